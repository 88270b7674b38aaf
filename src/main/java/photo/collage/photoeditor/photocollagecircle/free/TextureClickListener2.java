/*
 * Handles clicks on texture buttons, whose view ids index CollageLayouts.textureIds. The palette
 * entry opens a color picker; any other entry becomes a shadowed texture on the frame view.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.view.View;
import android.view.View.OnClickListener;

import yuku.ambilwarna.AmbilWarnaDialog;

// Texture Click Listener
class TextureClickListener2 implements OnClickListener { 
	final CollageEditActivity activity; 
	
	TextureClickListener2(CollageEditActivity activity) {
		this.activity = activity;
	} 
	 
	@Override
	public void onClick(View view) {
		// A view id must be a valid index into textureIds, or the lookup throws.
		if(CollageLayouts.textureIds[view.getId()] == R.drawable.adtext_palette) {
			// Red is the picker's starting color; TexturePickedListener applies the choice.
			new AmbilWarnaDialog(activity, Color.RED, true, new TexturePickedListener(this)).show();
		} else {
			activity.frameView.setTexture(activity.createShadowBitmap(activity.createTextureBitmap(CollageLayouts.textureIds[view.getId()])));
		}
	}
}
