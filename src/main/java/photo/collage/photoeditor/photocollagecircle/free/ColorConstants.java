/*
 * Holds the static int tables the editors' dialogs read: one list of colour swatches and eleven
 * sticker sets of drawable ids, plus stickerIds, which points at the set the sticker dialog shows.
 */
package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Colour swatches and sticker sets of the editors' dialogs.
 */
public class ColorConstants {
    /** Swatches: the first is "none" (or the picker, in the text-colour grid), the second the picker. */
    public static int[] colors = {0xFF123123, 0xFFF2F1F0, 0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFB8C00,
            0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF1E88E5, 0xFF8E24AA, 0xFFD81B60, 0xFF6D4C41, 0xFF757575};

    /**
     * Each set holds three drawable ids in display order; the sets are plain public arrays, so any
     * code can replace or edit them.
     */
    public static int[] emojiStickers = {R.drawable.sticker_emoji_1, R.drawable.sticker_emoji_2, R.drawable.sticker_emoji_3};
    public static int[] textStickers = {R.drawable.sticker_text_1, R.drawable.sticker_text_2, R.drawable.sticker_text_3};
    public static int[] loveStickers = {R.drawable.sticker_love_1, R.drawable.sticker_love_2, R.drawable.sticker_love_3};
    public static int[] emoticonStickers = {R.drawable.sticker_emoticon_1, R.drawable.sticker_emoticon_2, R.drawable.sticker_emoticon_3};
    public static int[] foodStickers = {R.drawable.sticker_food_1, R.drawable.sticker_food_2, R.drawable.sticker_food_3};
    public static int[] flowerStickers = {R.drawable.sticker_flower_1, R.drawable.sticker_flower_2, R.drawable.sticker_flower_3};
    public static int[] handStickers = {R.drawable.sticker_hand_1, R.drawable.sticker_hand_2, R.drawable.sticker_hand_3};
    public static int[] comicStickers = {R.drawable.sticker_comic_1, R.drawable.sticker_comic_2, R.drawable.sticker_comic_3};
    public static int[] VECTOR = {R.drawable.sticker_vector_1, R.drawable.sticker_vector_2, R.drawable.sticker_vector_3};
    public static int[] FLAG = {R.drawable.sticker_flag_1, R.drawable.sticker_flag_2, R.drawable.sticker_flag_3};
    /**
     * stickerIds below starts as the very emojiStickers array, not a copy, so writing into its
     * elements also changes emojiStickers, while assigning another set to it leaves the sets as
     * they are.
     */
    public static int[] EXTRA = {R.drawable.sticker_extra_1, R.drawable.sticker_extra_2, R.drawable.sticker_extra_3};
    /** The sticker dialog opens on the emoji set. */
    public static int[] stickerIds = emojiStickers;
}
