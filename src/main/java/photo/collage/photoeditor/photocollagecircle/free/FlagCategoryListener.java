/*
 * Turns the sticker picker to the flag category on click. The listener holds only the owning
 * activity; through it, it swaps the array in the shared stickerAdapter and then sets an image on
 * each of the eleven category buttons, leaving no earlier highlight behind.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Flag sticker category: shows ColorConstants.FLAG and marks only flagButton with its
 * "_up" image.
 */
class FlagCategoryListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    FlagCategoryListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        // ColorConstants.FLAG is handed over unchanged; the listener does not look at its
        // contents.
        owner.stickerAdapter.selectCategory(ColorConstants.FLAG);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag_up);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
