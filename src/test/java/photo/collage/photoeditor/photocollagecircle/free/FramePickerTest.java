/*
 * Checks the two frame pickers the launcher opens: each must show a native ad above a grid of its
 * frames.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FramePickerTest {

    /**
     * The ad placeholder holds exactly one UnifiedNativeAdView, the loading indicator is gone, and
     * the grid has one item per frame in the picker's list.
     */
    private static void assertNativeAdAboveFrames(Activity picker, int[] frames) {
        FrameLayout placeholder = picker.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        assertTrue(placeholder.getChildAt(0) instanceof UnifiedNativeAdView);
        assertEquals(View.GONE, picker.findViewById(R.id.loading_ad).getVisibility());
        assertEquals(frames.length, ((GridView) picker.findViewById(R.id.frame_grid)).getAdapter().getCount());
    }

    @Test
    public void collageEditorPickerShowsItsNativeAdAndFrames() {
        // The collage editor picker must list CollageLayouts.ids, and the texture picker must list
        // TextureButtonIds.ids.
        assertNativeAdAboveFrames(EditorDriver.openFromLauncher(R.id.start_collage_editor, CollageHostActivity2.class), CollageLayouts.ids);
    }

    @Test
    public void textureCollagePickerShowsItsNativeAdAndFrames() {
        assertNativeAdAboveFrames(EditorDriver.openFromLauncher(R.id.start_texture_collage, CollageHostActivity3.class), TextureButtonIds.ids);
    }
}
