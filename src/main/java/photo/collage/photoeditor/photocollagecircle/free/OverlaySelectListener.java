/*
 * Reports to the ToolCallback the overlay value at the tapped thumbnail's view id. This works
 * because OverlayThumbnails sets each id to that thumbnail's index in overlayValues.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.ImageView;

class OverlaySelectListener implements View.OnClickListener {
	private final ToolCallback listener;
	private final ImageView imageView;

	OverlaySelectListener(ToolCallback listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View view) {
		listener.onFramePicked(OverlayThumbnails.overlayValues[imageView.getId()]);
	}
}
