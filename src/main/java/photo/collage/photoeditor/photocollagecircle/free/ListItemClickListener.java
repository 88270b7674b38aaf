/*
 * Turns a tap on grid position i into a call to the activity's pathCallback with paths.get(i), so
 * the tapped position must index paths.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {

    final ImagePickerActivity editor;

    ListItemClickListener(ImagePickerActivity editor) {
        this.editor = editor;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        editor.pathCallback.onPathSelected((String) editor.paths.get(i));
    }
}
