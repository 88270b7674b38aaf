/*
 * Picks the text sticker category. The activity's stickerAdapter, shared by every category
 * listener, gets the text array, and all eleven category buttons are redrawn so no earlier
 * selection stays highlighted.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Text sticker category: loads ColorConstants.textStickers and highlights snapButton while
 * resetting the ten other category buttons.
 */
class TextCategoryListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    TextCategoryListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.stickerAdapter.selectCategory(ColorConstants.textStickers);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        // The highlighted drawable here is button_stickers_text_up, while the plain one other
        // listeners give snapButton is button_stickertext; both names must match existing
        // drawables.
        owner.snapButton.setImageResource(R.drawable.button_stickers_text_up);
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
