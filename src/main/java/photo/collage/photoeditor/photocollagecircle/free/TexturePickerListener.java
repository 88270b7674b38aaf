/*
 * Completes the palette path of TextureClickListener: the chosen color is turned into a bitmap by
 * buildColorBitmap, passed through blurShadow like a drawable texture, and set on collageView.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import yuku.ambilwarna.AmbilWarnaDialog;

class TexturePickerListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final TextureClickListener listener;

    TexturePickerListener(TextureClickListener texturetoolclicklistener) {
        listener = texturetoolclicklistener;
    }

    @Override
    public void onOk(AmbilWarnaDialog ambilwarnaDialog, int color) {
        listener.owner.collageView.setTexture(listener.owner.blurShadow(listener.owner.buildColorBitmap(color)));
    }

    @Override
    public void onCancel(AmbilWarnaDialog ambilwarnaDialog) {
    }
}
