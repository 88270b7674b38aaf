/*
 * Reacts to a click on the emoticon category button by pointing the activity's sticker adapter at
 * another array and redrawing the category bar. All eleven button images are written every time,
 * which keeps the bar consistent whatever state earlier clicks left it in.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

/**
 * Emoticon sticker category: shows ColorConstants.emoticonStickers and marks emoticonButton as
 * the single selected category.
 */
class EmoticonCategoryListener implements View.OnClickListener {
    final CollageEditorActivity owner;

    EmoticonCategoryListener(CollageEditorActivity collageEditorActivity) {
        owner = collageEditorActivity;
    }

    public void onClick(View view) {
        owner.stickerAdapter.selectCategory(ColorConstants.emoticonStickers);
        owner.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
        owner.snapButton.setImageResource(R.drawable.button_stickertext);
        owner.loveButton.setImageResource(R.drawable.button_stickers_love);
        // This is the only "_up" image set here; the other ten buttons get their plain drawables,
        // snapButton's being button_stickertext.
        owner.emoticonButton.setImageResource(R.drawable.button_stickers_emoticons_up);
        owner.foodButton.setImageResource(R.drawable.button_stickers_food);
        owner.flowerButton.setImageResource(R.drawable.button_stickers_flower);
        owner.handButton.setImageResource(R.drawable.button_stickers_hand);
        owner.comicButton.setImageResource(R.drawable.button_stickers_comic);
        owner.vectorButton.setImageResource(R.drawable.button_stickers_vector);
        owner.flagButton.setImageResource(R.drawable.button_stickers_flag);
        owner.extraButton.setImageResource(R.drawable.button_stickers_extra);
    }
}
