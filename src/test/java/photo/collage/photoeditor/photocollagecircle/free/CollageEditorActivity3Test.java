/*
 * Runs the shared EditorJobs checks on CollageEditorActivity3, reached through the
 * start_texture_collage entry and CollageHostActivity3, under Robolectric native graphics so real
 * pixels render, expecting FilterValues.values in the frame strip.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageEditorActivity3Test extends EditorJobs {
    @Override
    protected Activity open() {
        return EditorDriver.openThroughPicker(R.id.start_texture_collage, CollageHostActivity3.class, CollageEditorActivity3.class);
    }

    @Override
    protected int[] stripFrames() {
        return FilterValues.values;
    }
}
