/*
 * Handles the keyboard button in the text dialog. keyboardIcon gets the pressed toolbar color, the
 * other six icons return to the normal selector, and the soft keyboard is toggled through
 * InputMethodManager.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class KeyboardToggleClickListener implements View.OnClickListener {

    final FrameCollageActivity editor;

    KeyboardToggleClickListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        // Unlike the other tab handlers, this one changes no grid or panel visibility, so
        // whichever grid was open stays as it was.
        this.editor.keyboardIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // The system's InputMethodManager is fetched from the editor activity each time the button
        // is tapped.
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        ((InputMethodManager) this.editor.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
