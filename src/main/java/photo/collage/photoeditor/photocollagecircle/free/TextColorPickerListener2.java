package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.a;
import yuku.ambilwarna.i;

class TextColorPickerListener2 implements i {
	final CollageEditorActivity2 editor;

	TextColorPickerListener2(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void a(a dialog) {

	}

	@Override
	public void a(a dialog, int color) {
		// The color goes only to the text view and is not stored on the editor.
		editor.textView.setTextColor(color);
	}

}
