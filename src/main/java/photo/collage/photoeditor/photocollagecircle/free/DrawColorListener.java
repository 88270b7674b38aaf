/*
 * Saves a color picked in the AmbilWarna dialog to shared preferences, under a key chosen by the
 * activity's isTextColorPick flag. Only a drawing color is also pushed to the frame view.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

class DrawColorListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CollageEditActivity activity;
    private final SharedPreferences preferences;

    DrawColorListener(CollageEditActivity activity, SharedPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }


    @Override
    public void onCancel(AmbilWarnaDialog aVar) {
    }

    @Override
    public void onOk(AmbilWarnaDialog aVar, int i) {
        // A text color goes under color_2 and returns early, so the frame view's draw color is
        // left untouched.
        if (this.activity.isTextColorPick) {
            SharedPreferences.Editor edit = this.preferences.edit();
            edit.putInt("color_2", i);
            // commit writes synchronously before the method continues.
            edit.commit();
            return;
        }
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt("color_1", i);
        edit.commit();
        // A drawing color is persisted as color_1 first, then applied to the frame view at once.
        this.activity.frameView.setDrawColor(i);
    }
}
