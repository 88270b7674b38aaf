/*
 * Switches the sticker panel to one category and updates the row of eleven category buttons to
 * match. The activity's shared stickerAdapter receives the new array, and every button image is
 * set on each click, so the result does not depend on which category was selected before.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Comic sticker category: shows ColorConstants.comicStickers and marks only comicButton with its
 * "_up" image.
 */
class ComicCategoryListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    ComicCategoryListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        // Passes the comic array to the adapter shared by all category listeners.
        owner.stickerAdapter.selectCategory(ColorConstants.comicStickers);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic_up);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
