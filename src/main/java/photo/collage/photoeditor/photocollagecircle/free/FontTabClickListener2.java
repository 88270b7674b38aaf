package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FontTabClickListener2 implements View.OnClickListener {
    final CollageEditorActivity2 host;
    FontTabClickListener2(CollageEditorActivity2 host) {
        this.host = host;
    }
    /**
     * Highlights colorsButton, hides the keyboard and shows only the color grid. A new
     * ColorListAdapter is built on every tap.
     */
    public void onClick(View view) {
        host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.colorsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        host.styleButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        CollageEditorActivity2.hideKeyboardFor(host , host.textEditView);
        host.fontGrid.setVisibility(View.GONE);
        host.colorGrid.setVisibility(View.VISIBLE);
        host.styleGrid.setVisibility(View.GONE);
        host.shadowGrid.setVisibility(View.GONE);
        host.styleHolder.setVisibility(View.GONE);
        host.shadowHolder.setVisibility(View.GONE);
        host.colorListAdapter = new ColorListAdapter(host, R.layout.c32, ColorConstants.colors, host);
        host.colorGrid.setAdapter(host.colorListAdapter);
    }
}
