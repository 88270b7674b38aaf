/*
 * Feeds seek bar moves into the collage view's brush size, stored first in the activity's
 * selectedTexture field.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.widget.SeekBar;

class BrushSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageEditorActivity owner;

    BrushSizeSeekBarListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Raises values under 10 to 10, so 4 becomes 10 and 25 stays 25.
        if (progress < 10)
            progress = 10;
        owner.selectedTexture = progress;
        owner.collageView.setBrushSize(owner.selectedTexture);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
