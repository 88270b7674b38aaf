package photo.collage.photoeditor.photocollagecircle.free;

/**
 * The frames that CollageHostActivity3 offers, in grid order.
 */
public class TextureButtonIds {
    public static int[] ids = FilterValues.values;
}
