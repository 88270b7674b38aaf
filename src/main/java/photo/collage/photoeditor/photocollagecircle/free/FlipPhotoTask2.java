/*
 * Saves an already flipped bitmap as a PNG in a temp folder on a background thread. It then chains
 * FlipSavedImageTask to load that file into the selected photo. The two tasks share state through
 * the activity's progressDialog, pendingPath, bitmapChanged and sourceBitmap. That dialog is
 * opened here and closed by whichever step ends the chain.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

class FlipPhotoTask2 extends AsyncTask<String, Void, Bitmap> {
	
	private final Bitmap bitmap;
	final CollageEditActivity activity;
	
	FlipPhotoTask2(CollageEditActivity activity, Bitmap bitmap) {
		this.activity = activity;
		this.bitmap = bitmap;
	} 
	
	@Override
	protected void onPreExecute() {
		// The dialog lives on the activity, not in this task, so FlipSavedImageTask can dismiss it
		// when the chain finishes.
		activity.progressDialog = new ProgressDialogHelper(activity); 
		activity.progressDialog.setMessage("Fliping Photo...");
		activity.progressDialog.show(); 
	}

	@Override
	protected Bitmap doInBackground(String... params) {
		return saveFlippedImage(params); 
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		onFlipSaved(result);   
	}
	
	protected Bitmap saveFlippedImage(String... params) {	
		// Files go under external storage at dcim/FilterConfig.defaultFolder/temp, and the folder
		// is created on first use. A millisecond timestamp keeps names distinct between flips.
		File myDir = new File(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder + "/temp");   
		String fname = "temp_" + Calendar.getInstance().getTimeInMillis();   
	 	if(!myDir.exists()) { 
	 		myDir.mkdirs();
	 	}
	    File file = new File (myDir, fname + "." + "." + "png");  
	 	try (FileOutputStream out = new FileOutputStream(file)) {
	 		// bitmapChanged, not pendingPath, tells whether the file was written.
	 		activity.pendingPath = file.getAbsolutePath();
	        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
	        out.flush();
	        activity.bitmapChanged = true;
	   } catch(Exception e) {
		   e.printStackTrace();
		   activity.bitmapChanged = false;
	   } 
	 	// Runs whether or not the write succeeded, freeing the decoded source and clearing the
	 	// activity's reference to it.
	 	if(activity.sourceBitmap != null) {
		   activity.sourceBitmap.recycle();
		   activity.sourceBitmap = null;
	   }
		// Always returns null; onFlipSaved decides from bitmapChanged instead of this result.
		return null; 
	}
	
	protected void onFlipSaved(Bitmap bitmap) {
		 try {  
	    	// On a failed write the chain stops here, and only the progress dialog is closed.
	    	if(activity.bitmapChanged) {  
	    		// The new file's path goes to the follow-up task's constructor, which is what it
	    		// reads.
	    		FlipSavedImageTask flipSavedImageTask = new FlipSavedImageTask(activity, activity.pendingPath);
	    		flipSavedImageTask.execute(activity.pendingPath);
	    	} else {
	    		activity.progressDialog.dismiss();
	    	} 
	    } catch(Exception e) {
	    	e.printStackTrace();
	    } 
	} 
}
