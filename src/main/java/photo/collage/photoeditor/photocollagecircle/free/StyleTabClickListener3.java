/*
 * Shows the background color tab. It highlights bgColorButton, resets the other buttons and hides
 * the keyboard. backColorGrid and backColorLayout become the only visible panels. A fresh
 * FontListAdapter over ColorConstants.colors, kept in host.backColorAdapter, is bound to the grid.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class StyleTabClickListener3 implements View.OnClickListener {
    final CollageEditorActivity2 host;
    StyleTabClickListener3(CollageEditorActivity2 host) {
        this.host = host;
    }
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.bgColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(host , host.textEditView);
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.GONE);
        host.backColorGrid.setVisibility(View.VISIBLE);
        host.shadowColorGrid.setVisibility(View.GONE);
        // Of the tab listeners here, only this one and the shadow tab show a settings layout
        // beside their grid.
        host.backColorLayout.setVisibility(View.VISIBLE);
        host.shadowColorLayout.setVisibility(View.GONE);
        host.backColorAdapter = new FontListAdapter(host, R.layout.c32, ColorConstants.colors, host);
        host.backColorGrid.setAdapter(host.backColorAdapter);
    }
}
