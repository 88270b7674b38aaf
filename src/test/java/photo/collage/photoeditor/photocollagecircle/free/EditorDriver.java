/*
 * Test helper that drives the app's activities under Robolectric the way a user would.
 * openFromLauncher and openThroughPicker build the launcher, click an entry and then start
 * whichever activity that click queued, so later steps act on a real, visible screen. tap and drag
 * send raw MotionEvents to a view, answer stands in for a screen started for a result, and render
 * draws a view into a bitmap for pixel checks. tap, drag, answer and startNext end with idle(),
 * which drains the paused main looper before the caller asserts.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;

import listserver.FrameListServer;

/** Drives an editor as a user would: taps, drags, and the results of the screens it opens. */
final class EditorDriver {
    private EditorDriver() {
    }

    /** Taps the launcher entry, then starts what it started, laid out on screen. */
    static <T extends Activity> T openFromLauncher(int entryId, Class<T> editorClass) {
        // Runs AsyncTasks inline on the calling thread, so any AsyncTask the launcher starts
        // during setup has finished before the list server below is stopped.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        LayoutConstants launcher;
        try {
            // AppConfig.frameUrl is pointed at this local server before the launcher is built, and
            // the server is stopped only once setup has returned; an IOException from it fails the
            // test as an AssertionError.
            FrameListServer listServer = FrameListServer.start(0);
            AppConfig.frameUrl = listServer.listUrl();
            launcher = Robolectric.buildActivity(LayoutConstants.class).setup().get();
            listServer.stop();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        // Only the click happens here; the intent it started is picked up and checked by
        // startNext.
        launcher.findViewById(entryId).performClick();
        return startNext(launcher, editorClass);
    }

    /** Taps the launcher entry, then the first frame of the frame picker it opened. */
    static <T extends Activity> T openThroughPicker(int entryId, Class<? extends Activity> pickerClass, Class<T> editorClass) {
        Activity picker = openFromLauncher(entryId, pickerClass);
        GridView grid = picker.findViewById(R.id.frame_grid);
        // Position 0 and id 0 send a freshly built first cell through the grid's item-click
        // listener, as a tap on the first frame would.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return startNext(picker, editorClass);
    }

    /** Checks that from started target, then starts it as Android would, laid out on screen. */
    private static <T extends Activity> T startNext(Activity from, Class<T> target) {
        // Takes the oldest start not yet consumed from the shadow, so each call checks a new
        // start.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), started.getComponent().getClassName());
        // Built with the very intent that was started, so its extras reach the new activity;
        // visible() attaches it to a window so its views get measured and laid out, which render
        // and slot positions need.
        T activity = Robolectric.buildActivity(target, started).setup().visible().get();
        idle();
        return activity;
    }

    /**
     * Runs what is queued on the main looper; Robolectric's paused looper does not run it by
     * itself.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // A single pointer at (x, y), recycled right after dispatch, so no caller may keep it.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    static void tap(View view, float x, float y) {
        touch(view, MotionEvent.ACTION_DOWN, x, y);
        touch(view, MotionEvent.ACTION_UP, x, y);
        idle();
    }

    static void drag(View view, float x1, float y1, float x2, float y2) {
        touch(view, MotionEvent.ACTION_DOWN, x1, y1);
        // One move at the midpoint: drag(v, 20, y, 300, y) passes through (160, y), the point the
        // draw tests sample.
        touch(view, MotionEvent.ACTION_MOVE, (x1 + x2) / 2, (y1 + y2) / 2);
        touch(view, MotionEvent.ACTION_UP, x2, y2);
        idle();
    }

    /** Checks the editor started target for requestCode, then hands it back OK with the extra. */
    static Intent answer(Activity editor, Class<?> target, int requestCode, String extra, File file) {
        // Consumes the next start-for-result and delivers RESULT_OK with extra set to the file's
        // absolute path; the request intent is returned so callers can read what the editor sent,
        // such as an input path.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(editor).getNextStartedActivityForResult();
        assertEquals(target.getName(), request.intent.getComponent().getClassName());
        assertEquals(requestCode, request.requestCode);
        shadowOf(editor).receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(extra, file.getAbsolutePath()));
        idle();
        return request.intent;
    }

    static Bitmap render(View view) {
        // Sized from the view's current width and height, so the view must already be laid out;
        // Bitmap.createBitmap rejects a zero size.
        Bitmap shot = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(shot));
        return shot;
    }
}
