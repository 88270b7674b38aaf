/*
 * Robolectric test of ResultActivity's filter-and-save path. It writes a 20x10 PNG to the cache
 * folder and passes its path as the "inputpath" extra. It clicks the Gray and then the Invert
 * filter, saves, and checks that the activity returns RESULT_OK with a "savepath" file holding the
 * filtered image.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {

    @Before
    public void runTasksInline() {
        // AsyncTasks run inline, so image loading and saving finish within each click.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
    }

    @Test
    public void filterAndSaveReturnsTheFilteredPhoto() throws Exception {
        // With width 20, columns 0 to 9 get the left colour and columns 10 to 19 get blue.
        File photo = TestImages.write(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png"), 20, 10, Color.rgb(200, 40, 40), Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class).putExtra("inputpath", photo.getAbsolutePath());
        ResultActivity screen = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        // Runs the work queued on the main thread so the photo is shown before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Color.rgb(200, 40, 40), TestImages.shown(screen.photoView).getPixel(2, 2));

        // A filter's button is found by an id equal to that filter's position in
        // FilterConfig.filterTypes.
        screen.findViewById(Arrays.asList(FilterConfig.filterTypes).indexOf(FilterType.Gray)).performClick();
        int gray = TestImages.shown(screen.photoView).getPixel(2, 2);
        assertTrue(Color.red(gray) == Color.green(gray) && Color.green(gray) == Color.blue(gray));

        screen.findViewById(Arrays.asList(FilterConfig.filterTypes).indexOf(FilterType.Invert)).performClick();
        // 255 - 200 = 55 and 255 - 40 = 215, the inverse of the original red and not of the gray,
        // so a new filter replaces the previous one instead of stacking on it.
        assertEquals(Color.rgb(55, 215, 215), TestImages.shown(screen.photoView).getPixel(2, 2));

        screen.findViewById(R.id.filter_save).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Bitmap saved = BitmapFactory.decodeFile(shadowOf(screen).getResultIntent().getStringExtra("savepath"));
        assertEquals(Color.rgb(55, 215, 215), saved.getPixel(2, 2));
        // Pixel (17, 2) is in the blue half, and its inverse is (255, 255, 0), which shows the
        // save filtered the whole image and not only the left half.
        assertEquals(Color.rgb(255, 255, 0), saved.getPixel(17, 2));
    }
}
