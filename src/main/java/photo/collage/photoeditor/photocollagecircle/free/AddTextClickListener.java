/*
 * Turns the text typed in the host's text dialog into a sticker on the collage. An empty field
 * only shows a toast and leaves the dialog open. Otherwise the field is locked, the toolbar is
 * reset with Done highlighted and the keyboard is hidden. Free-hand drawing is switched off, the
 * rendered text becomes a non-movable sticker placed within the collage bitmap's bounds, and the
 * view redraws before the dialog closes.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.Toast;

class AddTextClickListener implements View.OnClickListener {
    final CollageEditorActivity2 host;
    AddTextClickListener(CollageEditorActivity2 host) {
        this.host = host;
    }
    public void onClick(View view) {
        // Only a zero-length string is refused; text made of spaces still becomes a sticker.
        if (host.textEditView.getText().toString().length() == 0) {
            Toast.makeText(host, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {

            host.textEditView.setFocusableInTouchMode(false);
            host.textEditView.setFocusable(false);
            host.textEditView.clearFocus();
            host.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            host.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            host.colorsButton.setBackgroundResource(R.drawable.adtext_button_selector);
            host.bgColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            host.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            host.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            host.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);
            CollageEditorActivity2.hideKeyboardFor(host , host.textEditView);


        host.collageView.setFreHandDrawMode(false);

            // The host renders the EditText to a bitmap, which is wrapped with the app resources
            // into a collage item.
            CollageImage i = new CollageImage(CollageEditorActivity2.renderText(host.textEditView), host.getResources());
            host.collageView.addItem(i);
            i.setMovable(false);
                i.setSticker(true);

            // Width and height of the collage bitmap, passed to placeSticker as the bounds.
            int[] arr = new int[]{host.collageView.getBitmap().getWidth(), host.collageView.getBitmap().getHeight()};

            host.collageView.placeSticker(host, true,arr);
            host.collageView.invalidate();
            // Reached only after the item is added, so a refused empty field keeps the dialog open
            // for editing.
            host.textDialog.dismiss();
        }
    }
}
