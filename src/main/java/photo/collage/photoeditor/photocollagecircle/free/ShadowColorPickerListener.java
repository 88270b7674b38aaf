/*
 * Applies a color chosen in the picker dialog as the text shadow, keeping it in owner.shadowColor;
 * cancel changes nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity owner;

    ShadowColorPickerListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnaDialog, int color) {
        owner.shadowColor = color;
        // Radius 0.01 gives a near-sharp shadow offset 3 px left and 3 px down.
        owner.textEditView.setShadowLayer(0.01F, -3F, 3F, color);
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnaDialog) {
    }
}
