/*
 * Sets the text editor's color to the one picked in the AmbilWarna dialog. Cancelling leaves it
 * unchanged, and no copy is kept on the activity.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

// Text Color Chosen Listener
class TextColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditActivity activity;
	
	TextColorListener(CollageEditActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.textEditor.setTextColor(color); 
	}
}
