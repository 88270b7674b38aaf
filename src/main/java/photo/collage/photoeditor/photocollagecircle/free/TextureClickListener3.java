package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextureClickListener3 implements View.OnClickListener {
	final CollageEditorActivity3 activity;

	TextureClickListener3(CollageEditorActivity3 collageEditorActivity) {
		this.activity = collageEditorActivity;
	}

	@Override
	public void onClick(View v) {
		// The view id indexes CollageLayouts.textureIds. The palette entry opens a color picker
		// that starts at red and allows alpha; any other entry loads as a texture.
		if (CollageLayouts.textureIds[v.getId()] == R.drawable.adtext_palette) {
			new AmbilWarnaDialog(activity, Color.RED, true, new TextureColorListener(this)).show();
		} else {
			activity.collageView.setTexture(activity.createShadowBitmap(activity.makeTiledTexture(CollageLayouts.textureIds[v.getId()])));
		}
	}
}
