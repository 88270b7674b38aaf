package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Slot outlines of the frames, in frame-bitmap pixels, in the same order as the slot centres.
 */
public class CollagePaths {
    /** Name of the last saved collage. */
    public static String fileName;

    private static final float CIRCLE_RADIUS = 75f;
    private static final int CIRCLE_STEPS = 24;

    /** Each slot's outline as {x, y} points, or null for an unknown frame. */
    public static float[][][] getPaths(int frameId) {
        float[][] centres = new CircleCollageApp().getCirclePoints(frameId);
        if (centres == null) {
            return null;
        }
        float[][][] paths = new float[centres.length][CIRCLE_STEPS][];
        for (int slot = 0; slot < centres.length; slot++) {
            for (int i = 0; i < CIRCLE_STEPS; i++) {
                double angle = 2 * Math.PI * i / CIRCLE_STEPS;
                paths[slot][i] = new float[]{centres[slot][0] + CIRCLE_RADIUS * (float) Math.cos(angle),
                        centres[slot][1] + CIRCLE_RADIUS * (float) Math.sin(angle)};
            }
        }
        return paths;
    }
}
