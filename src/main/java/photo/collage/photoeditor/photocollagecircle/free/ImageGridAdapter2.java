/*
 * Grid adapter that shows one image per drawable resource id, loaded through Universal Image
 * Loader. It forwards taps to a ToolCallback through GridItemClickListener. selectCategory swaps
 * in a new id array and refreshes the grid.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageGridAdapter2 extends BaseAdapter {
    Context context;
    ToolCallback listener;
    
    private int size;
    private int[] resourceIds;
    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;
    public ImageGridAdapter2(Context context, int size, int[] resourceIds, ToolCallback listener) {
        this.context = context;
        this.listener = listener;
        this.size = size;
        this.resourceIds = resourceIds;

        this.imageLoader = ImageLoader.getInstance();
        // While an image decodes, a loading drawable is shown; an empty URI or a failed load shows
        // the system gallery icon.
        this.displayOptions = new DisplayImageOptions.Builder()
        .showImageOnLoading(R.drawable.image_loader)
        .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
        .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
    }
    
    /**
     * notifyDataSetChanged makes the grid recount and rebind every cell from the new ids.
     */
    public void selectCategory(int[] resourceIds) {
        this.resourceIds = resourceIds;
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return resourceIds.length;
    }

    /**
     * Cells are identified by their view ids, not through getItem, which returns null for every
     * position.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        // A new cell is inflated on every call and the recycled view is ignored, which is why the
        // ViewHolder lint warning is suppressed.
        View itemView = LayoutInflater.from(context).inflate(R.layout.c32, viewgroup, false);
        final ImageView imageView = (ImageView) itemView.findViewById(R.id.imageid);
        // The resource id doubles as the view id, so the click listener can report which drawable
        // was tapped.
        imageView.setId(resourceIds[i]);
        imageLoader.displayImage("drawable://" + resourceIds[i], imageView, displayOptions);
        imageView.setOnClickListener(new GridItemClickListener(this, imageView));
        return itemView;
    }
}
