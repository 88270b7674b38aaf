/*
 * Texture buttons: the clicked view's id picks a drawable from CollageLayouts.textureIds; the
 * palette entry opens a color picker, and any other entry becomes collageView's texture with a
 * shadow added.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePaletteClickListener implements View.OnClickListener {
	final CollageEditorActivity2 editor;

	TexturePaletteClickListener(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(final View v) {
		// View ids serve as array indexes, so each must be from 0 to textureIds.length minus 1,
		// else ArrayIndexOutOfBoundsException.
		int btn = CollageLayouts.textureIds[v.getId()];

		// The palette button opens a color picker; any other button applies its texture
		if (btn == R.drawable.adtext_palette) {
			// The picker starts on red and reports back through TextureColorPickedListener.
			new AmbilWarnaDialog(editor, Color.RED, true, new TextureColorPickedListener(this)).show();
		} else {
			editor.collageView.setTexture(editor.addShadow(editor.createTextureBitmap(CollageLayouts.textureIds[v.getId()])));
		}
	}

}
