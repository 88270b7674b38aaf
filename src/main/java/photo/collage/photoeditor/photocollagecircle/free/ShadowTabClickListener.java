/*
 * Switches the text dialog to the shadow color tab. The shadow button is highlighted, the others
 * are reset and the keyboard is hidden. Only the shadow color grid and its settings layout are
 * shown, with a fresh ColorSwatchAdapter over ColorConstants.colors and the host as callback. Each
 * tab listener sets this same group of views, so a new panel has to be handled in all of them.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class ShadowTabClickListener implements View.OnClickListener {
    final CollageEditorActivity2 host;
    ShadowTabClickListener(CollageEditorActivity2 host) {
        this.host = host;
    }
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(host , host.textEditView);
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.backColorGrid.setVisibility(View.GONE);
        host.shadowColorGrid.setVisibility(View.VISIBLE);
        host.backColorLayout.setVisibility(View.GONE);
        host.shadowColorLayout.setVisibility(View.VISIBLE);
        // A new adapter is built on each tap, replacing the one held in host.shadowSwatchAdapter.
        host.shadowSwatchAdapter = new ColorSwatchAdapter(host, R.layout.c32, ColorConstants.colors, host);
        host.shadowColorGrid.setAdapter(host.shadowSwatchAdapter);
    }
}
