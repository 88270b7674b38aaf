/*
 * Turns a photo into a filtered copy: apply picks a FilterType by index, copies the photo's pixels
 * into an int array and sends them down one of three paths. Sharpen and Blur go through convolve
 * with a 3x3 kernel. Gama and Posterize go through curve with a 256-entry lookup table. Every
 * other type goes through transform with the 4x5 colour matrix that matrixFor composes from the
 * builders matrix, saturation, hue, contrast, sepia and then. The source bitmap is only read, so
 * each call starts again from the unfiltered photo.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;

import photo.collage.model.PhotoSource;

/**
 * Applies the filters of FilterConfig.filterTypes to a photo. Each filter is a colour matrix, a
 * per-channel curve or a 3x3 kernel, worked out on the photo's pixels.
 */
public class EffectFilter {
    /**
     * Weights run row by row over the 3x3 neighbourhood and sum to 1, so flat areas keep their
     * value; a pixel of 100 with four edge neighbours of 80 becomes 5*100 - 4*80 = 180.
     */
    private static final float[] SHARPEN = {0, -1, 0, -1, 5, -1, 0, -1, 0};
    /**
     * A box average: all nine neighbours count equally and the weights sum to 1, so overall
     * brightness is kept.
     */
    private static final float[] BLUR = {1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f, 1 / 9f};

