/*
 * Checks ImagePickerActivity: it lists the image files in the public DCIM and Pictures folders,
 * hands back the tapped one's path as the path extra with RESULT_OK, and cancels on back.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Environment;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerActivityTest {

    @Test
    public void tapReturnsThePathOfTheImage() throws Exception {
        File older = TestImages.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/a.jpg"), 8, 8, Color.RED, Color.RED);
        File newer = TestImages.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "b.png"), 8, 8, Color.BLUE, Color.BLUE);
        // A non-image file in the same folder must not be listed.
        new File(newer.getParentFile(), "notes.txt").createNewFile();
        // Explicit modification times fix the order, with the older file first in paths.
        older.setLastModified(1_000_000L);
        newer.setLastModified(2_000_000L);

        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        GridView grid = picker.findViewById(R.id.picker_grid);
        // Two items: the image in a DCIM subfolder and the one in Pictures, but not the text file.
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(older.getAbsolutePath(), picker.paths.get(0));

        // Position 1 is the newer image; picking it finishes the picker with that image's absolute
        // path.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(newer.getAbsolutePath(), shadowOf(picker).getResultIntent().getStringExtra("path"));
    }

    @Test
    public void withNoImagesTheGridIsEmptyAndBackCancels() {
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class).setup().get();
        assertEquals(0, ((GridView) picker.findViewById(R.id.picker_grid)).getAdapter().getCount());

        // Back with nothing chosen finishes with RESULT_CANCELED.
        picker.onBackPressed();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
    }
}
