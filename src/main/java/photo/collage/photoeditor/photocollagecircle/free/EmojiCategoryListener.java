/*
 * Selects the emoji sticker category when its button is clicked. Every one of the eleven category
 * buttons on the owning activity is given an image on each click, the plain one for ten and the
 * "_up" one for emojiButton, so a previously highlighted category is always cleared.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Sticker category button: loads ColorConstants.emojiStickers into the sticker adapter and gives
 * only emojiButton its "_up" image.
 */
class EmojiCategoryListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    EmojiCategoryListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        // The same owner.stickerAdapter serves every category listener; only the array passed in
        // differs.
        owner.stickerAdapter.selectCategory(ColorConstants.emojiStickers);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji_up);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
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
