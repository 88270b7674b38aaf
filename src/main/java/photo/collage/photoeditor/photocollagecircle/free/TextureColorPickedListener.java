package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextureColorPickedListener implements i {
	final TexturePaletteClickListener owner;

	TextureColorPickedListener(TexturePaletteClickListener texturepaletteclicklistener) {
		owner = texturepaletteclicklistener;
	}

	@Override
	public void a(a dialog) {

	}

	@Override
	public void a(a dialog, int color) {

		// Builds a texture from the picked color, reaching the editor through the palette listener
		// that created this one.
		owner.editor.collageView.setTexture(owner.editor.loadTexture(owner.editor.getTextureForColor(color)));

	}
}
