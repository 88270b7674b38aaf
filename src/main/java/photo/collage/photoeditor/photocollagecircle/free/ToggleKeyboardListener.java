/*
 * Handles taps on the keyboard button. It marks that button as the pressed toolbar tab, resets the
 * other six buttons and asks the input method manager to toggle the soft keyboard.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

class ToggleKeyboardListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ToggleKeyboardListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // Only the keyboard button gets the pressed colour, so one toolbar button at a time looks
        // selected.
        editor.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        // The cast is needed because getSystemService returns Object.
        InputMethodManager imm = (InputMethodManager) editor.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        // The call shows the soft keyboard when it is hidden and hides it when it is shown.
        // SHOW_FORCED is the flag used for showing, and HIDE_IMPLICIT_ONLY is the flag used for
        // hiding.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
