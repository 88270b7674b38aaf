/*
 * A Runnable that, when run, smoothly scrolls ImagePickerActivity's gridView to the position fixed
 * at construction.
 */
package photo.collage.photoeditor.photocollagecircle.free;

class GridScrollRunnable implements Runnable {

    private final int position;
    final ImagePickerActivity editor;

    GridScrollRunnable(ImagePickerActivity editor, int i) {
        this.editor = editor;
        this.position = i;
    }

    @Override
    public void run() {
        this.editor.gridView.smoothScrollToPosition(this.position);
    }
}
