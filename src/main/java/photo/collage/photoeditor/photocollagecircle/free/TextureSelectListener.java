/*
 * Reports to the ToolCallback the texture value at the tapped thumbnail's view id. This works
 * because TextureThumbnails sets each id to that thumbnail's index in textureValues.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.ImageView;

class TextureSelectListener implements View.OnClickListener {
	private final ToolCallback listener;
	private final ImageView imageView;

	TextureSelectListener(ToolCallback listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View view) {
		listener.onFramePicked(TextureThumbnails.textureValues[imageView.getId()]);
	}
}
