/*
 * Stores a color chosen in the color-picker dialog into SharedPreferences, with the activity's
 * editingShadowColor flag choosing which key is written.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorPickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditorActivity owner;
    private final SharedPreferences preferences;

    DrawColorPickerListener(CollageEditorActivity collageEditorActivity, SharedPreferences sharedpreferences) {
        owner = collageEditorActivity;
        preferences = sharedpreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnaDialog, int color) {
        // True writes "color_2" only; false writes "color_1" and also applies the color to
        // collageView as the draw color.
        if (owner.editingShadowColor) {
            android.content.SharedPreferences.Editor editor = preferences.edit();
            editor.putInt("color_2", color);
            // commit() writes synchronously; its boolean result is ignored.
            editor.commit();
        } else {
            SharedPreferences.Editor editor1 = preferences.edit();
            editor1.putInt("color_1", color);
            editor1.commit();
            owner.collageView.setDrawColor(color);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnaDialog) {
    }
}
