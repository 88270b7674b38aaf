/*
 * Grid adapter for promoted apps. The row count is the size of the list passed in, while each
 * row's name, icon URL and package are read from the static AdAppList lists at the same position,
 * so those lists must line up with it. Icons load asynchronously with a per-row progress bar, and
 * both the row and its button carry the position as tag for the store-opening click listeners.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import photo.collage.ads.AdAppList;

public class AdsGridAdapter extends BaseAdapter {
    final LayoutConstants host;
    /**
     * Only its size is used, as the row count.
     */
    private ArrayList items;

    public AdsGridAdapter(LayoutConstants activity, ArrayList arrayList) {
        this.host = activity;
        this.items = arrayList;
    }

    @Override
    public int getCount() {
        return this.items.size();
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
    @SuppressLint({"ViewHolder", "InflateParams"})
    public View getView(int position, View gridItemView, ViewGroup parent) {
        try {
            // A fresh row is inflated on every call and the recycled view is ignored, so no
            // listener or progress state carries over between rows.
            gridItemView = ((LayoutInflater) this.host.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.ads_grid_item, null);
        } catch (Exception e) {
            // If inflation throws, the view passed in, possibly null, is returned.
            return gridItemView;
        }
        try {
            ImageView img = (ImageView) gridItemView.findViewById(R.id.appinstall_app_icon);
            ProgressBar progressBar = (ProgressBar) gridItemView.findViewById(R.id.pb);
            ((TextView) gridItemView.findViewById(R.id.appinstall_headline)).setText((CharSequence) AdAppList.appNames.get(position));
            // Load the app icon, reporting progress to the progress bar
            ImageLoader.getInstance().displayImage((String) AdAppList.iconUrls.get(position), img, this.host.displayOptions, new AdImageLoadListener(this, progressBar), new AdImageProgressListener(this, progressBar));
            Button wantedView = (Button) gridItemView.findViewById(R.id.appinstall_call_to_action);
            // The listeners read this Integer back through hashCode to get the position.
            wantedView.setTag(Integer.valueOf(position));
            wantedView.setOnClickListener(new AdInstallClickListener(this));
            gridItemView.setTag(Integer.valueOf(position));
            gridItemView.setOnClickListener(new AdCallToActionListener(this));
        } catch (Exception e2) {
        }
        return gridItemView;
    }
}
