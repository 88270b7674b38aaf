/*
 * Selects the EXTRA sticker category and refreshes all eleven category button images so that only
 * the extra button appears highlighted.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class StickerCategoryThreeListener
implements View.OnClickListener {
    final FrameCollageActivity activity;

    StickerCategoryThreeListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.selectCategory(ColorConstants.EXTRA);
        // Resetting every button clears the earlier highlight without any record of which category
        // was active.
        this.activity.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.activity.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        // The _up drawable here marks extra as the selected category.
        this.activity.extraIcon.setImageResource(R.drawable.button_stickers_extra_up);
    }
}
