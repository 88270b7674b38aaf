/*
 * Checks EffectFilter's effects pixel by pixel on small synthetic bitmaps, and checks how
 * BitmapBuilder fits an image file into a target size. An effect is chosen by its index in
 * FilterConfig.filterTypes, passed as a string, and native graphics mode makes the drawn pixels
 * real.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import photo.collage.model.PhotoSource;
import photo.collage.util.BitmapBuilder;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EffectFilterTest {

    private static int apply(FilterType type, Bitmap photo, int x, int y) {
        // The filter takes the effect's index in FilterConfig.filterTypes as a string; a type
        // missing from that array would become "-1".
        String position = String.valueOf(Arrays.asList(FilterConfig.filterTypes).indexOf(type));
        return new EffectFilter().apply(new PhotoSource(photo), position).getPixel(x, y);
    }

    private static Bitmap halves(int left, int right) {
        // 6x3 pixels: columns 0–2 take left and columns 3–5 take right, so the edge lies between x
        // 2 and x 3.
        Bitmap photo = Bitmap.createBitmap(6, 3, Bitmap.Config.ARGB_8888);
        photo.eraseColor(left);
        for (int y = 0; y < 3; y++) {
            for (int x = 3; x < 6; x++) {
                photo.setPixel(x, y, right);
            }
        }
        return photo;
    }

    @Test
    public void kernelsAndCurvesWorkOnNeighboursAndLevels() {
        Bitmap photo = halves(Color.BLACK, Color.WHITE);
        // Blur averages the 3x3 neighbourhood: at the edge, a third of it is white.
        assertEquals(Color.rgb(85, 85, 85), apply(FilterType.Blur, photo, 2, 1));
        // Sharpen pushes the dark side of the edge darker and the light side lighter.
        assertEquals(Color.BLACK, apply(FilterType.Sharpen, photo, 2, 1));
        assertEquals(Color.WHITE, apply(FilterType.Sharpen, photo, 3, 1));
        // Posterize keeps four levels per channel.
        assertEquals(Color.rgb(85, 170, 255), apply(FilterType.Posterize, halves(Color.rgb(100, 160, 250), 0), 0, 0));
        // Alpha keeps the colour channels and sets alpha to 128.
        assertEquals(Color.argb(128, 10, 20, 30), apply(FilterType.Alpha, halves(Color.rgb(10, 20, 30), 0), 0, 0));
    }

    @Test
    public void everyNumberedEffectGivesItsOwnColour() {
        // Only pixel (0, 0) is read, inside the left half, which has a single colour.
        Bitmap photo = halves(Color.rgb(200, 80, 40), 0);
        Set<Integer> colours = new HashSet<>();
        for (FilterType type : FilterConfig.filterTypes) {
            if (type.name().startsWith("DXeffect")) {
                colours.add(apply(type, photo, 0, 0));
            }
        }
        // The DXeffect types must give 39 distinct colours; any two giving the same colour would
        // shrink the set.
        assertEquals(39, colours.size());
        assertNotEquals(Color.rgb(200, 80, 40), apply(FilterType.DXeffect1, photo, 0, 0));
    }

    @Test
    public void bitmapBuilderFitsThePhotoKeepingItsShape() throws Exception {
        File photo = TestImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "wide.png"), 400, 100, Color.RED, Color.BLUE);
        // 400x100 fitted into 100x100 keeps the 4:1 shape: width 100 and height 100 / 4 = 25.
        Bitmap fitted = BitmapBuilder.build(RuntimeEnvironment.getApplication(), 100, 100, true, null, photo.getAbsolutePath());
        assertEquals(100, fitted.getWidth());
        assertEquals(25, fitted.getHeight());

        File notAPhoto = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        notAPhoto.createNewFile();
        // A file that does not decode as an image gives null.
        assertNull(BitmapBuilder.build(RuntimeEnvironment.getApplication(), 100, 100, true, null, notAPhoto.getAbsolutePath()));
    }
}
