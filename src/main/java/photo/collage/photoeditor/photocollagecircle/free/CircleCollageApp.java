/*
 * Application subclass that initialises Universal Image Loader with its default configuration at
 * startup and holds the data for the circle layouts. circleDrawables lists sixteen drawable
 * resources, and circlePoints gives six (x, y) pairs per layout. getCirclePoints links the two by
 * matching each drawable ID to the point set at the same position, so reordering either table
 * breaks the pairing. Every point set holds the same six coordinates, and only the first sixteen
 * can be returned.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class CircleCollageApp extends Application {
    /**
     * Position k here pairs with circlePoints[k] through the switch in getCirclePoints. Adding a
     * drawable needs a matching case there as well as a new point set.
     */
    public static final int[] circleDrawables = {R.drawable.circle_6_1, R.drawable.circle_6_2, R.drawable.circle_6_3, R.drawable.circle_6_4, R.drawable.circle_6_5, R.drawable.circle_6_6, R.drawable.circle_6_7, R.drawable.circle_6_8, R.drawable.circle_6_9, R.drawable.circle_6_10, R.drawable.circle_6_11, R.drawable.circle_6_12, R.drawable.circle_6_13, R.drawable.circle_6_14, R.drawable.circle_6_15, R.drawable.circle_6_16};
    /**
     * Seventeen point sets, each made of six {x, y} float pairs, the first being {157, 113}.
     * getCirclePoints hands these inner arrays out by reference, so a caller that edits one
     * changes it for every later call.
     */
    public final float[][][] circlePoints = {
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}},
            new float[][]{new float[]{157.0f, 113.0f}, new float[]{80.0f, 373.0f}, new float[]{275.0f, 307.0f}, new float[]{292.0f, 520.0f}, new float[]{514.0f, 364.0f}, new float[]{406.0f, 99.0f}}};

    @Override
    public void onCreate() {
        // Application.onCreate must call super before any other setup, and it runs once per
        // process before any activity is created.
        super.onCreate();
        // Every image grid loads through Universal Image Loader, which must be initialised first.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Looks up by resource ID, not by index: R.drawable.circle_6_3 returns circlePoints[2], while
     * a position such as 0 hits default and returns null, so callers need a null check.
     */
    public final float[][] getCirclePoints(int res) {
        switch (res) {
            case R.drawable.circle_6_1:
                // The k-th drawable maps to index k-1, so circle_6_16 gets circlePoints[15] and
                // the seventeenth set, index 16, is never returned.
                return this.circlePoints[0];
            case R.drawable.circle_6_2:
                return this.circlePoints[1];
            case R.drawable.circle_6_3:
                return this.circlePoints[2];
            case R.drawable.circle_6_4:
                return this.circlePoints[3];
            case R.drawable.circle_6_5:
                return this.circlePoints[4];
            case R.drawable.circle_6_6:
                return this.circlePoints[5];
            case R.drawable.circle_6_7:
                return this.circlePoints[6];
            case R.drawable.circle_6_8:
                return this.circlePoints[7];
            case R.drawable.circle_6_9:
                return this.circlePoints[8];
            case R.drawable.circle_6_10:
                return this.circlePoints[9];
            case R.drawable.circle_6_11:
                return this.circlePoints[10];
            case R.drawable.circle_6_12:
                return this.circlePoints[11];
            case R.drawable.circle_6_13:
                return this.circlePoints[12];
            case R.drawable.circle_6_14:
                return this.circlePoints[13];
            case R.drawable.circle_6_15:
                return this.circlePoints[14];
            case R.drawable.circle_6_16:
                return this.circlePoints[15];
            default:
                // Any ID not listed in circleDrawables, including 0, lands here and returns null
                // rather than throwing.
                return null;
        }
    }
}
