/*
 * Applies a color picked in the AmbilWarna dialog as the text editor's shadow. Cancelling changes
 * nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

// Shadow Color Chosen Listener
class ShadowColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditActivity activity;
	
	ShadowColorListener(CollageEditActivity activity) {
		this.activity = activity;
	} 
	
	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// The color is kept in shadowColor, and the shadow is applied at its full picked alpha
		// with radius 0.01 and offset (-3, 3).
		activity.shadowColor = color;
		activity.textEditor.setShadowLayer(0.01f, -3, 3, color); 
	}
}
