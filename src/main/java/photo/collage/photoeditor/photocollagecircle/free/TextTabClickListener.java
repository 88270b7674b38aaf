/*
 * Text sticker tab: a click loads the text category into the shared sticker adapter and redraws
 * all eleven category buttons, with stickerTextButton alone on an _up image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class TextTabClickListener implements View.OnClickListener {
	final CollageEditorActivity2 editor;

	TextTabClickListener(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// Its plain image is button_stickertext and its chosen one button_stickers_text_up; every
		// other button is reset.
		editor.stickerAdapter.selectCategory(ColorConstants.textStickers);
		editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		editor.stickerTextButton.setImageResource(R.drawable.button_stickers_text_up);
		editor.loveButton.setImageResource(R.drawable.button_stickers_love);
		editor.emoticonsButton.setImageResource(R.drawable.button_stickers_emoticons);
		editor.foodButton.setImageResource(R.drawable.button_stickers_food);
		editor.flowerButton.setImageResource(R.drawable.button_stickers_flower);
		editor.handButton.setImageResource(R.drawable.button_stickers_hand);
		editor.comicButton.setImageResource(R.drawable.button_stickers_comic);
		editor.vectorButton.setImageResource(R.drawable.button_stickers_vector);
		editor.flagButton.setImageResource(R.drawable.button_stickers_flag);
		editor.extraButton.setImageResource(R.drawable.button_stickers_extra);
	}
}
