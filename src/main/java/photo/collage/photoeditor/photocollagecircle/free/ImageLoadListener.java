/*
 * Load listener for ImageGridAdapter cells. Its one override only passes completion on to
 * SimpleImageLoadingListener.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

class ImageLoadListener extends SimpleImageLoadingListener {

    final ImageGridAdapter adapter;

    ImageLoadListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoadingComplete(String str, View view, Bitmap bitmap) {
        super.onLoadingComplete(str, view, bitmap);
    }
}
