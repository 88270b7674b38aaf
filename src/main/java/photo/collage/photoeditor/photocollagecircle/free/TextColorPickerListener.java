/*
 * Sets textEditView's text color to the color confirmed in the picker dialog; unlike the
 * background and shadow pickers, it keeps no copy on the activity, and cancel does nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity owner;

    TextColorPickerListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnaDialog, int color) {
        owner.textEditView.setTextColor(color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnaDialog) {
    }
}
