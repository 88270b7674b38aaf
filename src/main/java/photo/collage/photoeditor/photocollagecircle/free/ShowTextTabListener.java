package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Opens the text tab. Its button gets the pressed color and every other tab button is reset.
 */
class ShowTextTabListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowTextTabListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.textTabButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.styleTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.fontTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.colorTabButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.extraTabButton.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity3.hideKeyboardFor(editor, editor.textView);

        // Only the sticker list stays visible. The font and color panels are both hidden.
        editor.stickerRecyclerView.setVisibility(View.VISIBLE);
        editor.styleRecyclerView.setVisibility(View.GONE);
        editor.fontRecyclerView.setVisibility(View.GONE);
        editor.colorRecyclerView.setVisibility(View.GONE);
        editor.fontPanel.setVisibility(View.GONE);
        editor.colorPanel.setVisibility(View.GONE);

        // A new adapter is built from the current sticker category on every tap.
        editor.stickerGridAdapter = new StickerGridAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        editor.stickerRecyclerView.setAdapter(editor.stickerGridAdapter);
    }
}
