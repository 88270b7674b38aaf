/*
 * The two flip choices that CollageEditorActivity3.flipBitmap accepts.
 */
package photo.collage.photoeditor.photocollagecircle.free;

public enum FlipMode {
    Ubhais,
    Aaadis
}
