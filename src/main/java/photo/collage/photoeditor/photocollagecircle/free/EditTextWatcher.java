/*
 * Implements all three TextWatcher callbacks as no-ops, so attaching it to a field changes nothing
 * while text is typed; it only keeps the activity it was built with.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the editor's text field; typing needs no reaction.
 */
public class EditTextWatcher implements TextWatcher {
    final Activity activity;

    public EditTextWatcher(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
