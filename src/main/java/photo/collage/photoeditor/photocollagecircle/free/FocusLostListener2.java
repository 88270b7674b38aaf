/*
 * Hides the soft keyboard through the activity when the watched view loses focus. Gaining focus
 * does nothing.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.view.View.OnFocusChangeListener;

class FocusLostListener2 implements OnFocusChangeListener {
	final CollageEditActivity activity;
	
	FocusLostListener2(CollageEditActivity activity) {
		this.activity = activity;
	} 
	
	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		if(!hasFocus) {
			activity.hideKeyboard();
		} 
	}
}
