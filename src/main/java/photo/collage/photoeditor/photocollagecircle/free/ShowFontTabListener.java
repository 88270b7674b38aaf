package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Opens the back-colour tab. Its button gets the pressed color and every other tab button is reset.
 */
class ShowFontTabListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowFontTabListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity3.hideKeyboardFor(editor, editor.textView);

        // Exactly one option list stays visible. The back-colour panel is shown with it and the
        // shadow panel is hidden.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.VISIBLE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.VISIBLE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // A new adapter is built on every tap, so the list is reset each time the tab opens.
        editor.backColorAdapter = new FontListAdapter(editor, R.layout.c32, ColorConstants.colors, editor);
        editor.backColorGrid.setAdapter(editor.backColorAdapter);
    }
}
