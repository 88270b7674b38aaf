/*
 * Paints the text field's background in host.backColor, using the seek bar progress as its alpha,
 * so the bar fades the background without changing its hue.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener2 implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity host;
    BackgroundAlphaSeekListener2(CollageEditorActivity host) {
        this.host = host;
    }
    public void onStopTrackingTouch(SeekBar seekBar) {}
    public void onStartTrackingTouch(SeekBar seekBar) {}
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress goes straight in as alpha; progress 128 on pure red backColor gives 0x80FF0000.
        host.textEditView.setBackgroundColor(Color.argb(progress, Color.red(host.backColor),
                Color.green(host.backColor), Color.blue(host.backColor)));
    }
}
