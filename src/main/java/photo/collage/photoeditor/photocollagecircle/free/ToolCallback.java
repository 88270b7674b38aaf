package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Callback for text tool changes, with one method per adjustable setting.
 */
public interface ToolCallback {
    void onAlignChanged(int i);

    void onColorChanged(int i);

    void onOpacityChanged(int i);

    void onSizeChanged(int i);

    void onSpacingChanged(int i);

    void onValueChanged(Object obj);
}
