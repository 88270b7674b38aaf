package photo.collage.photoeditor.photocollagecircle.free;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

/**
 * A bitmap on the collage: a photo in a frame slot (clipped to the slot's path) or a sticker.
 */
public class CollageImage {
    final Bitmap bitmap;
    RectF rect = new RectF();
    private String path;
    private boolean sticker;
    private boolean selected;
    private boolean movable;
    private FrameRef frameRef;
    Path shapePath;

    public CollageImage(Bitmap bitmap, Resources resources) {
        this.bitmap = bitmap;
    }

    public void setRect(RectF rect) {
        this.rect = new RectF(rect);
    }

    /** The photo's file. */
    public void setPath(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    /** False for a slot photo, true for a sticker or text. */
    public void setSticker(boolean sticker) {
        this.sticker = sticker;
    }

    public boolean isSticker() {
        return sticker;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setMovable(boolean movable) {
        this.movable = movable;
    }

    public FrameRef getFrameRef() {
        return frameRef;
    }

    public void setFrameRef(FrameRef frameRef) {
        this.frameRef = frameRef;
    }

    /** The slot outline the photo is clipped to, or null for a sticker. */
    public Path getShapePath() {
        return shapePath;
    }
}
