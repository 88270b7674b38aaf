/*
 * Handles the background color picker: OK stores the chosen color on the activity and paints
 * textEditView's background with it, and Cancel changes nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class BackgroundColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity2 editor;

	BackgroundColorPickerListener2(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Storing the color first lets the alpha seek bar reuse its red, green and blue later.
		editor.backgroundColor = color;
		editor.textEditView.setBackgroundColor(color);
	}

}
