/*
 * Handles the love category button of the sticker picker. Its click updates the shared
 * stickerAdapter with a new array and then sets every category button's image, leaving loveButton
 * as the one highlighted, so repeated clicks give the same result as the first one.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Love sticker category: loads ColorConstants.loveStickers and gives only loveButton its "_up"
 * image.
 */
class LoveStickerCategoryListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    LoveStickerCategoryListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        // Same adapter call as the other category buttons; only the array argument changes.
        owner.stickerAdapter.selectCategory(ColorConstants.loveStickers);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love_up);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
