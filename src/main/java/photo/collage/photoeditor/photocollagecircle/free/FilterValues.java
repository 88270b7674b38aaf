package photo.collage.photoeditor.photocollagecircle.free;

/**
 * The rectangular frames, in the order of their strip thumbnails (FrameResources).
 */
public class FilterValues {
    public static int[] values = {R.drawable.rect_frame_1, R.drawable.rect_frame_2, R.drawable.rect_frame_3, R.drawable.rect_frame_4};
}
