package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;

/**
 * A line of text on the collage, drawn in the rect the view gives it.
 */
public class TextItem {
    final String text;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    RectF rect = new RectF();
    private boolean selected;
    private boolean movable;

    /** fontAsset names a font file or asset; null keeps the default typeface. */
    public TextItem(String text, String fontAsset, int sizePx, int color, String colorHex, Resources resources, Context context) {
        this.text = text;
        paint.setTextSize(sizePx);
        paint.setColor(color);
        if (fontAsset != null) {
            Typeface typeface = FontLoader.loadTypeface(context, fontAsset);
            if (typeface != null) {
                paint.setTypeface(typeface);
            }
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }
}
