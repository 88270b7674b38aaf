/*
 * Applies the picked color straight to textEditView's text.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity2 editor;

	TextColorPickerListener2(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Unlike the background and shadow pickers, the color is not kept on the activity.
		editor.textEditView.setTextColor(color);
	}

}
