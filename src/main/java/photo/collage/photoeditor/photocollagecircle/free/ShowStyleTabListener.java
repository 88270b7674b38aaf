package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Opens the style tab. Its button gets the pressed color and every other tab button is reset.
 */
class ShowStyleTabListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowStyleTabListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.textTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.styleTabButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.fontTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.extraTabButton.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity3.hideKeyboardFor(editor, editor.textView);

        // Only the style list stays visible. The font and color panels are both hidden.
        editor.stickerRecyclerView.setVisibility(View.GONE);
        editor.styleRecyclerView.setVisibility(View.VISIBLE);
        editor.fontRecyclerView.setVisibility(View.GONE);
        editor.colorRecyclerView.setVisibility(View.GONE);
        editor.fontPanel.setVisibility(View.GONE);
        editor.colorPanel.setVisibility(View.GONE);

        // A new adapter is built on every tap, so the list is reset each time the tab opens.
        editor.styleAdapter = new ColorListAdapter(editor, R.layout.c32, ColorConstants.colors, editor);
        editor.styleRecyclerView.setAdapter(editor.styleAdapter);
    }
}