    /**
     * Returns a new bitmap: the source photo with the filter at position filter (a decimal
     * string) of FilterConfig.filterTypes.
     */
    public Bitmap apply(PhotoSource source, String filter) {
        // The filter string must parse as a decimal index into filterTypes; a non-number throws
        // NumberFormatException and an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        FilterType type = FilterConfig.filterTypes[Integer.parseInt(filter)];
        Bitmap photo = source.getBitmap();
        int width = photo.getWidth();
        int height = photo.getHeight();
        int[] pixels = new int[width * height];
        // Row-major ARGB copy with stride width, so pixel (x, y) sits at y * width + x, the layout
        // that convolve and setPixels also assume.
        photo.getPixels(pixels, 0, width, 0, 0, width, height);
        switch (type) {
            case Sharpen:
                // convolve fills a new array because each output must read its unfiltered
                // neighbours; curve and transform change pixels in place.
                pixels = convolve(pixels, width, height, SHARPEN);
                break;
            case Blur:
                pixels = convolve(pixels, width, height, BLUR);
                break;
            case Gama:
                // Gamma 0.6 lifts dark and middle tones: 64 maps to 255 * (64/255)^0.6, about 111,
                // while 0 and 255 stay put.
                curve(pixels, 0.6, 1);
                break;
            case Posterize:
                // Gamma 1 leaves values as they are, and 4 levels snap each channel to 0, 85, 170
                // or 255; 100 gives round(100/255 * 3) = 1, so 85.
                curve(pixels, 1, 4);
                break;
            default:
                // getArray gives the 20 floats row by row (red, green, blue, alpha, five per row),
                // which is the index layout transform reads.
                transform(pixels, matrixFor(type).getArray());
        }
        // Always a fresh ARGB_8888 bitmap of the photo's size, whatever the source's config.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /**
     * Only reached for types that apply does not send to convolve or curve; compound looks are
     * built with then, which applies its first matrix before its second.
     */
    private static ColorMatrix matrixFor(FilterType type) {
        switch (type) {
            case Original:
                return new ColorMatrix();
            case Sepia:
                return sepia(1f, 0.95f, 0.82f);
            case Saturate:
                return saturation(1.8f);
            case Contrast:
                return contrast(1.5f);
            case Invert:
                // Negates each colour channel and adds 255, so red 30 becomes 225; alpha is kept.
                return matrix(-1, -1, -1, 1, 255);
            case Alpha:
                // Halves alpha only: 255 becomes 127.5, which clamp rounds to 128.
                return matrix(1, 1, 1, 0.5f, 0);
            case Brighten:
                return matrix(1, 1, 1, 1, 40);
            case BoostRed:
                return matrix(1.4f, 1, 1, 1, 0);
            case Adjust:
                return then(contrast(1.15f), matrix(1, 1, 1, 1, 10));
            case Slumber:
                return then(saturation(0.5f), matrix(1.1f, 1.05f, 0.9f, 1, 0));
            case Perpeta:
                return matrix(0.85f, 1f, 1.2f, 1, 0);
            case Greenish:
                return matrix(0.9f, 1.3f, 0.9f, 1, 0);
            case Expose:
                return matrix(1.3f, 1.3f, 1.3f, 1, 0);
            case EarlyBird:
                return then(contrast(0.85f), sepia(1f, 0.9f, 0.75f));
            case Lomo:
                return then(contrast(1.3f), saturation(1.3f));
            case Bluegreen:
                return matrix(0.6f, 1.1f, 1.1f, 1, 0);
            case Sepia2:
                return sepia(1.1f, 0.85f, 0.6f);
            case Pop1:
                return saturation(2f);
            case Pop2:
                return then(saturation(1.5f), contrast(1.2f));
            case RedScale:
                return then(saturation(0f), matrix(1.2f, 0.5f, 0.3f, 1, 0));
            case Anna1:
                return then(saturation(0.7f), matrix(1.1f, 1f, 1.15f, 1, 0));
            case Anna2:
                return then(saturation(1.2f), matrix(1.15f, 0.95f, 1.05f, 1, 0));
            case EarlyBird2:
                return then(sepia(1f, 0.9f, 0.75f), matrix(1, 1, 1, 1, 20));
            case Gray:
                return saturation(0f);
            case Toster:
                return then(contrast(1.25f), matrix(1.2f, 1f, 0.8f, 1, 0));
            default:
                // DXeffect1 to DXeffect39: the hue turned by 9 degrees a step.
                return hue(9 * (type.ordinal() - FilterType.DXeffect1.ordinal() + 1));
        }
    }

    /**
     * Diagonal matrix: each colour channel is scaled by its factor and then offset is added; alpha
     * is only scaled, with no offset.
     */
    private static ColorMatrix matrix(float red, float green, float blue, float alpha, float offset) {
        return new ColorMatrix(new float[]{
                red, 0, 0, 0, offset,
                0, green, 0, 0, offset,
                0, 0, blue, 0, offset,
                0, 0, 0, alpha, 0});
    }

    private static ColorMatrix saturation(float amount) {
        ColorMatrix matrix = new ColorMatrix();
        // setSaturation(0) collapses every colour to its luminance grey, 1 is the identity, and
        // values above 1 push colours away from grey.
        matrix.setSaturation(amount);
        return matrix;
    }

    /** Turns every colour round the grey axis by degrees, keeping its luminance. */
    private static ColorMatrix hue(float degrees) {
        // At 0 degrees c is 1 and s is 0, so the first row reduces to r + (1 - r) = 1, then 0, 0,
        // and likewise for the other rows: the identity.
        float c = (float) Math.cos(Math.toRadians(degrees));
        float s = (float) Math.sin(Math.toRadians(degrees));
        // Luminance weights that sum to 1; each row's colour terms also sum to 1 at any angle, so
        // greys stay grey.
        float r = 0.213f, g = 0.715f, b = 0.072f;
        return new ColorMatrix(new float[]{
                r + c * (1 - r) - s * r, g - c * g - s * g, b - c * b + s * (1 - b), 0, 0,
                r - c * r + s * 0.143f, g + c * (1 - g) + s * 0.140f, b - c * b - s * 0.283f, 0, 0,
                r - c * r - s * (1 - r), g - c * g + s * g, b + c * (1 - b) + s * b, 0, 0,
                0, 0, 0, 1, 0});
    }

    private static ColorMatrix contrast(float amount) {
        // Scales each colour about mid-grey: the offset 128 * (1 - amount) keeps 128 fixed, so at
        // 1.5 a value of 200 becomes 300 - 64 = 236 while 128 stays 128.
        return matrix(amount, amount, amount, 1, 128 * (1 - amount));
    }

    private static ColorMatrix sepia(float red, float green, float blue) {
        // Grey first, then a per-channel tint; with the 1.07 lift, grey 100 under sepia(1, 0.95,
        // 0.82) comes out about 107, 102, 88.
        return then(saturation(0f), matrix(red * 1.07f, green * 1.07f, blue * 1.07f, 1, 0));
    }

    /** first, then second. */
    private static ColorMatrix then(ColorMatrix first, ColorMatrix second) {
        ColorMatrix result = new ColorMatrix(first);
        // postConcat places second after the copy of first, so a pixel passes through first and
        // then second; the copy leaves the first argument unchanged.
        result.postConcat(second);
        return result;
    }

    private static void transform(int[] pixels, float[] m) {
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // The unsigned shift keeps alpha in 0..255; the colour channels are masked after a
            // signed shift.
            int a = p >>> 24, r = (p >> 16) & 0xff, g = (p >> 8) & 0xff, b = p & 0xff;
            // Row 3 (m[15..19]) gives the new alpha and rows 0 to 2 the new red, green and blue;
            // each sum is rounded and clamped before packing.
            pixels[i] = clamp(m[15] * r + m[16] * g + m[17] * b + m[18] * a + m[19]) << 24
                    | clamp(m[0] * r + m[1] * g + m[2] * b + m[3] * a + m[4]) << 16
                    | clamp(m[5] * r + m[6] * g + m[7] * b + m[8] * a + m[9]) << 8
                    | clamp(m[10] * r + m[11] * g + m[12] * b + m[13] * a + m[14]);
        }
    }

