/*
 * Sets the opacity of the text view's shadow from a seek bar. The shadow color is rebuilt from the
 * RGB of activity.shadowColor, with the bar's progress as alpha.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

// Shadow Set Alpha Listener 
class ShadowAlphaListener implements OnSeekBarChangeListener { 
	final CollageEditorActivity3 activity;
	
	ShadowAlphaListener(CollageEditorActivity3 activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { 
		// Radius 0.01 and offset (-3, 3) are fixed, so only the alpha varies. Progress 64 with
		// shadowColor 0xFFFF0000 gives 0x40FF0000.
		activity.textView.setShadowLayer(0.01f, -3, 3, Color.argb(progress, Color.red(activity.shadowColor), Color.green(activity.shadowColor), Color.blue(activity.shadowColor))); 
	}
}
