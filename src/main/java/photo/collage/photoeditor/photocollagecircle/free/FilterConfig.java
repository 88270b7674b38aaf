/*
 * Holds shared static settings for the filter feature: a default folder name, a current mode value
 * and the ordered list of filter types on offer. Only the array reference is final. Its elements,
 * defaultFolder and currentMode can all be reassigned by any class at runtime, and every user sees
 * the change.
 */
package photo.collage.photoeditor.photocollagecircle.free;

public class FilterConfig {
    /**
     * Starts as "Photo"; it is public and not final, so any caller may replace it.
     */
    public static String defaultFolder = "Photo";
    /**
     * Starts at 1. Being static, one value is shared by all code that reads it.
     */
    public static int currentMode = 1;

    /**
     * Order matters to any caller that indexes this array. Index 0 is Original, indexes 1 to 28
     * run from Sepia to Toster, and DXeffect1 to DXeffect39 sit at indexes 29 to 67, for 68
     * entries in all.
     */
    public static final FilterType[] filterTypes = {
            FilterType.Original,
            FilterType.Sepia,
            FilterType.Saturate,
            FilterType.Contrast,
            FilterType.Sharpen,
            FilterType.Blur,
            FilterType.Gama,
            FilterType.Posterize,
            FilterType.Invert,
            FilterType.Alpha,
            FilterType.Brighten,
            FilterType.BoostRed,
            FilterType.Adjust,
            FilterType.Slumber,
            FilterType.Perpeta,
            FilterType.Greenish,
            FilterType.Expose,
            FilterType.EarlyBird,
            FilterType.Lomo,
            FilterType.Bluegreen,
            FilterType.Sepia2,
            FilterType.Pop1,
            FilterType.Pop2,
            FilterType.RedScale,
            FilterType.Anna1,
            FilterType.Anna2,
            FilterType.EarlyBird2,
            FilterType.Gray,
            FilterType.Toster,

            FilterType.DXeffect1,
            FilterType.DXeffect2,
            FilterType.DXeffect3,
            FilterType.DXeffect4,
            FilterType.DXeffect5,
            FilterType.DXeffect6,
            FilterType.DXeffect7,
            FilterType.DXeffect8,
            FilterType.DXeffect9,
            FilterType.DXeffect10,
            FilterType.DXeffect11,
            FilterType.DXeffect12,
            FilterType.DXeffect13,
            FilterType.DXeffect14,
            FilterType.DXeffect15,
            FilterType.DXeffect16,
            FilterType.DXeffect17,
            FilterType.DXeffect18,
            FilterType.DXeffect19,
            FilterType.DXeffect20,
            FilterType.DXeffect21,
            FilterType.DXeffect22,
            FilterType.DXeffect23,
            FilterType.DXeffect24,
            FilterType.DXeffect25,
            FilterType.DXeffect26,
            FilterType.DXeffect27,
            FilterType.DXeffect28,
            FilterType.DXeffect29,
            FilterType.DXeffect30,
            FilterType.DXeffect31,
            FilterType.DXeffect32,
            FilterType.DXeffect33,
            FilterType.DXeffect34,
            FilterType.DXeffect35,
            FilterType.DXeffect36,
            FilterType.DXeffect37,
            FilterType.DXeffect38,
            FilterType.DXeffect39
    };
}
