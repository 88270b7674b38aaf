package photo.collage.photoeditor.photocollagecircle.free;

/**
 * The frames' layouts and the textures the editors offer.
 */
public class CollageLayouts {
    /** The frames that CollageHostActivity2 offers, in grid order. */
    public static int[] ids = FilterValues.values;

    /** Tileable textures, one texture row each; the palette row opens a colour picker instead. */
    public static int[] textureIds = {R.drawable.texture_1, R.drawable.texture_2, R.drawable.texture_3,
            R.drawable.texture_4, R.drawable.adtext_palette};

    /** Each slot's centre {x, y} in frame pixels, in CollagePaths.getPaths order; null for an unknown frame. */
    public float[][] getCenters(int frameId) {
        float[][][] paths = CollagePaths.getPaths(frameId);
        if (paths == null) {
            return null;
        }
        float[][] centres = new float[paths.length][];
        for (int slot = 0; slot < paths.length; slot++) {
            float[] first = paths[slot][0];
            float[] opposite = paths[slot][paths[slot].length / 2];
            centres[slot] = new float[]{(first[0] + opposite[0]) / 2, (first[1] + opposite[1]) / 2};
        }
        return centres;
    }
}
