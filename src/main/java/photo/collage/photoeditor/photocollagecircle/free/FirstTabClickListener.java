/*
 * Opens the text background color panel of the text tool: bgColorButton becomes the pressed tab,
 * the soft keyboard is closed, and backColorGrid with backColorLayout are shown while the other
 * grids and layout are hidden. The grid is given a new FontListAdapter over ColorConstants.colors,
 * with the activity as its callback target.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FirstTabClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    FirstTabClickListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The pressed color marks this tab; the six other buttons go back to the selector
        // drawable.
        owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity.hideKeyboardFor(owner, owner.textEditView);
        owner.fontGrid.setVisibility(View.GONE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.VISIBLE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.VISIBLE);
        // GONE, unlike INVISIBLE, frees the space of each hidden panel.
        owner.shadowBackColorLayout.setVisibility(View.GONE);
        // A new adapter over ColorConstants.colors is built on every click, replacing the one in
        // owner.backColorAdapter.
        owner.backColorAdapter = new FontListAdapter(owner, R.layout.c32, ColorConstants.colors, owner);
        owner.backColorGrid.setAdapter(owner.backColorAdapter);
    }
}
