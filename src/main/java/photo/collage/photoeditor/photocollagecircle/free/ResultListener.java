package photo.collage.photoeditor.photocollagecircle.free;

public interface ResultListener {
    /**
     * A tap on a collage item: the item, the point tapped and the item's index in the view's list.
     */
    void onResult(Object item, TouchPoint touchPoint, int index);
}
