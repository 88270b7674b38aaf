/*
 * Receives the path string of one chosen item, as ListItemClickListener sends it.
 */
package photo.collage.photoeditor.photocollagecircle.free;

public interface PathCallback {
    void onPathSelected(String str);
}
