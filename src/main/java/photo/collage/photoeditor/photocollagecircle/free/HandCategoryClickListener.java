/*
 * Selects the hand sticker category. ColorConstants.handStickers goes to the editor's
 * stickerAdapter, and then all eleven category icons are set. handIcon gets its highlighted _up
 * image and the other ten get their plain images, so only hand looks selected.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;

class HandCategoryClickListener implements View.OnClickListener {

    final FrameCollageActivity editor;

    HandCategoryClickListener(FrameCollageActivity frameCollageActivity) {
        this.editor = frameCollageActivity;
    }

    @Override
    public void onClick(View view) {
        // The category changes first. Every icon is then rewritten, which clears any highlight
        // left by an earlier category tap.
        this.editor.stickerAdapter.selectCategory(ColorConstants.handStickers);
        this.editor.emojiIcon.setImageResource(R.drawable.button_stickers_emoji);
        this.editor.snapIcon.setImageResource(R.drawable.button_stickertext);
        this.editor.loveIcon.setImageResource(R.drawable.button_stickers_love);
        this.editor.emoticonIcon.setImageResource(R.drawable.button_stickers_emoticons);
        this.editor.foodIcon.setImageResource(R.drawable.button_stickers_food);
        this.editor.flowerIcon.setImageResource(R.drawable.button_stickers_flower);
        // This is the only _up drawable set by this handler.
        this.editor.handIcon.setImageResource(R.drawable.button_stickers_hand_up);
        this.editor.comicIcon.setImageResource(R.drawable.button_stickers_comic);
        this.editor.vectorIcon.setImageResource(R.drawable.button_stickers_vector);
        this.editor.flagIcon.setImageResource(R.drawable.button_stickers_flag);
        this.editor.extraIcon.setImageResource(R.drawable.button_stickers_extra);
    }
}
