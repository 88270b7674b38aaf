/*
 * Shows the font grid in the text dialog. It highlights fontButton, resets the other buttons,
 * hides the keyboard and every other grid and layout. fontGrid is then filled with a new
 * StickerGridAdapter over host.fontPaths, using layout c29 and the host as callback.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class SpacingTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 host;
    SpacingTabClickListener(CollageEditorActivity2 host) {
        this.host = host;
    }
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(host , host.textEditView);
        host.fontGrid.setVisibility(View.VISIBLE);
        host.colorGrid.setVisibility(View.GONE);
        host.backColorGrid.setVisibility(View.GONE);
        host.shadowColorGrid.setVisibility(View.GONE);
        host.backColorLayout.setVisibility(View.GONE);
        host.shadowColorLayout.setVisibility(View.GONE);
        // Unlike the color tabs, the adapter is not stored on the host; a new one is set on every
        // tap.
        host.fontGrid.setAdapter(new StickerGridAdapter(host, R.layout.c29, host.fontPaths, host));
    }
}
