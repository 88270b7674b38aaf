/*
 * Handles a click by dismissing a dialog and decoding the item's image at screen size into
 * sourceBitmap. It then flips the image with FlipDirection.Aaadis and hands it to
 * SaveTempBitmapTask, which writes it out and then starts FlipPhotoTask.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapBuilder;

class CreateTempPhotoListener
implements View.OnClickListener {
    final FrameCollageActivity activity;
    private final Dialog dialog;
    private final Object item;

    CreateTempPhotoListener(FrameCollageActivity frameCollageActivity, Dialog dialog, Object object) {
        this.activity = frameCollageActivity;
        this.dialog = dialog;
        this.item = object;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        Point point = this.activity.getScreenSize();
        // The item must be a CollageImage, otherwise the cast throws before anything is saved.
        this.activity.sourceBitmap = BitmapBuilder.build(this.activity, point.x, point.y, true, null, ((CollageImage)this.item).getPath());
        try {
            // If decoding returned null, no task runs and no progress dialog appears.
            if (this.activity.sourceBitmap != null) {
                new SaveTempBitmapTask(this.activity, FrameCollageActivity.flipBitmap(this.activity.sourceBitmap, FlipDirection.Aaadis)).execute(new String[]{this.activity.lastPath});
            }
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}
