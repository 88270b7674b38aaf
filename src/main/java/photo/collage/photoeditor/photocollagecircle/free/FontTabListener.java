/*
 * Switches the owner CollageEditActivity's text tool to the background colour panel on click,
 * setting the toolbar highlights, the visible grid and the backColorAdapter field.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FontTabListener implements View.OnClickListener {
    final CollageEditActivity owner;

    FontTabListener(CollageEditActivity activity) {
        this.owner = activity;
    }

    /**
     * Highlights bgColorButton and shows only backColorGrid and backColorLayout. A new
     * FontListAdapter is built on every click and kept in owner.backColorAdapter.
     */
    public void onClick(View v) {
        // All seven toolbar buttons are set on each click, so the background colour button is left
        // as the only pressed one.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is hidden before the panels change. Only backColorGrid and backColorLayout
        // stay visible, and the other grids and the shadow layout are gone.
        CollageEditActivity.hideKeyboardFor(this.owner, this.owner.textEditor);
        this.owner.fontGrid.setVisibility(View.GONE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.backColorGrid.setVisibility(View.VISIBLE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backColorLayout.setVisibility(View.VISIBLE);
        this.owner.shadowColorLayout.setVisibility(View.GONE);
        // FontListAdapter is built over ColorConstants.colors with row layout c32, a new one per
        // click. The owner is both its context and its callback.
        this.owner.backColorAdapter = new FontListAdapter(this.owner, R.layout.c32, ColorConstants.colors, this.owner);
        this.owner.backColorGrid.setAdapter(this.owner.backColorAdapter);
    }
}
