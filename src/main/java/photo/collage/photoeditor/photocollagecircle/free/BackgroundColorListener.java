package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

// Background Color Chosen Listener
class BackgroundColorListener implements i { 
	final CollageEditActivity activity;
	
	BackgroundColorListener(CollageEditActivity activity) {
		this.activity = activity;
	} 
	
	@Override
	public void a(a dialog) {
	}

	@Override
	public void a(a dialog, int color) {
		// bgColor is stored because BackgroundAlphaListener rebuilds the background from its RGB
		// with a new alpha.
		activity.bgColor = color;
		activity.textEditor.setBackgroundColor(color); 
	}
}
