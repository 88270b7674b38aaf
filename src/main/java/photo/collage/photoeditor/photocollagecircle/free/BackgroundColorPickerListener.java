/*
 * Receives the color-picker dialog result for the text background: on OK the color is kept in
 * owner.backColor and painted behind textEditView, while cancel leaves both untouched.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity owner;

    BackgroundColorPickerListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnaDialog, int color) {
        owner.backColor = color;
        owner.textEditView.setBackgroundColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnaDialog) {
    }
}
