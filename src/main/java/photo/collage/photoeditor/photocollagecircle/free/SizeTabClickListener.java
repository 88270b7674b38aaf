/*
 * Opens the font panel of the text tool: fontsButton becomes the pressed tab, the keyboard is
 * closed, and fontGrid is the only grid left visible, with both color layouts hidden. The grid is
 * refilled on each click from the activity's penFontPaths through a StickerGridAdapter whose
 * callback target is the activity.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class SizeTabClickListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    SizeTabClickListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.fontsButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        owner.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        owner.doneButton.setBackgroundResource(R.drawable.adtext_button_selector);
        // Closing the keyboard for textEditView comes before the grid is shown, the same order
        // every panel tab uses.
        CollageEditorActivity.hideKeyboardFor(owner, owner.textEditView);
        owner.fontGrid.setVisibility(View.VISIBLE);
        owner.colorGrid.setVisibility(View.GONE);
        owner.backColorGrid.setVisibility(View.GONE);
        owner.shadowColorGrid.setVisibility(View.GONE);
        owner.backColorLayout.setVisibility(View.GONE);
        // Both color layouts are hidden here, not only the grids.
        owner.shadowBackColorLayout.setVisibility(View.GONE);
        // Unlike the color tabs, this adapter lists owner.penFontPaths with layout c29. It is
        // rebuilt on every click and kept in owner.fontAdapter.
        owner.fontAdapter = new StickerGridAdapter(owner, R.layout.c29, owner.penFontPaths, owner);
        owner.fontGrid.setAdapter(owner.fontAdapter);
    }
}
