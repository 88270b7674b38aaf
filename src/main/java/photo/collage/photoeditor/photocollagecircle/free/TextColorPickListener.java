/*
 * On OK from the color picker, applies the chosen color to the text; cancelling leaves it
 * unchanged, and unlike the background and shadow pickers, no field keeps the color.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FrameCollageActivity activity;

    TextColorPickListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int n) {
        this.activity.textEditView.setTextColor(n);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
