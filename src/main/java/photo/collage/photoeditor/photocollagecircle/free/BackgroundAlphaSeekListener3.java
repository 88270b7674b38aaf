/*
 * Turns the seek bar position into the alpha of textEditView's background, keeping the red, green
 * and blue of the activity's backgroundColor.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.graphics.Color;
import android.widget.SeekBar;

class BackgroundAlphaSeekListener3 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity2 editor;

	BackgroundAlphaSeekListener3(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress,
								  boolean fromUser) {
		// Progress is the alpha byte as is, e.g. 128 on 0xFFFF0000 gives 0x80FF0000;
		// backgroundColor itself is left unchanged.
		editor.textEditView.setBackgroundColor(Color.argb(progress,
				Color.red(editor.backgroundColor),
				Color.green(editor.backgroundColor),
				Color.blue(editor.backgroundColor)));
	}
}
