/*
 * Fills a LinearLayout with one square ImageView for each entry of OverlayValues.values. Each view
 * shows the BackgroundResources drawable at the same index and reports that index on click through
 * OverlaySelectListener. The arrays are kept in static fields so the listener can look values up
 * later.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class OverlayThumbnails {

	public static int[] thumbnailResIds = null;
	public static int[] overlayValues = null;
	public static ArrayList items = new ArrayList();

	public static void populate(Context context, LinearLayout layout,
			ToolCallback listener, int selectedTextureValue) {
		int thumbSize = (int) context.getResources().getDimension(
				R.dimen.texture_view_size);

		if (layout != null) {
			layout.removeAllViewsInLayout();
		}

		// thumbnailResIds must be at least as long as overlayValues, or the loop throws at the
		// first index that is missing.
		overlayValues = OverlayValues.values;
		thumbnailResIds = BackgroundResources.drawableIds;

		for (int i = 0; i < overlayValues.length; i++) {
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					thumbSize, thumbSize);
			layoutParams.setMargins(5, 5, 5, 5);

			ImageView imageView = new ImageView(context);
			imageView.setLayoutParams(layoutParams);
			imageView.setImageResource(thumbnailResIds[i]);
			// The view id is the array index. OverlaySelectListener later reads this id back to
			// index overlayValues.
			imageView.setId(i);
			imageView.setOnClickListener(new OverlaySelectListener(listener,
					imageView));

			// A null layout skips the clearing above, but the call here throws once overlayValues
			// has any entries.
			layout.addView(imageView);
		}
	}
}
