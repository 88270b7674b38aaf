/*
 * Ties a seek bar to the opacity of the text editor's background. The red, green and blue come
 * from the activity's bgColor, and the bar supplies the alpha.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;

// Text Background Set Alpha Listener
class BackgroundAlphaListener implements OnSeekBarChangeListener { 
	final CollageEditActivity activity;
	
	BackgroundAlphaListener(CollageEditActivity activity) {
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
		// Progress is used unchanged as the alpha byte, so only 0..255 gives a sensible color.
		// With bgColor 0xFF3366CC and progress 128, the background becomes 0x803366CC.
		activity.textEditor.setBackgroundColor(Color.argb(progress, Color.red(activity.bgColor), Color.green(activity.bgColor), Color.blue(activity.bgColor))); 
	}
}
