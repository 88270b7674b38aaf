/*
 * Collects image files by walking the DCIM and Pictures public folders recursively, sorts them by
 * modification time and feeds their paths to an ImageGridAdapter in a GridView. Item taps go to a
 * ListItemClickListener built on this activity. The activity is its own PathCallback, and its
 * onPathSelected ends the picker with the chosen path.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * The photo picker. It shows the image files under the picture folders of external storage, oldest
 * first and scrolled to the newest; a tap returns RESULT_OK with the file's path as "path".
 */
public class ImagePickerActivity extends Activity implements PathCallback {
    /**
     * Absolute path strings in sorted order; the grid adapter is given this same list.
     */
    ArrayList paths = new ArrayList();
    GridView gridView;
    ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    PathCallback pathCallback = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.picker);
        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.image_loader)
                .showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
                .showImageOnFail(android.R.drawable.ic_menu_gallery)
                .build();
        ArrayList<File> images = new ArrayList<File>();
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), images);
        findImages(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), images);
        // Ascending lastModified puts the newest photo last, which is why the grid is scrolled to
        // the final index.
        images.sort(Comparator.comparingLong(File::lastModified));
        for (File image : images) {
            paths.add(image.getAbsolutePath());
        }
        gridView = (GridView) findViewById(R.id.picker_grid);
        gridView.setAdapter(new ImageGridAdapter(this, this, paths));
        gridView.setOnItemClickListener(new ListItemClickListener(this));
        // With no images there is no last index to scroll to, since size() - 1 would be -1.
        if (!paths.isEmpty()) {
            // post queues the scroll on the grid's UI thread, so it runs after onCreate returns.
            gridView.post(new GridScrollRunnable(this, paths.size() - 1));
        }
    }

    private static void findImages(File folder, ArrayList<File> images) {
        // listFiles returns null for a missing or unreadable folder, so an absent DCIM or Pictures
        // folder adds nothing.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lower-casing makes the extension match case-insensitive, so IMG.JPG counts.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                // Subfolders are searched at any depth.
                findImages(file, images);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                    || name.endsWith(".webp") || name.endsWith(".bmp")) {
                images.add(file);
            }
        }
    }

    @Override
    public void onPathSelected(String path) {
        setResult(RESULT_OK, new Intent().putExtra("path", path));
        finish();
    }
}
