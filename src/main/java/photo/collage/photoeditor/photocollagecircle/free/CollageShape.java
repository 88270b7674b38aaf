/*
 * Pairs a drawing Path with its Paint, plus an index and a mode that are fixed at construction.
 * The getters return the stored objects themselves, not copies.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Paint;
import android.graphics.Path;

public class CollageShape {
    private int index;
    private int mode;
    private Paint paint;
    private Path path;

    public CollageShape(Path s, int index, int mode, Paint paint) {
        this.path = s;
        this.index = index;
        this.paint = paint;
        this.mode = mode;
    }

    public Paint getPaint() {
        return this.paint;
    }

    public Path getPath() {
        return this.path;
    }
}
