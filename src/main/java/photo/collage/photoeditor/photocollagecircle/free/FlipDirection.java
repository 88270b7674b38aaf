/*
 * Two directions accepted by CollageEditorActivity.flipBitmap; DialogFlipClickListener passes
 * Aaadis.
 */
package photo.collage.photoeditor.photocollagecircle.free;

public enum FlipDirection
{
Ubhais , Aaadis
    
}
