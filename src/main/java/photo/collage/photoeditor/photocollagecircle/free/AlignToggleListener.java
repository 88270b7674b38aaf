/*
 * Handles taps on the alignment button of the text editor. It marks that button as the pressed tab
 * and resets the other six toolbar buttons. It then moves the editor's shared alignMode field to
 * the next alignment. The text view's gravity and the button's icon are updated together, so the
 * icon matches the alignment just applied.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.Gravity;
import android.view.View;

class AlignToggleListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    AlignToggleListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the align button gets the pressed colour, and the other six get the selector
        // background, so one toolbar button at a time looks selected.
        editor.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // Cycles center -> left -> right -> center
        if (editor.alignMode == 1) {
            // Example: alignMode 1 (center) becomes 2 and the text goes left. A second tap gives 3
            // (right), and a third gives 1 again.
            editor.alignMode = 2;
            editor.textView.setGravity(Gravity.LEFT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (editor.alignMode == 2) {
            editor.alignMode = 3;
            editor.textView.setGravity(Gravity.RIGHT);
            editor.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (editor.alignMode == 3) {
            // Any alignMode other than 1, 2 or 3 matches no branch, so such a tap only changes the
            // button backgrounds.
            editor.alignMode = 1;
            editor.textView.setGravity(Gravity.CENTER);
            editor.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
