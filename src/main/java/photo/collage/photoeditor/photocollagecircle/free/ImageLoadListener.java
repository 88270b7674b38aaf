package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Keeps a reference to the adapter that created it.
 */
class ImageLoadListener extends com.a.a.b.f.c {

    final ImageGridAdapter adapter;

    ImageLoadListener(ImageGridAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * The override only calls the superclass, so behaviour is the parent's.
     */
    @Override
    public void a(String str, View view, Bitmap bitmap) {
        super.a(str, view, bitmap);
    }
}
