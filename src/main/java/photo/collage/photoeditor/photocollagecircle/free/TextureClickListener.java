/*
 * Turns a texture tile click into the collage view's texture, or opens a color dialog for the
 * palette tile.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    TextureClickListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        // view.getId() is used as an index into CollageLayouts.textureIds, so each tile's id must
        // be a valid index.
        if (CollageLayouts.textureIds[view.getId()] == R.drawable.adtext_palette) {
            (new AmbilWarnaDialog(owner, -65536, true, new TexturePickerListener(this))).show();
            return;
        }
        owner.collageView.setTexture(owner.blurShadow(owner
                .buildTextureBitmap(CollageLayouts.textureIds[view.getId()])));
    }
}
