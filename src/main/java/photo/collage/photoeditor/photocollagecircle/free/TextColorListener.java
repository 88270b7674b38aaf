package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

// Text Color Chosen Listener
class TextColorListener implements i {
	final CollageEditActivity activity;
	
	TextColorListener(CollageEditActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	public void a(a dialog) {
	}

	@Override
	public void a(a dialog, int color) {
		// Only the editor changes; this color is not kept on the activity.
		activity.textEditor.setTextColor(color); 
	}
}
