/*
 * Saves a picked color to the given preferences: under "color_2" in text color mode, else under
 * "color_1", where it also becomes collageView's draw color.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final CollageEditorActivity2 editor;
	private final SharedPreferences preferences;

	DrawColorPickedListener(CollageEditorActivity2 activity, SharedPreferences sp) {
		this.editor = activity;
		this.preferences = sp;
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {

	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		if (editor.textColorMode) {
			// This local editor hides the activity field, so the activity is reached as
			// this.editor below.
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_2", color);
			// commit writes synchronously; its boolean result is not checked.
			editor.commit();
		} else {
			SharedPreferences.Editor editor = preferences.edit();
			editor.putInt("color_1", color);
			editor.commit();
			this.editor.collageView.setDrawColor(color);
		}
	}

}
