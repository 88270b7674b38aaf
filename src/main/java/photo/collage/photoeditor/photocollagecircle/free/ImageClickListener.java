/*
 * Reports a swatch click to the adapter's listener via onShadowColorPicked with the captured
 * ImageView's id.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
    final ColorSwatchAdapter owner;

    ImageClickListener(ColorSwatchAdapter colorAdapter, ImageView imageView) {
        owner = colorAdapter;
        imageView1 = imageView;
    }

    public void onClick(View view) {
        // The id is read at click time, not at construction.
        owner.listener.onShadowColorPicked(imageView1.getId());
    }

    private final ImageView imageView1;
}
