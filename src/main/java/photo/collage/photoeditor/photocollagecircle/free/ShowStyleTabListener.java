package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Opens the text colour tab. Its button gets the pressed color and every other tab button is reset.
 */
class ShowStyleTabListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowStyleTabListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity3.hideKeyboardFor(editor, editor.textView);

        // Only the colour list stays visible. The back-colour and shadow panels are both hidden.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.VISIBLE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // A new adapter is built on every tap, so the list is reset each time the tab opens.
        editor.colorAdapter = new ColorListAdapter(editor, R.layout.c32, ColorConstants.colors, editor);
        editor.colorGrid.setAdapter(editor.colorAdapter);
    }
}
