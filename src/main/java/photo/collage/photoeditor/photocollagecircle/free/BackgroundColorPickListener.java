/*
 * On OK from the color picker, stores the chosen color in backgroundColor and paints the text
 * view's background with it; cancelling changes nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FrameCollageActivity activity;

    BackgroundColorPickListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int n) {
        // Kept in the field so the background alpha seek bar can reuse its RGB.
        this.activity.backgroundColor = n;
        this.activity.textEditView.setBackgroundColor(n);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
