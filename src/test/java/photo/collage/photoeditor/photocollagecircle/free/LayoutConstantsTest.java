/*
 * Robolectric tests that start the app the way the home screen would and check its launcher
 * activity, LayoutConstants, against a FrameListServer running on a free local port. Each test
 * starts the server and points AppConfig.frameUrl at its list before launch() builds the activity,
 * so the activity loads the more-apps list from that server. The tests check the title, the screen
 * height, the more-apps grid with its icons and store links, the offline toast and the exit
 * dialog. The @After method stops whatever server a test left in the field.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import listserver.FrameListServer;

/**
 * NATIVE graphics gives bitmaps real pixel data, which the icon pixel checks below depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LayoutConstantsTest {
    /**
     * Left null by a test that has already stopped its own server.
     */
    private FrameListServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Builds, starts and shows the launcher activity and waits for its pending work before
     * returning it.
     */
    private LayoutConstants launch() {
        // AsyncTasks then run on the calling thread, so the frame list load finishes while the
        // activity is set up instead of on a background thread the test would have to wait for.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Checks that the manifest's launch intent resolves to LayoutConstants, so the tests
        // exercise the real start screen.
        assertEquals(LayoutConstants.class.getName(), launch.getComponent().getClassName());
        LayoutConstants launcher = Robolectric.buildActivity(LayoutConstants.class, launch).setup().visible().get();
        EditorDriver.idle();
        return launcher;
    }

    @Test
    public void appStartsToTheLauncherScreen() throws Exception {
        server = FrameListServer.start(0);
        // This must be set before launch(), because the activity loads the list while it is being
        // set up.
        AppConfig.frameUrl = server.listUrl();
        LayoutConstants launcher = launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof CircleCollageApp);
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("Photo Collage", ((TextView) launcher.findViewById(R.id.start_title)).getText().toString());
        assertEquals(launcher.getResources().getDisplayMetrics().heightPixels, LayoutConstants.screenHeight);
    }

    /**
     * The served icons are solid 48x48 squares, so pixel (10, 10) gives the app's colour.
     */
    private static int iconPixel(ImageView icon) {
        return ((BitmapDrawable) icon.getDrawable()).getBitmap().getPixel(10, 10);
    }

    @Test
    public void moreAppsListsTheOtherAppsAndOpensTheirStorePages() throws Exception {
        server = FrameListServer.start(0);
        AppConfig.frameUrl = server.listUrl();
        LayoutConstants launcher = launch();

        GridView grid = launcher.findViewById(R.id.ads_grid);
        // The server lists three apps and the first is this app's own package, yet the grid holds
        // two: Sketch Pad at 0 and Puzzle Box at 1.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(View.GONE, launcher.findViewById(R.id.progress).getVisibility());
        View row = grid.getAdapter().getView(1, null, grid);
        assertEquals("Puzzle Box", ((TextView) row.findViewById(R.id.appinstall_headline)).getText().toString());
        ImageView icon = row.findViewById(R.id.appinstall_app_icon);
        // ImageLoader fetches icons on its own threads, so this polls up to 100 times with 50 ms
        // sleeps, about 5 seconds, until the pixel matches Puzzle Box's colour from the server's
        // APPS table.
        for (int wait = 0; wait < 100 && iconPixel(icon) != 0xFF43A047; wait++) {
            Thread.sleep(50);
            EditorDriver.idle();
        }
        assertEquals(0xFF43A047, iconPixel(icon));

        // A click on the whole row opens the store page for that row's package.
        row.performClick();
        assertEquals("market://details?id=com.example.puzzlebox", shadowOf(launcher).getNextStartedActivity().getDataString());
        // The call-to-action button on row 0 opens Sketch Pad's page with an ACTION_VIEW intent.
        grid.getAdapter().getView(0, null, grid).findViewById(R.id.appinstall_call_to_action).performClick();
        Intent store = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.sketchpad", store.getDataString());
    }

    @Test
    public void withTheListServerDownTheLauncherSaysSoAndStaysUsable() throws Exception {
        server = FrameListServer.start(0);
        AppConfig.frameUrl = server.listUrl();
        // Stopping the server keeps a URL whose port no longer accepts connections, so the list
        // load fails, and nulling the field keeps @After from stopping it a second time.
        server.stop();
        server = null;
        LayoutConstants launcher = launch();

        assertEquals("Please Cheack Your Internet Connection !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((GridView) launcher.findViewById(R.id.ads_grid)).getCount());
        launcher.findViewById(R.id.start_creations).performClick();
        // The start button still opens another screen after the list fails to load.
        assertNotNull(shadowOf(launcher).getNextStartedActivity());
    }

    @Test
    public void backAsksFirstAndStayKeepsTheLauncher() throws Exception {
        server = FrameListServer.start(0);
        AppConfig.frameUrl = server.listUrl();
        LayoutConstants launcher = launch();

        // Back shows a confirmation dialog instead of finishing, where exit_stay dismisses it and
        // exit_leave finishes the activity.
        launcher.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.exit_stay).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(launcher.isFinishing());

        launcher.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_leave).performClick();
        assertTrue(launcher.isFinishing());
    }
}
