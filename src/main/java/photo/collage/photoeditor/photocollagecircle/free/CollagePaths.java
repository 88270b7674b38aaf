package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Slot outlines of the frames, in frame-bitmap pixels, in the same order as the slot centres.
 */
public class CollagePaths {
    /** Name of the last saved collage. */
    public static String fileName;

    private static final float CIRCLE_RADIUS = 75f;
    private static final int CIRCLE_STEPS = 24;

    /** The slots of the rectangular frames of FilterValues.values: {left, top, right, bottom} each. */
    private static final float[][][] RECT_SLOTS = {
            {{20, 20, 290, 580}, {310, 20, 580, 580}},
            {{20, 20, 580, 290}, {20, 310, 290, 580}, {310, 310, 580, 580}},
            {{20, 20, 290, 290}, {310, 20, 580, 290}, {20, 310, 290, 580}, {310, 310, 580, 580}},
            {{20, 20, 290, 193}, {310, 20, 580, 193}, {20, 213, 290, 387}, {310, 213, 580, 387},
                    {20, 407, 290, 580}, {310, 407, 580, 580}}};

    /** Each slot's outline as {x, y} points, or null for an unknown frame. */
    public static float[][][] getPaths(int frameId) {
        for (int frame = 0; frame < FilterValues.values.length; frame++) {
            if (FilterValues.values[frame] == frameId) {
                float[][][] paths = new float[RECT_SLOTS[frame].length][][];
                for (int slot = 0; slot < paths.length; slot++) {
                    float[] r = RECT_SLOTS[frame][slot];
                    paths[slot] = new float[][]{{r[0], r[1]}, {r[2], r[1]}, {r[2], r[3]}, {r[0], r[3]}};
                }
                return paths;
            }
        }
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
