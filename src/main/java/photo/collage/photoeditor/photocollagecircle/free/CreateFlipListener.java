/*
 * Handles the flip choice for a photo. It closes the dialog and decodes the chosen CollageImage
 * from its path at screen size into the activity's sourceBitmap. It then flips that with
 * FlipDirection2.Aaadis and hands the result to FlipPhotoTask2, which saves it and places it back.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Dialog;
import android.graphics.Point;
import android.view.View;
import android.view.View.OnClickListener;

import photo.collage.util.BitmapBuilder;

class CreateFlipListener implements OnClickListener {
	final CollageEditActivity activity;
	private final Dialog dialog;
	private final Object item;
	
	CreateFlipListener(CollageEditActivity activity, Dialog dialog, Object item) {
		this.activity = activity;
		this.dialog = dialog;
		this.item = item;
	} 
	
	@Override
	public void onClick(View arg0) {
		 dialog.dismiss();
		 
		 Point screenSize = activity.getScreenSize(); 
		 // item must be a CollageImage, or the cast throws outside the try block.
		 activity.sourceBitmap = BitmapBuilder.build(activity, screenSize.x, screenSize.y, true, null, ((CollageImage) item).getPath());
		 try {
			 // If decoding yields null, nothing is flipped and no task starts, so the photo stays
			 // as it was.
			 if(activity.sourceBitmap != null) {
				 FlipPhotoTask2 flipPhotoTask = new FlipPhotoTask2(activity, CollageEditActivity.flipBitmap(activity.sourceBitmap, FlipDirection2.Aaadis));
				 // FlipPhotoTask2 ignores this argument; it writes a new file and overwrites
				 // pendingPath itself.
				 flipPhotoTask.execute(activity.pendingPath);
			 }
		 } catch(Exception e) {
			 e.printStackTrace();
		 }
	}
}
