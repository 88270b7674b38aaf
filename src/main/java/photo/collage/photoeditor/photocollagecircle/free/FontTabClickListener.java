/*
 * Switches the text dialog to its text color panel. colorsIcon is marked pressed, the other icons
 * are reset and the keyboard is hidden. colorGrid becomes the only visible grid, with both color
 * panels hidden. The grid is then filled with a ColorListAdapter over ColorConstants.colors, with
 * the editor as callback.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FontTabClickListener implements View.OnClickListener {

    final FrameCollageActivity editor;

    FontTabClickListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // colorsIcon is the only icon given the pressed color, matching the color grid shown
        // below.
        this.editor.colorsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        FrameCollageActivity.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.fontGrid.setVisibility(View.GONE);
        // Unlike the shadow and back color tabs, this tab shows a grid with no companion panel.
        this.editor.colorGrid.setVisibility(View.VISIBLE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorPanel.setVisibility(View.GONE);
        this.editor.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is built on each click and stored in colorAdapter.
        this.editor.colorAdapter = new ColorListAdapter(this.editor, R.layout.c32, ColorConstants.colors, this.editor);
        this.editor.colorGrid.setAdapter(this.editor.colorAdapter);
    }
}
