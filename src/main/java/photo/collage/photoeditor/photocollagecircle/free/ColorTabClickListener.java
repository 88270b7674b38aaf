/*
 * Switches the text dialog to its shadow color panel. shadowColorIcon is marked pressed, the other
 * icons are reset and the keyboard is hidden. shadowColorGrid and shadowColorPanel become the only
 * visible grid and panel. The grid is then filled with a ColorSwatchAdapter over
 * ColorConstants.colors, with the editor as callback.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class ColorTabClickListener implements View.OnClickListener {
    final FrameCollageActivity editor;

    ColorTabClickListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // Only shadowColorIcon gets the pressed color, which matches the shadow grid shown below.
        this.editor.shadowColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        FrameCollageActivity.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorPanel.setVisibility(View.GONE);
        // The shadow panel is shown beside its grid, while the back color panel stays hidden.
        this.editor.shadowColorPanel.setVisibility(View.VISIBLE);
        // A new adapter is built on each click and stored in shadowColorAdapter.
        this.editor.shadowColorAdapter = new ColorSwatchAdapter(this.editor, R.layout.c32, ColorConstants.colors, this.editor);
        this.editor.shadowColorGrid.setAdapter(this.editor.shadowColorAdapter);
    }
}
