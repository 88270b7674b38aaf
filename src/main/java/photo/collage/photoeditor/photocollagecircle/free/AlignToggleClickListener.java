/*
 * Handles a tap on the text dialog's align button. The align icon gets the pressed toolbar color
 * and the other six icons go back to the normal selector. The editor's shared alignMode then moves
 * to its next value, and the matching gravity is applied to textEditView along with the matching
 * align icon image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener implements View.OnClickListener {

    final FrameCollageActivity editor;

    AlignToggleClickListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only alignIcon gets the pressed color, so just one toolbar button looks active after the
        // tap.
        this.editor.alignIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // Cycles center -> left -> right -> center
        if (this.editor.alignMode == 1) {
            // Worked case: a first tap from alignMode 1 gives 2 with left gravity and the left
            // icon, and the next tap gives 3 with right gravity.
            this.editor.alignMode = 2;
            this.editor.textEditView.setGravity(Gravity.LEFT);
            this.editor.alignIcon.setImageResource(R.drawable.adtext_align_left);
        } else if (this.editor.alignMode == 2) {
            this.editor.alignMode = 3;
            this.editor.textEditView.setGravity(Gravity.RIGHT);
            this.editor.alignIcon.setImageResource(R.drawable.adtext_align_right);
        } else if (this.editor.alignMode == 3) {
            this.editor.alignMode = 1;
            // Any alignMode other than 1, 2 or 3 leaves alignment unchanged.
            this.editor.textEditView.setGravity(Gravity.CENTER);
            this.editor.alignIcon.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
