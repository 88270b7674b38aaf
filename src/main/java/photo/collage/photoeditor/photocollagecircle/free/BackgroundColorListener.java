/*
 * Applies a color picked in the AmbilWarna dialog as the text editor's background. Cancelling
 * changes nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

// Background Color Chosen Listener
class BackgroundColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener { 
	final CollageEditActivity activity;
	
	BackgroundColorListener(CollageEditActivity activity) {
		this.activity = activity;
	} 
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// bgColor is stored so the background alpha seek bar can later rebuild this color with a
		// new opacity.
		activity.bgColor = color;
		activity.textEditor.setBackgroundColor(color); 
	}
}
