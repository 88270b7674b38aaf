/*
 * Shadow color picker: OK stores the color as the activity's shadowColor and gives textEditView a
 * shadow in that color.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity2 editor;

	ShadowColorPickerListener2(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		editor.shadowColor = color;
		// Radius 0.01 with offset -3, 3 moves the shadow 3 pixels left and 3 down.
		editor.textEditView.setShadowLayer(0.01f, -3, 3, color);
	}

}
