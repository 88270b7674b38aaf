/*
 * Takes the color picked in the color dialog and stores it in shared preferences under one of two
 * keys, depending on whether the activity is editing text color.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorPrefListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
	private final SharedPreferences prefs;
	final CollageEditorActivity3 activity;

	ColorPrefListener(CollageEditorActivity3 collageEditorActivity, SharedPreferences sharedpreferences) {
		this.activity = collageEditorActivity;
		this.prefs = sharedpreferences;
	}

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// When isTextColor is true the color is only stored, under color_2. Otherwise it is stored
		// under color_1 and also set as the collage view's draw color.
		if (activity.isTextColor) {
			android.content.SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("color_2", color);
			// commit writes before it returns, so the value is already stored when onOk ends.
			editor.commit();
		} else {
			android.content.SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("color_1", color);
			editor.commit();
			activity.collageView.setDrawColor(color);
		}
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
