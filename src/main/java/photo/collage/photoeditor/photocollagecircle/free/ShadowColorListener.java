package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

// Shadow Color Chosen Listener
class ShadowColorListener implements i {
	final CollageEditActivity activity;
	
	ShadowColorListener(CollageEditActivity activity) {
		this.activity = activity;
	} 
	
	@Override
	public void a(a dialog) {
	}

	@Override
	public void a(a dialog, int color) {
		// shadowColor is kept so ShadowAlphaListener can reapply it with a new alpha. The radius
		// is 0.01 and the offset is (-3, 3).
		activity.shadowColor = color;
		activity.textEditor.setShadowLayer(0.01f, -3, 3, color); 
	}
}
