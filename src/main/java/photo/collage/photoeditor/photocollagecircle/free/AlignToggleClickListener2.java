/*
 * Cycles the text field's alignment on each tap of the align button, highlighting that button and
 * resetting the others. host.alignMode runs 1, 2, 3, then back to 1, for center, left and right.
 * The button icon always shows the alignment just applied.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.Gravity;
import android.view.View;

class AlignToggleClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 host;
    AlignToggleClickListener2(CollageEditorActivity2 host) {
        this.host = host;
    }
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.alignButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Each mode moves to the next; from 1 (center) a tap gives 2 with left gravity. A value
        // other than 1, 2 or 3 changes only the button backgrounds.
        if (host.alignMode == 1) {
            host.alignMode = 2;
            host.textEditView.setGravity(Gravity.LEFT);
            host.alignButton.setImageResource(R.drawable.adtext_align_left);
        } else if (host.alignMode == 2) {
            host.alignMode = 3;
            host.textEditView.setGravity(Gravity.RIGHT);
            host.alignButton.setImageResource(R.drawable.adtext_align_right);
        } else if (host.alignMode == 3) {
            host.alignMode = 1;
            host.textEditView.setGravity(Gravity.CENTER);
            host.alignButton.setImageResource(R.drawable.adtext_align_center);
        }
    }
}
