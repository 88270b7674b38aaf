/*
 * Marks the keyboard toolbar button as pressed, resets the other six buttons, then toggles the
 * soft keyboard through InputMethodManager. toggleSoftInput shows the keyboard if it is hidden,
 * with SHOW_FORCED, or hides it if it is shown, under the HIDE_IMPLICIT_ONLY flag. The pressed
 * highlight stays either way.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener2 implements View.OnClickListener {
    final CollageEditActivity owner;

    KeyboardToggleListener2(CollageEditActivity activity) {
        this.owner = activity;
    }

    public void onClick(View v) {
        // Unlike the other panel tabs, this one does not change any grid's visibility, so the
        // panel that was showing stays on screen beneath the keyboard.
        this.owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
