/*
 * Turns a color picked in the dialog that TextureClickListener3 opens into a solid bitmap, passes
 * it through createShadowBitmap and sets the result as the collage texture. Cancel leaves the
 * texture unchanged.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TextureClickListener3 parent;

	TextureColorListener(TextureClickListener3 textureclicklistener3) {
		this.parent = textureclicklistener3;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		parent.activity.collageView.setTexture(parent.activity.createShadowBitmap(parent.activity.createColorFilledBitmap(color)));
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
