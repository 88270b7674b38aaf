/*
 * Applies a color chosen from the texture palette as the frame's texture. It builds a solid
 * colored bitmap and passes it through the same shadow step used for image textures. Cancelling
 * does nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	
	final TextureClickListener2 outer;
	
	TexturePickedListener(TextureClickListener2 outer) {
		this.outer = outer; 
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		outer.activity.frameView.setTexture(outer.activity.createShadowBitmap(outer.activity.createColoredBitmap(color)));
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
