package photo.collage.photoeditor.photocollagecircle.free;

/**
 * Callback for a tap on an empty slot's add icon: the frame's slot count and the 1-based slot.
 */
public interface SizeListener {
    void onEmptySlotClick(int slotCount, int slot);
}
