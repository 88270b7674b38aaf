/*
 * Switches the owner CollageEditActivity's text tool to the text colour panel on click. It sets
 * the toolbar highlights, leaves only colorGrid visible and replaces owner.colorAdapter.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class StyleTabListener implements View.OnClickListener {
    final CollageEditActivity owner;

    StyleTabListener(CollageEditActivity activity) {
        this.owner = activity;
    }

    /**
     * Highlights colorButton and shows only colorGrid. A new ColorListAdapter is built on every
     * click and kept in owner.colorAdapter.
     */
    public void onClick(View v) {
        // The seven toolbar buttons are all set so that colorButton ends up as the only pressed
        // one, whichever panel was open before.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is hidden first. Both colour layouts are hidden too, since this panel shows
        // just the grid.
        CollageEditActivity.hideKeyboardFor(this.owner, this.owner.textEditor);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.VISIBLE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        this.owner.shadowColorLayout.setVisibility(View.GONE);
        // A new ColorListAdapter over ColorConstants.colors is made on each click, with the owner
        // as context and callback, so any earlier adapter's state is dropped.
        this.owner.colorAdapter = new ColorListAdapter(this.owner, R.layout.c32, ColorConstants.colors, this.owner);
        this.owner.colorGrid.setAdapter(this.owner.colorAdapter);
    }
}
