/*
 * Enumerates two image source modes, Ubhais and Aaadis.
 */
package photo.collage.photoeditor.photocollagecircle.free;

public enum ImageSourceMode {
    Ubhais,
    Aaadis
}
