/*
 * Holds a shared static table of sixteen integer IDs, with their index order fixed by the array
 * literal.
 */
package photo.collage.photoeditor.photocollagecircle.free;

public class BorderResources {
    public static final int[] drawableIds = {2130837888, 2130837896, 2130837897, 2130837898, 2130837899, 2130837900, 2130837901, 2130837902, 2130837903, 2130837889, 2130837890, 2130837891, 2130837892, 2130837893, 2130837894, 2130837895};
}
