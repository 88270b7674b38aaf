/*
 * Selects the food sticker category in the owner's sticker adapter and redraws the eleven category
 * tabs so only the food tab shows its pressed _up icon.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FoodStickerTabListener implements View.OnClickListener {
    final CollageEditActivity owner;

    FoodStickerTabListener(CollageEditActivity activity) {
        this.owner = activity;
    }

    public void onClick(View v) {
        // The category changes in the adapter first, and the icon lines that follow only change
        // the tab images.
        this.owner.stickerAdapter.selectCategory(ColorConstants.foodStickers);
        // Every tab is written, even ones that were never pressed, because no selected tab is
        // stored. A tab left out here would keep a stale pressed icon.
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.snapTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food_up);
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
