/*
 * Checks the creations list opened from the launcher: saved collages show newest first, each row
 * tagged with its file's absolute path, and an empty folder gives an empty list.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.widget.LinearLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationsActivityTest {

    @Before
    public void emptyTheCollageFolder() {
        // Only plain files are removed, so each test starts with no collages; a missing folder
        // gives null and is skipped.
        File[] files = new File(AppConfig.collageFolder).listFiles(File::isFile);
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private LinearLayout openFromLauncher() {
        return EditorDriver.openFromLauncher(R.id.start_creations, CreationsActivity.class).findViewById(R.id.creations_list);
    }

    @Test
    public void listsSavedCollagesNewestFirst() throws Exception {
        File first = TestImages.write(new File(AppConfig.collageFolder, "first.jpg"), 8, 8, Color.RED, Color.RED);
        File second = TestImages.write(new File(AppConfig.collageFolder, "second.jpg"), 8, 8, Color.BLUE, Color.BLUE);
        // first gets the later time (3,000,000 ms against 1,000,000), so it must head the list.
        first.setLastModified(3_000_000L);
        second.setLastModified(1_000_000L);
        new File(AppConfig.cacheFolder).mkdirs();

        LinearLayout list = openFromLauncher();

        assertEquals(2, list.getChildCount());
        // Each row's tag carries the absolute path of the file it shows.
        assertEquals(first.getAbsolutePath(), list.getChildAt(0).getTag());
        assertEquals(second.getAbsolutePath(), list.getChildAt(1).getTag());
    }

    @Test
    public void opensEmptyWithNoCollages() {
        assertEquals(0, openFromLauncher().getChildCount());
    }
}
