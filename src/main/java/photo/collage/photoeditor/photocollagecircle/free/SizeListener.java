package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Callback that receives a new width and height.
 */
public interface SizeListener {
    void onSizeChanged(int width, int height);
}
