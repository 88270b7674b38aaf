/*
 * Switches the text dialog to its back color panel. bgColorIcon is marked pressed, the other icons
 * are reset and the keyboard is hidden. backColorGrid and backColorPanel become the only visible
 * grid and panel. The grid is then filled with a FontListAdapter over ColorConstants.colors, with
 * the editor as callback.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class StyleTabClickListener implements View.OnClickListener {

    final FrameCollageActivity editor;

    StyleTabClickListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // bgColorIcon is the only icon given the pressed color, matching the back color grid shown
        // below.
        this.editor.bgColorIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        FrameCollageActivity.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.VISIBLE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        // The back color panel is shown beside its grid, while the shadow panel stays hidden.
        this.editor.backColorPanel.setVisibility(View.VISIBLE);
        this.editor.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is built on each click and replaces the previous one in backColorAdapter.
        this.editor.backColorAdapter = new FontListAdapter(this.editor, R.layout.c32, ColorConstants.colors, this.editor);
        this.editor.backColorGrid.setAdapter(this.editor.backColorAdapter);
    }
}
