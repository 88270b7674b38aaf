package photo.collage.photoeditor.photocollagecircle.free;

// Photo Flip Direction
public enum FlipDirection2 {
	/**
	 * CreateFlipListener passes Aaadis to CollageEditActivity.flipBitmap.
	 */
	Ubhais,
	Aaadis
}
