/*
 * Switches the sticker picker to the VECTOR category and redraws the eleven category buttons so
 * only the vector button shows its highlighted _up image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class StickerCategoryOneListener
implements View.OnClickListener {
    final FrameCollageActivity activity;

    StickerCategoryOneListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.selectCategory(ColorConstants.VECTOR);
        // Every button is reset, not just the previous one, so whichever category was highlighted
        // before loses its highlight without being tracked.
        this.activity.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        // This single _up image marks vector as the active category.
        this.activity.vectorIcon.setImageResource(R.drawable.button_stickers_vector_up);
        this.activity.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.activity.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
