/*
 * Runs the shared EditorJobs checks on CollageEditActivity, reached through the
 * start_collage_editor entry and CollageHostActivity2, under Robolectric native graphics so real
 * pixels render, expecting FilterValues.values in the frame strip.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditActivityTest extends EditorJobs {
    @Override
    protected Activity open() {
        return EditorDriver.openThroughPicker(R.id.start_collage_editor, CollageHostActivity2.class, CollageEditActivity.class);
    }

    @Override
    protected int[] stripFrames() {
        return FilterValues.values;
    }
}
