package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Frames for the overlay strip, in the order of its thumbnails (BackgroundResources).
 */
public class OverlayValues {
    public static int[] values = FilterValues.values;
}
