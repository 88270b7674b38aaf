/*
 * Flips the photo of a collage item chosen from a dialog. The click closes the dialog, then
 * decodes the item's file at screen size into host.currentBitmap. The Aaadis flip of that bitmap
 * goes to FlipAndSaveTask, which writes it to a temp file and reloads it.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapBuilder;

class DialogFlipClickListener implements View.OnClickListener {
    private final Dialog dialog;
    private final Object item;
    final CollageEditorActivity host;

    DialogFlipClickListener(CollageEditorActivity host, Dialog dialog, Object item) {
        this.host = host;
        this.dialog = dialog;
        this.item = item;
    }
    public void onClick(View v) {
        dialog.dismiss();
        Point point = host.getScreenMetrics();

        // Kept on the host so FlipAndSaveTask can recycle it after writing.
        host.currentBitmap = BitmapBuilder.build(host,point.x , point.y , true , null, ((CollageImage) item).getPath());

        try {
            if (host.currentBitmap != null) {
                new FlipAndSaveTask(host,CollageEditorActivity.flipBitmap(host.currentBitmap,FlipDirection.Aaadis)).execute(new String[]{host.savePath});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
