/*
 * Handles the keyboard tab of the text tool: it marks keyboardButton as pressed, resets the other
 * six toolbar buttons, and toggles the soft input through InputMethodManager.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    KeyboardToggleListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Unlike the other tabs, no grid or layout visibility changes here, and the keyboard is
        // toggled rather than explicitly shown, so a second click can close it.
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) owner.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }
}
