/*
 * Shows a grid of frame thumbnails and keeps an interstitial ad loading for when picking ends.
 * onCreate builds the screen from overridable hooks (layout, frames, click and ad listeners), so
 * subclasses change the screen only by overriding them. These hooks run inside this onCreate,
 * before a subclass's own onCreate body, so they must not depend on state that body sets.
 * finishPicking shows the preloaded interstitial or, when none is ready, starts a new load.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Frame picker: a grid of the frames of ColorButtonIds.ids; a tap opens CollageEditorActivity2 on
 * that frame.
 */
public class CollageHostActivity extends Activity implements InterstitialAdHost {
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout());
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(interstitialListener());
        // Starts loading the first interstitial so that finishPicking can show one later.
        continueAfterAd();
        List<Map<String, Integer>> frames = new ArrayList<Map<String, Integer>>();
        for (int frameId : frames()) {
            frames.add(Collections.singletonMap("frame", frameId));
        }
        GridView grid = (GridView) findViewById(R.id.frame_grid);
        // Each row maps "frame" to a drawable id, and SimpleAdapter shows an Integer bound to an
        // ImageView as that view's image resource.
        grid.setAdapter(new SimpleAdapter(this, frames, R.layout.c31, new String[]{"frame"}, new int[]{R.id.img_grid}));
        grid.setOnItemClickListener(frameClickListener());
    }

    protected int layout() {
        return R.layout.frame_picker;
    }

    protected int[] frames() {
        return ColorButtonIds.ids;
    }

    protected AdapterView.OnItemClickListener frameClickListener() {
        return new CollageItemClickListener(this);
    }

    protected AdListener interstitialListener() {
        return new InterstitialAdClosedListener(this);
    }

    /** Shows the interstitial if one is loaded, else loads one. */
    void finishPicking() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd();
        }
    }

    /** Loads the next interstitial. */
    @Override
    public void continueAfterAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
