/*
 * Holds a shared static table of four integer IDs in fixed order.
 */
package photo.collage.photoeditor.photocollagecircle.free;

public class BackgroundResources {
    public static final int[] drawableIds = {2130837676, 2130837677, 2130837678, 2130837679};
}
