/*
 * On OK from the color picker, stores shadowColor and applies it as the text view's shadow, using
 * the same radius and offset as ShadowAlphaSeekListener.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final FrameCollageActivity activity;

    ShadowColorPickListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int n) {
        this.activity.shadowColor = n;
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, n);
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
