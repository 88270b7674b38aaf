/*
 * Drives a CollageFrameView laid out at 600 by 600 with the first rectangular frame and records
 * what its tap and add-button listeners report. One test checks who gets a tap: a sticker over
 * slot 0 wins over the slot, and an empty slot reports through the add listener. After
 * setFrameIndex(1) that slot stops reporting until changeFrame reloads the frame. The other test
 * checks freehand undo and redo by reading pixels off rendered shots.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageFrameViewTest {
    private CollageFrameView view;
    /**
     * Items handed to the tap listener, in order.
     */
    private final List<Object> tapped = new ArrayList<>();
    /**
     * Slot values from the add-button listener, in order.
     */
    private final List<Integer> addTaps = new ArrayList<>();

    @Before
    public void layOut() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        view = new CollageFrameView(activity, null);
        view.setOnTapListener((item, point, index) -> tapped.add(item));
        view.setOnButtonClickListener((count, slot) -> addTaps.add(slot));
        view.setFrameBitmap(BitmapFactory.decodeResource(activity.getResources(), FilterValues.values[0]));
        Bitmap icon = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        icon.eraseColor(Color.WHITE);
        view.initFrame(FilterValues.values[0], icon, new Point(600, 600));
        // An exact 600 by 600 measure and layout, so the taps below land at fixed view
        // coordinates.
        view.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 600, 600);
    }

    private float[] centre(int slot) {
        // Centre of a slot as an x, y pair for the first frame, from a fresh CollageLayouts.
        return new CollageLayouts().getCenters(FilterValues.values[0])[slot];
    }

    @Test
    public void tapsGoToStickersFirstThenEmptySlotsThenPhotos() {
        CollageImage sticker = new CollageImage(Bitmap.createBitmap(60, 60, Bitmap.Config.ARGB_8888), null);
        view.addItem(sticker);
        // The sticker covers a 60 by 60 square around slot 0's centre, so the next tap hits it and
        // not the slot.
        sticker.setRect(new android.graphics.RectF(centre(0)[0] - 30, centre(0)[1] - 30, centre(0)[0] + 30, centre(0)[1] + 30));
        EditorDriver.tap(view, centre(0)[0], centre(0)[1]);
        assertEquals(List.of(sticker), tapped);
        assertEquals(List.of(), addTaps);

        EditorDriver.tap(view, centre(1)[0], centre(1)[1]);
        // A tap on centre 1 reaches the add-button listener as slot 2.
        assertEquals(List.of(2), addTaps);

        view.setFrameIndex(1);
        EditorDriver.tap(view, centre(1)[0], centre(1)[1]);
        // After setFrameIndex(1) the same tap adds no report.
        assertEquals(List.of(2), addTaps);

        view.changeFrame(view.getBitmap(), FilterValues.values[0]);
        EditorDriver.tap(view, centre(1)[0], centre(1)[1]);
        // Reloading the same frame with changeFrame makes the tap report 2 again.
        assertEquals(List.of(2, 2), addTaps);
        // image_loader is not a frame drawable, so CollagePaths has no paths for it.
        assertNull(CollagePaths.getPaths(R.drawable.image_loader));
    }

    @Test
    public void aNewStrokeAfterUndoCannotBeRedoneOver() {
        view.setFreHandDrawMode(true);
        view.setDrawColor(Color.BLUE);
        EditorDriver.drag(view, 10, 100, 590, 100);
        view.undo();
        view.setDrawColor(Color.MAGENTA);
        EditorDriver.drag(view, 10, 200, 590, 200);
        // The magenta stroke came after the undo, so there is nothing for redo to bring back.
        view.redo();
        Bitmap shot = EditorDriver.render(view);
        // The undone blue line stays gone.
        assertNotEquals(Color.BLUE, shot.getPixel(300, 100));
        assertEquals(Color.MAGENTA, shot.getPixel(300, 200));
        view.undo();
        view.undo(); // nothing left to take back
        // The first of the two undos removed the magenta line.
        assertNotEquals(Color.MAGENTA, EditorDriver.render(view).getPixel(300, 200));
    }
}
