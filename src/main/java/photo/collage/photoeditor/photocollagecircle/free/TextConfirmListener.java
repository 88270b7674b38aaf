/*
 * Confirms the text typed in the editor. Empty text only triggers a toast. Otherwise the text view
 * is locked and the toolbar is reset, then the text is rendered to a bitmap and added to the
 * collage as a fixed sticker before the text dialog closes.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener
implements View.OnClickListener {
    final CollageEditorActivity activity;

    TextConfirmListener(CollageEditorActivity collageEditorActivity) {
        this.activity = collageEditorActivity;
    }

    @Override
    public void onClick(View view) {
        // Only zero length is rejected, so text made only of spaces passes and becomes a sticker.
        if (this.activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            this.activity.textEditView.setFocusableInTouchMode(false);
            this.activity.textEditView.setFocusable(false);
            this.activity.textEditView.clearFocus();
            this.activity.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.fontsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            this.activity.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            // All six tool buttons get the normal selector, and only done is shown pressed.
            this.activity.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity.hideKeyboardFor(this.activity, this.activity.textEditView);
            // Freehand drawing is switched off before the text item is added.
            this.activity.collageView.setFreHandDrawMode(false);
            CollageImage collageImage = new CollageImage(CollageEditorActivity.createTextBitmap(this.activity.textEditView), this.activity.getResources());
            this.activity.collageView.addItem(collageImage);
            collageImage.setMovable(false);
            collageImage.setSticker(true);
            // The sticker is placed using the collage bitmap's size, e.g. a 1080x1080 bitmap
            // passes {1080, 1080}; getBitmap must be non-null here.
            int[] size = {this.activity.collageView.getBitmap().getWidth(), this.activity.collageView.getBitmap().getHeight()};
            this.activity.collageView.placeSticker(this.activity, true, size);
            this.activity.collageView.invalidate();
            this.activity.textDialog.dismiss();
        }
    }
}
