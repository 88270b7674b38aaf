package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Opens the shadow colour tab. Its button gets the pressed color and every other tab button is reset.
 */
class ShowColorTabListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowColorTabListener(CollageEditorActivity3 editor1) {
        this.editor = editor1;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity3.hideKeyboardFor(editor, editor.textView);

        // Exactly one option list stays visible. The shadow panel is shown with it and the
        // back-colour panel is hidden.
        editor.fontGrid.setVisibility(View.GONE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.VISIBLE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.VISIBLE);

        // A new adapter is built on every tap, so the list is reset each time the tab opens.
        editor.shadowColorAdapter = new ColorSwatchAdapter(editor, R.layout.c32, ColorConstants.colors, editor);
        editor.shadowColorGrid.setAdapter(editor.shadowColorAdapter);
    }
}
