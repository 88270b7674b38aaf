package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text dialog's edit box, styled by the dialog's font, colour, background and shadow tabs.
 */
public class StyledEditText extends EditText {
    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
