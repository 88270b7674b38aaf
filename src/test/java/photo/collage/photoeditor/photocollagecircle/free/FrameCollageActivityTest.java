/*
 * Runs every EditorJobs test against the circle editor, opened straight from the launcher's
 * start_circle entry, whose frame strip lists CircleCollageApp.circleDrawables in order; native
 * graphics make its rendered pixels checkable.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameCollageActivityTest extends EditorJobs {
    @Override
    protected Activity open() {
        return EditorDriver.openFromLauncher(R.id.start_circle, FrameCollageActivity.class);
    }

    @Override
    protected int[] stripFrames() {
        return CircleCollageApp.circleDrawables;
    }
}
