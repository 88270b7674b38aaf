/*
 * Supplies one swatch view per entry of a color array for a grid. Position 0 shows a palette icon;
 * every other cell is painted in its color. Each swatch gets a ViewIdClickListener2 built from
 * this adapter and the swatch view, and the adapter keeps the context and ToolCallback it was
 * given.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorListAdapter extends BaseAdapter {
    Context context;
    ToolCallback listener;
    private int layoutId;
    private int[] colors;


    public ColorListAdapter(Context c, int layout, int[] colors, ToolCallback listener) {
        this.context = c;
        this.listener = listener;
        this.layoutId = layout;
        this.colors = colors;
    }

    @SuppressLint({"ViewHolder"})
    public View getView(int position, View convertView, ViewGroup parent) {
        convertView = LayoutInflater.from(context).inflate(R.layout.c32, parent, false);
        ImageView b = (ImageView) convertView.findViewById(R.id.imageid);
        // The color value is stored as the view's id, and this view is what ViewIdClickListener2
        // receives.
        b.setId(colors[position]);
        // Position 0 gets the palette icon and no background color, though its id still holds
        // colors[0].
        if (position==0)
        {
            b.setImageResource(R.drawable.adtext_palette);
        }
        else {
            b.setBackgroundColor(colors[position]);
        }
        b.setOnClickListener(new ViewIdClickListener2(this, b));
        return convertView;
    }

    public int getCount() {
        // One cell per color, the palette slot included.
        return this.colors.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }
}
