package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;
import android.widget.SimpleAdapter;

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
        setContentView(R.layout.frame_picker);
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdClosedListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());
        GridView grid = (GridView) findViewById(R.id.frame_grid);
        grid.setAdapter(frameAdapter(this, ColorButtonIds.ids));
        grid.setOnItemClickListener(new CollageItemClickListener(this));
    }

    /** Grid cells that show each frame. */
    static SimpleAdapter frameAdapter(Activity activity, int[] frameIds) {
        List<Map<String, Integer>> frames = new ArrayList<Map<String, Integer>>();
        for (int frameId : frameIds) {
            frames.add(Collections.singletonMap("frame", frameId));
        }
        return new SimpleAdapter(activity, frames, R.layout.c31, new String[]{"frame"}, new int[]{R.id.img_grid});
    }

    /** Shows the interstitial if one is loaded, else loads one. */
    void finishPicking() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            continueAfterAd();
        }
    }

    @Override
    public void continueAfterAd() {
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
