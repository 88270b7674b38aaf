/*
 * Keeps the activity's brushSize and collageView's brush size in step with the seek bar.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.widget.SeekBar;

class BrushSizeSeekListener2 implements SeekBar.OnSeekBarChangeListener {
	final CollageEditorActivity2 editor;

	BrushSizeSeekListener2(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {

	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Brush size never goes below 10
		editor.brushSize = progress < 10 ? 10 : progress;
		// The clamped value is passed on, e.g. progress 4 sets both to 10 and progress 25 sets
		// both to 25.
		editor.collageView.setBrushSize(editor.brushSize);
	}
}
