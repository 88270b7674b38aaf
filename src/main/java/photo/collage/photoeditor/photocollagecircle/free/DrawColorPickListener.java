/*
 * On OK from the color picker, saves the color in shared preferences. For a drawing pick it also
 * applies the color to the collage view.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.SharedPreferences;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Stores a picked drawing color in preferences under "color_1" or "color_2", chosen by
 * isTextColorPick.
 */
class DrawColorPickListener
implements AmbilWarnaDialog.OnAmbilWarnaListener {
    private final SharedPreferences preferences;
    final FrameCollageActivity activity;

    DrawColorPickListener(FrameCollageActivity frameCollageActivity, SharedPreferences sharedPreferences) {
        this.activity = frameCollageActivity;
        this.preferences = sharedPreferences;
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int n) {
        // A text pick is only saved under color_2, and nothing on screen changes here.
        if (this.activity.isTextColorPick) {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_2", n);
            // commit writes synchronously on the calling thread before it returns.
            editor.commit();
        } else {
            SharedPreferences.Editor editor = this.preferences.edit();
            editor.putInt("color_1", n);
            editor.commit();
            // Only the drawing pick updates the live draw color, and it does so after the value is
            // stored.
            this.activity.collageView.setDrawColor(n);
        }
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }
}
