/*
 * Switches the text tool to its shadow color panel: shadowColorButton becomes the pressed tab, the
 * keyboard is closed, and shadowColorGrid with shadowBackColorLayout are the only panels left
 * visible. The grid is filled with swatches from ColorConstants.colors through a
 * ColorSwatchAdapter whose callback target is the activity.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class ColorTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity owner;

    ColorTabClickListener2(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Closes the soft keyboard tied to textEditView before the grid is shown.
        CollageEditorActivity.hideKeyboardFor(owner, owner.textEditView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        // Of the four grids and two layouts, only the shadow pair becomes VISIBLE; the rest are
        // set GONE, not INVISIBLE, so they take no space.
        owner.shadowColorGrid.setVisibility(View.VISIBLE);
        owner.backColorLayout.setVisibility(View.GONE);
        owner.shadowBackColorLayout.setVisibility(View.VISIBLE);
        // The adapter is rebuilt on every click and replaces the one in owner.shadowColorAdapter.
        owner.shadowColorAdapter = new ColorSwatchAdapter(owner, R.layout.c32, ColorConstants.colors, owner);
        owner.shadowColorGrid.setAdapter(owner.shadowColorAdapter);
    }
}
