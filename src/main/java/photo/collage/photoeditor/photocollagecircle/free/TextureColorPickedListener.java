/*
 * Color picker result for the texture palette: the color becomes a solid bitmap with a shadow, set
 * as collageView's texture.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final TexturePaletteClickListener owner;

	TextureColorPickedListener(TexturePaletteClickListener texturepaletteclicklistener) {
		owner = texturepaletteclicklistener;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {

		// Steps run inside out: createColorBitmap, then addShadow, then setTexture; Cancel keeps
		// the current texture.
		owner.editor.collageView.setTexture(owner.editor.addShadow(owner.editor.createColorBitmap(color)));

	}
}
