/*
 * Love sticker tab: a click loads the love category into the shared sticker adapter and redraws
 * all eleven category buttons, with only the love button on its _up image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class LoveTabClickListener implements View.OnClickListener {
	final CollageEditorActivity2 editor;

	LoveTabClickListener(CollageEditorActivity2 activity) {
		this.editor = activity;
	}

	@Override
	public void onClick(View v) {
		// The remaining buttons are reset to plain images each time, so one click fully sets the
		// tab row.
		editor.stickerAdapter.selectCategory(ColorConstants.loveStickers);
		editor.emojiButton.setImageResource(R.drawable.button_stickers_emoji);
		editor.stickerTextButton.setImageResource(R.drawable.button_stickertext);
		editor.loveButton.setImageResource(R.drawable.button_stickers_love_up);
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
