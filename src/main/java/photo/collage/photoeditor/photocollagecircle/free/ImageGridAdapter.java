/*
 * Backs the picker's image grid. The cell count comes from the activity's paths list. Each cell
 * inflates layout c31 only when no recycled view is given. The activity's imageLoader then shows
 * the file at paths.get(i) in the cell's img_grid view, using the activity's displayOptions.
 * checkedStates holds per-position check flags, which CheckedStateListener writes through
 * checkedListener.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {
    CompoundButton.OnCheckedChangeListener checkedListener;
    SparseBooleanArray checkedStates;
    Context context;
    LayoutInflater inflater;
    ArrayList items;
    final ImagePickerActivity editor;

    public ImageGridAdapter(ImagePickerActivity collageActivity, Context context, ArrayList arrayList) {
        super();
        this.checkedListener = new CheckedStateListener(this);
        this.editor = collageActivity;
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.checkedStates = new SparseBooleanArray();
        // The empty list built here is replaced on the next line, so items ends up referring to
        // the caller's list.
        this.items = new ArrayList();
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        // Counts editor.paths rather than items, so the grid length follows the activity's list.
        return this.editor.paths.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns null for every position; ListItemClickListener reads editor.paths by index
        // instead.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    @SuppressLint({"InflateParams"})
    public View getView(int i, View view, ViewGroup viewGroup) {
        View inflate;
        if (view == null) {
            inflate = this.inflater.inflate(R.layout.c31, null);
        } else {
            inflate = view;
        }
        this.editor.imageLoader.displayImage("file://" + ((String) this.editor.paths.get(i)), (ImageView) inflate.findViewById(R.id.img_grid), this.editor.displayOptions, new ImageLoadListener(this));
        return inflate;
    }
}
