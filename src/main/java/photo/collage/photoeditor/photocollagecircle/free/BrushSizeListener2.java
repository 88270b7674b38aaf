/*
 * Passes each seek bar move to the collage view as the brush size, and keeps the same value in the
 * editor's brushSize field.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.widget.SeekBar;

class BrushSizeListener2 implements SeekBar.OnSeekBarChangeListener {

    final CollageEditorActivity3 editor;

    BrushSizeListener2(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Values below 10 are clamped. Example: progress 3 gives a brush size of 10, while
        // progress 25 stays 25, so the brush never gets thinner than 10.
        editor.brushSize = (progress < 10) ? 10 : progress;
        editor.collageView.setBrushSize(editor.brushSize);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
