package photo.collage.photoeditor.photocollagecircle.free;

import android.widget.SeekBar;

class BrushSizeListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditActivity owner;

    BrushSizeListener(CollageEditActivity activity) {
        this.owner = activity;
    }

    /**
     * Sizes below 10 are raised to 10. For example, progress 4 gives 10 and 25 stays 25. The value
     * is stored in brushSize before the frame view gets it.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        int size = progress < 10 ? 10 : progress;
        this.owner.brushSize = size;
        this.owner.frameView.setBrushSize(this.owner.brushSize);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
