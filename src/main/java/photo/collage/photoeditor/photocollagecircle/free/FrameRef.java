package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Links a photo to its frame slot, so that a replacement photo keeps the same slot.
 */
public class FrameRef {
}
