/*
 * An ImageView for the filter screen's photo; setBitmap wraps setImageBitmap, whose BitmapDrawable
 * ResultActivity reads back when saving.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shows the photo on the filter screen.
 */
public class FilterPreviewView extends ImageView {
    public FilterPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBitmap(Bitmap bitmap) {
        setImageBitmap(bitmap);
    }
}
