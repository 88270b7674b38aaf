/*
 * Adapter that shows a row of swatches from a color array. Position 0 shows the none icon,
 * position 1 shows a palette icon, and every later position shows a plain tile filled with its
 * color. Each tile gets a click listener that wraps this adapter and the tile.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class ColorSwatchAdapter
        extends BaseAdapter {
    Context context;
    ToolCallback listener;
    private int[] colors;
    private int swatchSize;

    public ColorSwatchAdapter(Context mContext, int swatchSize, int[] colors, ToolCallback listener) {
        this.context = mContext;
        this.listener = listener;
        this.swatchSize = swatchSize;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return this.colors.length;
    }

    @Override
    public Object getItem(int n) {
        return null;
    }

    @Override
    public long getItemId(int n) {
        return 0;
    }

    @Override
    @SuppressLint(value={"ViewHolder"})
    public View getView(int n, View view, ViewGroup viewGroup) {
        // A fresh view is inflated for every position, and the recycled view passed in is not
        // reused.
        View view2 = LayoutInflater.from(this.context).inflate(R.layout.c32, viewGroup, false);
        ImageView imageView = (ImageView)view2.findViewById(R.id.imageid);
        // The view id is set to the color value itself, so the color travels with the view;
        // positions 0 and 1 also get their array values as ids.
        imageView.setId(this.colors[n]);
        if (n == 0) {
            imageView.setImageResource(R.drawable.adtexttilt_icon_none);
        } else if (n == 1) {
            imageView.setImageResource(R.drawable.adtext_palette);
        } else {
            imageView.setBackgroundColor(this.colors[n]);
        }
        imageView.setOnClickListener(new ImageClickListener(this, imageView));
        return view2;
    }
}
