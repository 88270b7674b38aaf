/*
 * Reports to the ToolCallback the filter value at the tapped thumbnail's view id. This works
 * because FilterThumbnails sets each id to that thumbnail's index in filterValues.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.ImageView;

class FilterSelectListener implements View.OnClickListener {
	private final ToolCallback listener;
	private final ImageView imageView;

	FilterSelectListener(ToolCallback listener, ImageView imageView) {
		this.listener = listener;
		this.imageView = imageView;
	}

	@Override
	public void onClick(View view) {
		listener.onFramePicked(FilterThumbnails.filterValues[imageView.getId()]);
	}
}
