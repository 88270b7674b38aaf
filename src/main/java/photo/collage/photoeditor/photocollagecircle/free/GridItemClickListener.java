/*
 * When the image is tapped, gives the adapter's listener the image's view id as the picked
 * sticker. ImageGridAdapter2 sets that view id to the drawable resource id.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.ImageView;

class GridItemClickListener implements View.OnClickListener {
	final ImageGridAdapter2 adapter;
	private final ImageView imageView;

	GridItemClickListener(ImageGridAdapter2 imagegridadapter23,
                          ImageView imageview) {
		this.adapter = imagegridadapter23;
		this.imageView = imageview;
	}

	@Override
	public void onClick(View view) {
		adapter.listener.onStickerPicked(imageView.getId());
	}
}
