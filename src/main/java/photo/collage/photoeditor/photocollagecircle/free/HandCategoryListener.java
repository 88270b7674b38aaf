/*
 * Switches the sticker grid to hand stickers when the hand category button is clicked. The handler
 * keeps no state of its own; it works only through the owning activity, updating the shared
 * stickerAdapter and then assigning all eleven category button images in one fixed order.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Hand sticker category: shows ColorConstants.handStickers and marks only handButton with its
 * "_up" image.
 */
class HandCategoryListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    HandCategoryListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.stickerAdapter.selectCategory(ColorConstants.handStickers);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        // The only "_up" drawable assigned here, marking hand as the current category.
        owner.handButton.setImageResource(R.drawable.button_stickers_hand_up);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
