/*
 * Selects the flower sticker category in the owner's sticker adapter and redraws all eleven
 * category tabs so only the flower tab shows its pressed _up icon.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FlowerStickerTabListener implements View.OnClickListener {
    final CollageEditActivity owner;

    FlowerStickerTabListener(CollageEditActivity activity) {
        this.owner = activity;
    }

    public void onClick(View v) {
        // The adapter receives ColorConstants.flowerStickers before any icon changes.
        this.owner.stickerAdapter.selectCategory(ColorConstants.flowerStickers);
        // Each tab is reset to its plain icon apart from flowerTab, because the listener stores no
        // record of which tab was selected before. A new tab needs a line in every sibling
        // listener.
        this.owner.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
        this.owner.snapTab.setImageResource(R.drawable.button_stickertext);
        this.owner.loveTab.setImageResource(R.drawable.button_stickers_love);
        this.owner.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons);
        this.owner.foodTab.setImageResource(R.drawable.button_stickers_food);
        this.owner.flowerTab.setImageResource(R.drawable.button_stickers_flower_up);
        this.owner.handTab.setImageResource(R.drawable.button_stickers_hand);
        this.owner.comicTab.setImageResource(R.drawable.button_stickers_comic);
        this.owner.vectorTab.setImageResource(R.drawable.button_stickers_vector);
        this.owner.flagTab.setImageResource(R.drawable.button_stickers_flag);
        this.owner.extraTab.setImageResource(R.drawable.button_stickers_extra);
    }
}