    /** Each colour channel raised to gamma, then cut to levels steps (1 leaves it smooth). */
    private static void curve(int[] pixels, double gamma, int levels) {
        // The curve depends only on the input byte, so it is worked out once for all 256 values
        // and then looked up per channel.
        int[] table = new int[256];
        for (int v = 0; v < 256; v++) {
            double x = Math.pow(v / 255.0, gamma);
            if (levels > 1) {
                x = Math.round(x * (levels - 1)) / (double) (levels - 1);
            }
            table[v] = clamp((float) (x * 255));
        }
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            // Alpha is carried over unchanged; only the three colour bytes go through the table.
            pixels[i] = (p & 0xff000000) | table[(p >> 16) & 0xff] << 16 | table[(p >> 8) & 0xff] << 8 | table[p & 0xff];
        }
    }

    /** A 3x3 kernel over the colour channels; edge pixels repeat outwards. */
    private static int[] convolve(int[] pixels, int width, int height, float[] kernel) {
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float r = 0, g = 0, b = 0;
                for (int k = 0; k < 9; k++) {
                    // k % 3 - 1 and k / 3 - 1 walk dx and dy from -1 to 1; clamping to the image
                    // means that at x = 0 the left column reuses column 0.
                    int sx = Math.min(width - 1, Math.max(0, x + k % 3 - 1));
                    int sy = Math.min(height - 1, Math.max(0, y + k / 3 - 1));
                    int p = pixels[sy * width + sx];
                    r += kernel[k] * ((p >> 16) & 0xff);
                    g += kernel[k] * ((p >> 8) & 0xff);
                    b += kernel[k] * (p & 0xff);
                }
                // Alpha comes from the centre pixel alone; colour sums can leave 0..255 (sharpen
                // can go negative), and clamp brings them back.
                out[y * width + x] = (pixels[y * width + x] & 0xff000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
            }
        }
        return out;
    }

    private static int clamp(float value) {
        // Rounds to the nearest integer, then limits to 0..255, so 255.6 becomes 255 and -3
        // becomes 0.
        return Math.max(0, Math.min(255, Math.round(value)));
    }
}
