/*
 * Turns the typed text into a sticker when the done button is clicked. An empty editor shows a
 * toast and leaves the dialog open. Otherwise the editor is locked, drawn to a bitmap and added to
 * frameView as a fixed sticker, after which the dialog closes.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.Toast;

class TextConfirmListener2 implements View.OnClickListener {
    final CollageEditActivity owner;

    TextConfirmListener2(CollageEditActivity activity) {
        this.owner = activity;
    }

    public void onClick(View v) {
        // An empty string stops here, before any focus or highlight changes, so the user can keep
        // typing.
        if (this.owner.textEditor.getText().toString().length() == 0) {
            Toast.makeText(this.owner, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Editing is locked and focus cleared before viewToBitmap captures the editor below.
        this.owner.textEditor.setFocusableInTouchMode(false);
        this.owner.textEditor.setFocusable(false);
        this.owner.textEditor.clearFocus();
        this.owner.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
        this.owner.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
        CollageEditActivity.hideKeyboardFor(this.owner, this.owner.textEditor);
        // Free-hand drawing is turned off before the item is added, so touches do not draw over
        // the new sticker.
        this.owner.frameView.setFreHandDrawMode(false);
        CollageImage collageImage = new CollageImage(CollageEditActivity.viewToBitmap(this.owner.textEditor), this.owner.getResources());
        this.owner.frameView.addItem(collageImage);
        // The movable and sticker flags are set after addItem, on the same object that frameView
        // now holds.
        collageImage.setMovable(false);
        collageImage.setSticker(true);
        // The size passed to placeSticker is frameView's current bitmap, so that bitmap must
        // already exist. A null bitmap throws here.
        int[] sizePos = new int[]{this.owner.frameView.getBitmap().getWidth(), this.owner.frameView.getBitmap().getHeight()};
        this.owner.frameView.placeSticker(this.owner, true, sizePos);
        this.owner.frameView.invalidate();
        // The dialog is dismissed last, only after the sticker is placed and the view redrawn.
        this.owner.textDialog.dismiss();
    }
}
