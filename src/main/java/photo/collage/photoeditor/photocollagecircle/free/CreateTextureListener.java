/*
 * On click, closes the dialog and builds a screen-sized bitmap from the item's image path. It
 * flips that bitmap and hands it to FlipSaveTask, which writes it to a temp file and then places
 * it back into the selected shape.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;

import photo.collage.util.BitmapBuilder;

class CreateTextureListener implements View.OnClickListener {
	private final Dialog dialog;
	private final Object item;
	final CollageEditorActivity3 activity;

	CreateTextureListener(CollageEditorActivity3 activity, Dialog dialog,
                          Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
		Point canvassize = activity.getScreenPoint();
		// item must be a CollageImage or this cast throws. The bitmap is kept on the activity so
		// that FlipSaveTask can recycle it after saving.
		activity.flipBitmap = BitmapBuilder.build(activity, canvassize.x, canvassize.y, true, null, ((CollageImage) item).getPath());
		try {
			if (activity.flipBitmap != null) {
				// A null build result starts nothing. The tempPath argument is passed along, but
				// saveBitmap chooses its own file name and ignores it.
				new FlipSaveTask(activity, CollageEditorActivity3.flipBitmap(activity.flipBitmap, FlipMode.Aaadis))
						.execute(new String[] { activity.tempPath });
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
