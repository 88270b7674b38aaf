package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler for the comic tab; it switches the sticker grid to ColorConstants.comicStickers.
 */
class EmojiCategoryListener2 implements OnClickListener {

	final CollageEditActivity activity;
	
	EmojiCategoryListener2(CollageEditActivity activity) {
		this.activity = activity; 
	}
	
	@Override
	public void onClick(View view) {
		activity.stickerAdapter.selectCategory(ColorConstants.comicStickers); 
		
		// All eleven tab icons are reassigned on every click, so no earlier state lingers. Only
		// comicTab gets an _up drawable here.
		activity.emojiTab.setImageResource(R.drawable.button_stickers_emoji);
		activity.snapTab.setImageResource(R.drawable.button_stickertext);
		activity.loveTab.setImageResource(R.drawable.button_stickers_love);
		activity.emoticonTab.setImageResource(R.drawable.button_stickers_emoticons); 
		activity.foodTab.setImageResource(R.drawable.button_stickers_food);
		activity.flowerTab.setImageResource(R.drawable.button_stickers_flower);
		activity.handTab.setImageResource(R.drawable.button_stickers_hand);
		activity.comicTab.setImageResource(R.drawable.button_stickers_comic_up);
		activity.vectorTab.setImageResource(R.drawable.button_stickers_vector);
		activity.flagTab.setImageResource(R.drawable.button_stickers_flag);
		activity.extraTab.setImageResource(R.drawable.button_stickers_extra);
	}
}
