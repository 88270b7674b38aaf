/*
 * Finishes text entry. When the text view holds text, it is rendered to a bitmap and added to the
 * collage view as a sticker item that cannot be moved. The sticker is then placed on the canvas
 * and the font dialog is dismissed. Empty text only shows a toast and changes nothing else.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.Toast;

class ConfirmTextListener implements View.OnClickListener {

    final CollageEditorActivity3 editor;

    ConfirmTextListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // An empty string stops here, so no blank sticker is made and the dialog stays open for
        // more typing.
        if (editor.textView.getText().toString().length() == 0) {
            Toast.makeText(editor, "Please Add Text",
                    Toast.LENGTH_SHORT).show();
        } else {
            // The text view is made unfocusable and loses focus, which ends editing before the
            // keyboard is hidden.
            editor.textView.setFocusableInTouchMode(false);
            editor.textView.setFocusable(false);
            editor.textView.clearFocus();
            editor.keyboardButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.fontButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.colorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.backColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.shadowColorButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.alignButton.setBackgroundResource(R.drawable.adtext_button_selector);
            editor.doneButton.setBackgroundResource(R.color.text_lib_toolbar_button_bg_pressed);

            CollageEditorActivity3.hideKeyboardFor(editor, editor.textView);

            // Free-hand drawing is switched off on the collage view before the text sticker is
            // added to it.
            editor.collageView.setFreHandDrawMode(false);

            CollageImage textImage = new CollageImage(CollageEditorActivity3.loadBitmapFromView(editor.textView),
                    editor.getResources());

            editor.collageView.addItem(textImage);

            textImage.setMovable(false);
            textImage.setSticker(true);

            // The collage bitmap's width and height, in that order, are handed to placeSticker as
            // the canvas size.
            int[] canvasSize = new int[2];
            canvasSize[0] = editor.collageView.getBitmap().getWidth();
            canvasSize[1] = editor.collageView.getBitmap().getHeight();

            editor.collageView.placeSticker(editor, true, canvasSize);
            editor.collageView.invalidate();

            // The dialog is dismissed only after the sticker has been added, placed and redrawn.
            editor.fontDialog.dismiss();
        }
    }
}
