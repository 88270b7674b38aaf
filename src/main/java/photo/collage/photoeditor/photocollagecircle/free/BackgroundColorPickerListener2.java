package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class BackgroundColorPickerListener2 implements i {
	final CollageEditorActivity2 editor;

	BackgroundColorPickerListener2(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void a(a dialog) {
	}

	@Override
	public void a(a dialog, int color) {
		// The color is stored so the alpha seek bar can rebuild it with a new alpha.
		editor.backgroundColor = color;
		editor.textView.setBackgroundColor(color);
	}

}
