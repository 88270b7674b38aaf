package photo.collage.photoeditor.photocollagecircle.free;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The progress dialog shown while a photo loads, flips, filters or saves.
 */
public class ProgressDialogHelper extends ProgressDialog {
    public ProgressDialogHelper(Context context) {
        super(context);
    }
}
