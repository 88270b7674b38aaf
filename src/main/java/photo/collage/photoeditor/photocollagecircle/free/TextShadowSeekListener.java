/*
 * Redraws the text field's shadow in host.shadowColor with the seek bar progress as alpha, so the
 * bar fades the shadow while its shape stays fixed.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;

class TextShadowSeekListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity2 host;
    TextShadowSeekListener(CollageEditorActivity2 host) {
        this.host = host;
    }
    public void onStopTrackingTouch(SeekBar seekBar) {}
    public void onStartTrackingTouch(SeekBar seekBar) {}
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Radius 0.01 keeps the edge nearly sharp; dx -3 and dy 3 put the shadow three pixels left
        // and down.
        host.textEditView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(host.shadowColor), Color.green(host.shadowColor), Color.blue(host.shadowColor)));
    }
}
