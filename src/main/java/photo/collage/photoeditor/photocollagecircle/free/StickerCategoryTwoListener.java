/*
 * Selects the FLAG sticker category and sets every one of the eleven category buttons to its plain
 * image, except flag, which gets its _up image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class StickerCategoryTwoListener
implements View.OnClickListener {
    final FrameCollageActivity activity;

    StickerCategoryTwoListener(FrameCollageActivity frameCollageActivity) {
        this.activity = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        this.activity.stickerAdapter.selectCategory(ColorConstants.FLAG);
        // All buttons are rewritten so the previously highlighted category returns to normal
        // without being remembered.
        this.activity.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.activity.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.activity.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.activity.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.activity.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.activity.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        this.activity.handIcon.setImageResource(R.drawable.button_stickers_hand);
        this.activity.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.activity.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        // The one _up drawable in this handler marks flag as active.
        this.activity.flagIcon.setImageResource(R.drawable.button_stickers_flag_up);
        this.activity.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
