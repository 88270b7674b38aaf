package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Opens the font tab. Its button gets the pressed color and every other tab button is reset.
 */
class ShowFontTabListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowFontTabListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.textTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.styleTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontTabButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.extraTabButton.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity3.hideKeyboardFor(editor, editor.textView);

        // Exactly one option list stays visible. The font panel is shown with it and the color
        // panel is hidden.
        editor.stickerRecyclerView.setVisibility(View.GONE);
        editor.styleRecyclerView.setVisibility(View.GONE);
        editor.fontRecyclerView.setVisibility(View.VISIBLE);
        editor.colorRecyclerView.setVisibility(View.GONE);
        editor.fontPanel.setVisibility(View.VISIBLE);
        editor.colorPanel.setVisibility(View.GONE);

        // A new adapter is built on every tap, so the list is reset each time the tab opens.
        editor.fontAdapter = new FontListAdapter(editor, R.layout.c32, ColorConstants.colors, editor);
        editor.fontRecyclerView.setAdapter(editor.fontAdapter);
    }
}
