/*
 * Seek bar listener that sets the alpha of the text view's shadow from the progress, keeping the
 * RGB of the activity's shadowColor.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowAlphaSeekListener
implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity activity;

    ShadowAlphaSeekListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 and offset (-3, 3) place a near-sharp shadow 3 pixels left and 3 down;
        // progress 128 gives a roughly half-opaque shadow.
        this.activity.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.activity.shadowColor), Color.green(this.activity.shadowColor), Color.blue(this.activity.shadowColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
