/*
 * Records each check box change in the owning ImageGridAdapter's checkedStates, keyed by the
 * Integer tag the button carries.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.widget.CompoundButton;

class CheckedStateListener implements CompoundButton.OnCheckedChangeListener {

    final ImageGridAdapter adapter;

    CheckedStateListener(ImageGridAdapter imageGridAdapter) {
        this.adapter = imageGridAdapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // The button's tag must be an Integer, or the cast or unboxing throws here.
        this.adapter.checkedStates.put(((Integer) compoundButton.getTag()).intValue(), isChecked);
    }
}
