/*
 * Reports a color pick to the adapter's listener.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.ImageView;

class ViewIdClickListener2 implements View.OnClickListener {
	final ColorListAdapter owner;
	private final ImageView view;

	ViewIdClickListener2(ColorListAdapter panel, ImageView v) {
		owner = panel;
		this.view = v;
	}

	@Override
	public void onClick(View v) {
		// Passes the id of the ImageView given at construction, not of the clicked view.
		owner.listener.onTextColorPicked(this.view.getId());
	}
}
