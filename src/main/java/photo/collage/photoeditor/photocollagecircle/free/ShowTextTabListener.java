/*
 * Opens the font tab of the text editor. The font button gets the pressed colour, the other six
 * toolbar buttons are reset and the keyboard is hidden. Only the font grid is left visible, and it
 * is then given a fresh adapter built from the editor's fontPaths.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class ShowTextTabListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ShowTextTabListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only the font button is highlighted here, so one toolbar button at a time looks
        // selected.
        editor.fontButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        editor.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);

        CollageEditorActivity3.hideKeyboardFor(editor, editor.textView);

        // Only the font list stays visible. The back-colour and shadow panels are both hidden.
        editor.fontGrid.setVisibility(View.VISIBLE);
        editor.colorGrid.setVisibility(View.GONE);
        editor.backColorGrid.setVisibility(View.GONE);
        editor.shadowColorGrid.setVisibility(View.GONE);
        editor.backColorLayout.setVisibility(View.GONE);
        editor.shadowColorLayout.setVisibility(View.GONE);

        // A new adapter over fontPaths is built on every tap.
        editor.fontAdapter = new StickerGridAdapter(editor, R.layout.c29, editor.fontPaths, editor);
        // Setting the adapter replaces whatever the grid showed before, so the list reflects the
        // current contents of fontPaths.
        editor.fontGrid.setAdapter(editor.fontAdapter);
    }
}
