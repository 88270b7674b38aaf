package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * Background-colour grid of the text dialog: "none" first, then the picker, then the swatches.
 * Each cell's view id is its colour, which a tap reports to onOpacityChanged.
 */
public class FontListAdapter extends BaseAdapter {
    Context context;
    ToolCallback listener;
    private int[] colors;

    public FontListAdapter(Context context, int layout, int[] colors, ToolCallback listener) {
        this.context = context;
        this.listener = listener;
        this.colors = colors;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    @SuppressLint("ViewHolder")
    public View getView(int position, View convertView, ViewGroup parent) {
        View cell = LayoutInflater.from(context).inflate(R.layout.c32, parent, false);
        ImageView imageView = (ImageView) cell.findViewById(R.id.imageid);
        imageView.setId(colors[position]);
        if (position == 0) {
            imageView.setImageResource(R.drawable.adtexttilt_icon_none);
        } else if (position == 1) {
            imageView.setImageResource(R.drawable.adtext_palette);
        } else {
            imageView.setBackgroundColor(colors[position]);
        }
        imageView.setOnClickListener(new ViewIdClickListener(this, imageView));
        return cell;
    }
}
