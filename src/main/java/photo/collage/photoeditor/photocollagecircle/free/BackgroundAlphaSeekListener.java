/*
 * Ties a seek bar to the alpha of the text view's background while keeping the red, green and blue
 * of the activity's backgroundColor.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener
implements SeekBar.OnSeekBarChangeListener {
    final FrameCollageActivity activity;

    BackgroundAlphaSeekListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The progress replaces the stored color's own alpha; e.g. backgroundColor 0xFF336699 at
        // progress 100 gives argb(100, 0x33, 0x66, 0x99).
        this.activity.textEditView.setBackgroundColor(Color.argb(progress, Color.red(this.activity.backgroundColor), Color.green(this.activity.backgroundColor), Color.blue(this.activity.backgroundColor)));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
