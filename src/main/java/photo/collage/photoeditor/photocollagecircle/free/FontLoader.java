package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {
    // Tries the path as a file first, then as an asset; null if neither loads.
    public static Typeface loadTypeface(Context context, String str) {
        // Any exception is swallowed. A name that exists both as a file and as an asset resolves
        // to the file, and callers must handle null.
        try {
            return Typeface.createFromFile(str);
        } catch (Exception e) {
            try {
                return Typeface.createFromAsset(context.getAssets(), str);
            } catch (Exception e2) {
                return null;
            }
        }
    }
}
