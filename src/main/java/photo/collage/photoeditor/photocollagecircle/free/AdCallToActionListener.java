/*
 * Opens the Play store page for the promoted app whose grid row was tapped. It tries a market:
 * link first and falls back to the web store page if starting that throws.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import photo.collage.ads.AdAppList;

class AdCallToActionListener implements View.OnClickListener {
    final AdsGridAdapter adapter;

    AdCallToActionListener(AdsGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        try {
            // The row's tag is the Integer position set in AdsGridAdapter.getView, and
            // Integer.hashCode returns that int, so position 3 picks index 3 of the shared
            // AdAppList lists.
            AdAppList.clickedIndex = view.getTag().hashCode();
            AdAppList.marketUrl = "market://details?id=" + ((String) AdAppList.packageNames.get(AdAppList.clickedIndex)).toString();
            this.adapter.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AdAppList.marketUrl)));
        } catch (Exception e) {
            // No market app: fall back to the web store page
            this.adapter.host.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ((String) AdAppList.packageNames.get(AdAppList.clickedIndex)).toString())));
        }
    }
}
