package photo.collage.photoeditor.photocollagecircle.free;

public interface ResultListener {
    /**
     * Single-method callback taking an object, a TouchPoint and an int.
     */
    void onResult(Object obj, TouchPoint touchPoint, int i);
}
