/*
 * Sets up the launcher screen. onCreate stores the display height in the static screenHeight,
 * starts loading an interstitial and starts FrameListLoadTask. refreshGrid fills the grid with an
 * AdsGridAdapter over AdAppList.appNames. Each onClick method starts one screen, and two of them
 * pass the first frame resource with PHOTO_TYPE 10. Leaving runs from back to the exit dialog to
 * leave, then to the interstitial if one is loaded, and finally to resumeAfterAd, which finishes.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import photo.collage.ads.AdAppList;

/**
 * The launcher. It records the screen height that the editors read, offers one entry to each way
 * into the app, and lists other apps fetched from AppConfig.frameUrl. Back asks before leaving.
 */
public class LayoutConstants extends Activity {
    /**
     * Static, so it reads 0 until this activity's onCreate has run in the current process.
     */
    public static int screenHeight;
    DisplayImageOptions displayOptions;
    View progressView;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        screenHeight = getResources().getDisplayMetrics().heightPixels;
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loader)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
        progressView = findViewById(R.id.progress);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener32(this));
        // Loading starts at launch so an ad may be ready by the time the user leaves; if it is
        // not, leave skips it.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        new FrameListLoadTask(this).execute();
    }

    /** Shows the fetched apps. */
    void refreshGrid() {
        ((GridView) findViewById(R.id.ads_grid)).setAdapter(new AdsGridAdapter(this, AdAppList.appNames));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone never closes the launcher; only the
        // dialog's leave button goes on to leave.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.findViewById(R.id.exit_stay).setOnClickListener(new DismissDialogListener3(this, dialog));
        dialog.findViewById(R.id.exit_leave).setOnClickListener(view -> leave());
        dialog.show();
    }

    /** Leaving shows the interstitial first, when one is loaded. */
    void leave() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            // With no ad ready, the app is left at once.
            resumeAfterAd();
        }
    }

    /** Once the interstitial is closed, the app is left. */
    void resumeAfterAd() {
        finish();
    }

    /**
     * Each of these handlers is public, returns void and takes a View, the form a layout's onClick
     * attribute binds to.
     */
    public void onClickCreations(View view) {
        startActivity(new Intent(this, CreationsActivity.class));
    }

    public void onClickCircle(View view) {
        // The first circle drawable and PHOTO_TYPE 10 are the starting collage; the Frames entry
        // does the same with the first rectangular frame.
        startActivity(new Intent(this, FrameCollageActivity.class)
                .putExtra("COLLAGE", CircleCollageApp.circleDrawables[0]).putExtra("PHOTO_TYPE", 10));
    }

    public void onClickFrames(View view) {
        startActivity(new Intent(this, CollageEditorActivity.class)
                .putExtra("COLLAGE", FilterValues.values[0]).putExtra("PHOTO_TYPE", 10));
    }

    public void onClickCollageMaker(View view) {
        startActivity(new Intent(this, CollageHostActivity.class));
    }

    public void onClickCollageEditor(View view) {
        startActivity(new Intent(this, CollageHostActivity2.class));
    }

    public void onClickTextureCollage(View view) {
        startActivity(new Intent(this, CollageHostActivity3.class));
    }
}
