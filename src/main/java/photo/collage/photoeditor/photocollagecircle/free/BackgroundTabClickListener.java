/*
 * Switches the text dialog to its font panel. The code marks fontsIcon as pressed, resets the
 * other icons and hides the soft keyboard for textEditView. It then shows fontGrid and hides the
 * three color grids and both color panels. Last, it fills fontGrid with a StickerGridAdapter over
 * the editor's fontPaths, passing the editor as both context and callback.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class BackgroundTabClickListener implements View.OnClickListener {

    final FrameCollageActivity editor;

    BackgroundTabClickListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        // fontsIcon is the only icon given the pressed color, matching the font grid made visible
        // below.
        this.editor.fontsIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        FrameCollageActivity.hideKeyboard(this.editor, this.editor.textEditView);
        // fontGrid ends up as the only visible grid, and neither color panel is shown for this
        // tab.
        this.editor.fontGrid.setVisibility(View.VISIBLE);
        this.editor.colorGrid.setVisibility(View.GONE);
        this.editor.backColorGrid.setVisibility(View.GONE);
        this.editor.shadowColorGrid.setVisibility(View.GONE);
        this.editor.backColorPanel.setVisibility(View.GONE);
        this.editor.shadowColorPanel.setVisibility(View.GONE);
        // A new adapter is built on each click and stored in fontAdapter, using layout c29
        // instead of c32.
        this.editor.fontAdapter = new StickerGridAdapter(this.editor, R.layout.c29, this.editor.fontPaths, this.editor);
        this.editor.fontGrid.setAdapter(this.editor.fontAdapter);
    }
}
