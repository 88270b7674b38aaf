/*
 * Repaints textEditView's shadow whenever the seek bar moves, using the progress value as alpha
 * over the editor's current shadowColor RGB.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;

class ShadowSeekListener implements SeekBar.OnSeekBarChangeListener {

    final FrameCollageActivity editor;

    ShadowSeekListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // shadowColor itself is left unchanged and only the alpha varies. For example, progress
        // 128 gives a roughly half-transparent shadow. The shadow has a fixed 0.01 radius and is
        // offset 3 pixels left and 3 pixels down.
        this.editor.textEditView.setShadowLayer(0.01f, -3.0f, 3.0f, Color.argb(progress, Color.red(this.editor.shadowColor), Color.green(this.editor.shadowColor), Color.blue(this.editor.shadowColor)));
    }
}
