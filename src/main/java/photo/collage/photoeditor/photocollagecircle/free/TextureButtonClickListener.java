/*
 * Handles a texture button click. The palette entry opens a color picker; any other entry tiles
 * its drawable, adds a shadow and sets the result as the collage texture.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureButtonClickListener
implements View.OnClickListener {
    final FrameCollageActivity activity;

    TextureButtonClickListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        // The view id is used as an index into textureIds, so each button's id must be a valid
        // index.
        if (CollageLayouts.textureIds[view.getId()] == R.drawable.adtext_palette) {
            // The true argument lets the picker choose alpha as well as color.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this.activity, -65536, true, new TexturePickListener(this));
            dialog.show();
        } else {
            this.activity.collageView.setTexture(this.activity.createShadowBitmap(this.activity.createTiledTexture(CollageLayouts.textureIds[view.getId()])));
        }
    }
}
