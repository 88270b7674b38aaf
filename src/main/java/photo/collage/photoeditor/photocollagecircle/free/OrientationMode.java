/*
 * Enum with two constants, Ubhais then Aaadis.
 */
package photo.collage.photoeditor.photocollagecircle.free;

public enum OrientationMode {
	Ubhais, Aaadis
}
