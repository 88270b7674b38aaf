/*
 * Cycles the text editor's alignment on each click of the align button. alignMode goes 1 to 2 to 3
 * and back to 1, which sets left, then right, then centre gravity, each with a matching icon.
 * Every click also resets the other toolbar buttons to their selector background and marks the
 * align button as pressed.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.Gravity;
import android.view.View;

class AlignTextListener implements View.OnClickListener {
    final CollageEditActivity owner;

    AlignTextListener(CollageEditActivity activity) {
        this.owner = activity;
    }

    public void onClick(View v) {
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Each branch reads the current mode and moves to the next one. For example, mode 2
        // becomes 3 with right gravity. A mode outside 1 to 3 matches no branch, so gravity and
        // icon stay as they were.
        if (this.owner.alignMode == 1) {
            this.owner.alignMode = 2;
            this.owner.textEditor.setGravity(Gravity.LEFT);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (this.owner.alignMode == 2) {
            this.owner.alignMode = 3;
            this.owner.textEditor.setGravity(Gravity.RIGHT);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (this.owner.alignMode == 3) {
            this.owner.alignMode = 1;
            // Gravity.CENTER: centred both horizontally and vertically.
            this.owner.textEditor.setGravity(Gravity.CENTER);
            this.owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
