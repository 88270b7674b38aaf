/*
 * Shows the text color tab. It highlights colorsButton, resets the other buttons and hides the
 * keyboard. colorGrid becomes the only visible panel, with both color setting layouts hidden. A
 * new ColorListAdapter over ColorConstants.colors, stored in host.colorAdapter, is bound to it.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FontTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 host;
    FontTabClickListener2(CollageEditorActivity2 host) {
        this.host = host;
    }
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(host , host.textEditView);
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.backColorGrid.setVisibility(View.GONE);
        host.shadowColorGrid.setVisibility(View.GONE);
        host.backColorLayout.setVisibility(View.GONE);
        host.shadowColorLayout.setVisibility(View.GONE);
        // The host is passed both as Context and as ToolCallback, so it has to implement
        // ToolCallback.
        host.colorAdapter = new ColorListAdapter(host, R.layout.c32, ColorConstants.colors, host);
        host.colorGrid.setAdapter(host.colorAdapter);
    }
}
