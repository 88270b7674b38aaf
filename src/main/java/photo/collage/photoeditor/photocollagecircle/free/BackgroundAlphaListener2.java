/*
 * Keeps the red, green and blue of the activity's backgroundColor and lets a seek bar set only the
 * alpha of the text view's background.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaListener2 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity3 activity;

	BackgroundAlphaListener2(CollageEditorActivity3 collageEditorActivity) {
		this.activity = collageEditorActivity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekbar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekbar, int progress, boolean fromUser) {
		// Progress is used directly as the alpha, which Color.argb reads in the range 0 to 255;
		// progress 128 over a white backgroundColor gives half-transparent white.
		activity.textView.setBackgroundColor(Color.argb(progress,
				Color.red(activity.backgroundColor), Color.green(activity.backgroundColor),
				Color.blue(activity.backgroundColor)));
	}
}
