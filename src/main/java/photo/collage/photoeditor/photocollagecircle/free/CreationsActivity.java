/*
 * Fills a list with one image view per saved collage file and loads each image asynchronously
 * through Universal Image Loader.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Lists the collages saved in AppConfig.collageFolder, newest first.
 */
public class CreationsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creations);
        LinearLayout list = (LinearLayout) findViewById(R.id.creations_list);
        // The file filter drops subfolders such as the temp cache folder; listFiles returns null
        // when the folder is missing or unreadable, which leaves the list empty.
        File[] files = new File(AppConfig.collageFolder).listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified).reversed());
        for (File file : files) {
            ImageView item = (ImageView) getLayoutInflater().inflate(R.layout.creation_item, list, false);
            // The tag keeps the absolute path with the view.
            item.setTag(file.getAbsolutePath());
            ImageLoader.getInstance().displayImage("file://" + file.getAbsolutePath(), item);
            list.addView(item);
        }
    }
}
