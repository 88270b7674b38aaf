/*
 * Switches the owner CollageEditActivity's text tool to its font panel on click, writing straight
 * into the activity's button, grid and adapter fields.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class BackgroundTabListener implements View.OnClickListener {
    final CollageEditActivity owner;

    BackgroundTabListener(CollageEditActivity activity) {
        this.owner = activity;
    }

    /**
     * Highlights fontButton and shows only fontGrid. A new StickerGridAdapter over
     * owner.fontPaths is built on every click and kept in owner.fontAdapter.
     */
    public void onClick(View v) {
        // All seven toolbar buttons are set on every click, not just the last active one, so only
        // the font button shows the pressed colour whichever tab came before.
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // The keyboard is hidden because this panel replaces text input. The keyboard toolbar
        // button toggles it back.
        CollageEditActivity.hideKeyboardFor(this.owner, this.owner.textEditor);
        this.owner.fontGrid.setVisibility(View.VISIBLE);
        this.owner.colorGrid.setVisibility(View.GONE);
        this.owner.backColorGrid.setVisibility(View.GONE);
        this.owner.shadowColorGrid.setVisibility(View.GONE);
        this.owner.backColorLayout.setVisibility(View.GONE);
        this.owner.shadowColorLayout.setVisibility(View.GONE);
        // StickerGridAdapter inflates layout c29 on its own whatever row layout it is given. The
        // owner is passed as both the Context and the ToolCallback listener.
        this.owner.fontAdapter = new StickerGridAdapter(this.owner, R.layout.c29, this.owner.fontPaths, this.owner);
        this.owner.fontGrid.setAdapter(this.owner.fontAdapter);
    }
}
