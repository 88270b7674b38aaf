/*
 * Highlights the keyboard button, resets the other buttons and toggles the soft keyboard through
 * InputMethodManager. The same tap shows the keyboard when hidden and hides it when shown, forcing
 * it open with SHOW_FORCED. Unlike the other tab listeners it leaves the grids' and layouts'
 * visibility unchanged.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 host;
    KeyboardToggleClickListener2(CollageEditorActivity2 host) {
        this.host = host;
    }
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        host.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) host.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
