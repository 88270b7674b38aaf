/*
 * Flower sticker tab: a click loads the flower category into the shared sticker adapter and
 * redraws all eleven category buttons, with only the flower button on its _up image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class FlowerTabClickListener implements View.OnClickListener {
	final CollageEditorActivity2 editor;

	FlowerTabClickListener(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// The other buttons get their plain images whatever tab was active, so no earlier state is
		// needed.
		editor.stickerAdapter.selectCategory(ColorConstants.flowerStickers);
		editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		editor.stickerTextButton.setImageResource(R.drawable.button_stickertext);
		editor.loveButton.setImageResource(R.drawable.button_stickers_love);
		editor.emoticonsButton.setImageResource(R.drawable.button_stickers_emoticons);
		editor.foodButton.setImageResource(R.drawable.button_stickers_food);
		editor.flowerButton.setImageResource(R.drawable.button_stickers_flower_up);
		editor.handButton.setImageResource(R.drawable.button_stickers_hand);
		editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
		editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
		editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
