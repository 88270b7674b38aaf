package photo.collage.model;

import android.graphics.Bitmap;

/**
 * The photo a filter works on.
 */
public class PhotoSource {
    private final Bitmap bitmap;

    public PhotoSource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
