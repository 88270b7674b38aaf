/*
 * Takes the colour chosen in an AmbilWarna picker dialog and stores it in the editor's
 * backgroundColor field. It then applies that stored value as the text view's background.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity3 editor;

    BackgroundColorListener2(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    /**
     * Cancelling leaves both the stored colour and the text view as they were.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.backgroundColor = color;
        this.editor.textView.setBackgroundColor(this.editor.backgroundColor);
    }
}
