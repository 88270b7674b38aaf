/*
 * Fills a grid with font samples. Each row is a TextView whose typeface is loaded from the asset
 * path at its position, whose tag holds that path, and whose clicks go to a TagClickListener built
 * with this adapter. The listener field holds the ToolCallback given by the creating activity.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class StickerGridAdapter extends BaseAdapter {
    Context context;
    private String[] fontNames;
    ToolCallback listener;
    private int layoutId;
    private DisplayImageOptions options;

    public StickerGridAdapter(Context context, int rowLayout, String[] fontNames, ToolCallback listener) {
        this.context = context;
        this.listener = listener;
        this.layoutId = rowLayout;
        this.fontNames = fontNames;
        this.options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.image_loader).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).showImageOnFail(android.R.drawable.ic_menu_gallery).build();
    }

    public int getCount() {
        // The row count is the length of the path array, so a null array throws here.
        return this.fontNames.length;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    @SuppressLint("ViewHolder")
    public View getView(int position, View cview, ViewGroup parent) {
        // A new row is inflated on every call and cview is not reused. The SuppressLint annotation
        // silences the lint warning about this. The layout is fixed at c29, whatever layoutId
        // holds.
        cview = LayoutInflater.from(this.context).inflate(R.layout.c29, parent, false);
        TextView textview = (TextView) cview.findViewById(R.id.text_id);
        textview.setTag(this.fontNames[position]);
        // Typeface.createFromAsset reads the font again for each row built. An asset path that
        // does not exist throws at this line.
        textview.setTypeface(Typeface.createFromAsset(this.context.getAssets(), this.fontNames[position]));
        // The tag set above carries the font path along with the view handed to the click
        // listener.
        textview.setOnClickListener(new TagClickListener(this, textview));
        return cview;
    }
}
