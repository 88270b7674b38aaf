/*
 * On OK from the color picker opened by TextureButtonClickListener, turns the color into a mask
 * bitmap, adds the shadow and sets it as the collage texture, reaching the activity through that
 * listener.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureButtonClickListener clickListener;

    TexturePickListener(TextureButtonClickListener textureButtonClickListener) {
        this.clickListener = textureButtonClickListener;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int n) {
        this.clickListener.activity.collageView.setTexture(this.clickListener.activity.createShadowBitmap(this.clickListener.activity.createColorMask(n)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
