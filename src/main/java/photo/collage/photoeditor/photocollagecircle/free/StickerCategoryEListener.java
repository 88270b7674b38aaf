/*
 * Switches the sticker picker to the food category. The editor's sticker adapter receives
 * ColorConstants.foodStickers, then each of the eleven category icons is set so that only the food
 * icon shows its highlighted image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class StickerCategoryEListener implements View.OnClickListener {
    final CollageEditorActivity3 editor;

    StickerCategoryEListener(CollageEditorActivity3 editor) {
        this.editor = editor;
    }

    @Override
    public void onClick(View v) {
        // The adapter switches category first. Each icon is then assigned explicitly, so the
        // outcome is the same whichever category was active before.
        editor.stickerAdapter.selectCategory(ColorConstants.foodStickers);

        editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        editor.textIcon.setImageResource(R.drawable.button_stickertext);
        editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        // The food icon takes its _up image. The other ten icons are set to their plain images,
        // clearing the highlight left by an earlier choice.
        editor.foodIcon.setImageResource(R.drawable.button_stickers_food_up);
        editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        editor.handIcon.setImageResource(R.drawable.button_stickers_hand);
        editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
