/*
 * Opens the text color panel: colorsButton becomes the pressed tab, the keyboard is closed, and
 * colorGrid is shown while the other three grids and both color layouts are hidden. The grid gets
 * swatches from ColorConstants.colors through a ColorListAdapter that reports back to the
 * activity.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class StyleTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity owner;

    StyleTabClickListener2(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only colorsButton takes the pressed color; the six others return to the selector,
        // keeping one highlighted tab.
        owner.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity.hideKeyboardFor(owner, owner.textEditView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.VISIBLE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        // Each hidden panel is set GONE, so it leaves no empty space.
        owner.shadowBackColorLayout.setVisibility(View.GONE);
        // A fresh ColorListAdapter is created on each click and stored in owner.colorAdapter
        // before being attached to the grid.
        owner.colorAdapter = new ColorListAdapter(owner, R.layout.c32, ColorConstants.colors, owner);
        owner.colorGrid.setAdapter(owner.colorAdapter);
    }
}
