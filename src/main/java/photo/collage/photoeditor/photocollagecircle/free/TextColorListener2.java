/*
 * Applies the colour picked in an AmbilWarna dialog to the text of the editor's text view. No copy
 * of the colour is kept on the editor.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

    final CollageEditorActivity3 editor;

    TextColorListener2(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    /**
     * Cancelling leaves the text colour as it was.
     */
    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        this.editor.textView.setTextColor(color);
    }
}
