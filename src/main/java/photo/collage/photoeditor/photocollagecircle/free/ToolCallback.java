package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Callback for the editors' pickers, with one method per kind of choice.
 */
public interface ToolCallback {
    void onTextColorPicked(int color);

    void onStickerPicked(int resourceId);

    void onBackColorPicked(int color);

    void onFramePicked(int frameId);

    void onShadowColorPicked(int color);

    void onFontPicked(Object fontPath);
}
