package photo.collage.photoeditor.photocollagecircle.free;

/**
 * The frames that CollageHostActivity offers, in grid order.
 */
public class ColorButtonIds {
    public static int[] ids = FilterValues.values;
}
