/*
 * Handles the alignment button of the text tool: it marks that button as the pressed one in the
 * seven-button toolbar and steps the edit view's text alignment one state forward per click. All
 * state lives on the owning CollageEditorActivity, whose alignMode field this listener both reads
 * and writes.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.Gravity;
import android.view.View;

class AlignmentToggleListener implements View.OnClickListener {
    /**
     * Activity whose toolbar buttons, textEditView and alignMode are changed; set once in the
     * constructor.
     */
    final CollageEditorActivity owner;

    AlignmentToggleListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only alignButton gets the pressed color; the other six are reset to the selector so a
        // tab highlighted earlier does not stay lit.
        owner.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // alignMode 1 is center, 2 is left and 3 is right. Each click moves to the next state, and
        // 3 wraps to 1. Any other value changes neither gravity nor icon.
        if (owner.alignMode == 1) {
            owner.alignMode = 2;
            owner.textEditView.setGravity(Gravity.LEFT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (owner.alignMode == 2) {
            owner.alignMode = 3;
            owner.textEditView.setGravity(Gravity.RIGHT);
            owner.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (owner.alignMode == 3) {
            owner.alignMode = 1;
            owner.textEditView.setGravity(Gravity.CENTER);
            owner.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
