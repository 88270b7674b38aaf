/*
 * Commits the text dialog. Empty text only shows a toast and returns. Otherwise the code stops
 * textEditView from taking focus, marks doneIcon pressed, hides the keyboard and turns off
 * free-hand drawing. It renders the text view to a bitmap and adds it to collageView as an
 * unmovable sticker CollageImage. The sticker is placed using the canvas bitmap's size, the view
 * is redrawn and textDialog is dismissed.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.Toast;

class TextConfirmClickListener implements View.OnClickListener {

    final FrameCollageActivity editor;

    TextConfirmClickListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        // Only the text's length is tested, so text made only of spaces still passes and becomes a
        // sticker.
        if (this.editor.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.editor, "Please Add Text", Toast.LENGTH_SHORT).show();
            // The early return leaves the dialog open, so the user can type and tap again.
            return;
        }
        this.editor.textEditView.setFocusableInTouchMode(false);
        this.editor.textEditView.setFocusable(false);
        this.editor.textEditView.clearFocus();
        this.editor.keyboardIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.fontsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.colorsIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.bgColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.shadowColorIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.alignIcon.setBackgroundResource(R.drawable.adtext_button_selector);
        this.editor.doneIcon.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        FrameCollageActivity.hideKeyboard(this.editor, this.editor.textEditView);
        this.editor.collageView.setFreHandDrawMode(false);
        // createTextBitmap is a static helper on FrameCollageActivity that takes the text view and
        // returns the bitmap this CollageImage wraps.
        CollageImage imageItem = new CollageImage(FrameCollageActivity.createTextBitmap(this.editor.textEditView), this.editor.getResources());
        this.editor.collageView.addItem(imageItem);
        // The movable and sticker flags are set after addItem, on the same object that collageView
        // now holds.
        imageItem.setMovable(false);
        imageItem.setSticker(true);
        // The placement size is the collage bitmap's width and height; for example, a 1080 by 1080
        // canvas passes {1080, 1080}.
        int[] iArr = new int[]{this.editor.collageView.getBitmap().getWidth(), this.editor.collageView.getBitmap().getHeight()};
        this.editor.collageView.placeSticker(this.editor, true, iArr);
        this.editor.collageView.invalidate();
        // The dialog closes only after the sticker is added and the view has been invalidated.
        this.editor.textDialog.dismiss();
    }
}
