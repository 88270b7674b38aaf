/*
 * Selects the flower category for the sticker grid. The owning activity's stickerAdapter takes the
 * flower array, and the category bar is redrawn in full: ten buttons get their normal drawables
 * and flowerButton its highlighted one, the same pattern every category listener follows with a
 * different button highlighted.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Flower sticker category: shows ColorConstants.flowerStickers and marks only flowerButton with
 * its "_up" image.
 */
class FlowerCategoryListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    FlowerCategoryListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.stickerAdapter.selectCategory(ColorConstants.flowerStickers);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        // The one highlighted image in this handler; changing which button gets "_up" changes
        // which category looks active.
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
