/*
 * Sets the text editor's shadow colour from the seek bar on each change. Progress becomes the
 * alpha and the RGB comes from owner.shadowColor. For example, progress 128 gives a
 * half-transparent shadow with radius 0.01, offset 3 px left and 3 px down.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditActivity owner;

    ShadowSeekBarListener(CollageEditActivity activity) {
        this.owner = activity;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.owner.textEditor.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.owner.shadowColor), Color.green(this.owner.shadowColor), Color.blue(this.owner.shadowColor)));
    }
}
