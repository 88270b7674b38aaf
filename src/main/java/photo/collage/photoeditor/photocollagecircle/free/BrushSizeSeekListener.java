package photo.collage.photoeditor.photocollagecircle.free;

import android.widget.SeekBar;

class BrushSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final FrameCollageActivity editor;

    BrushSizeSeekListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    /**
     * The brush size never goes below 10. For example, progress 4 gives size 10 and progress 25
     * stays 25.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress < 10) {
            progress = 10;
        }
        // The clamped value is stored in brushSize before it is applied, so the field matches the
        // brush.
        this.editor.brushSize = progress;
        this.editor.collageView.setBrushSize(this.editor.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
