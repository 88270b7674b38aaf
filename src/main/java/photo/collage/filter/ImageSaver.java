package photo.collage.filter;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import photo.collage.photoeditor.photocollagecircle.free.AppConfig;

/**
 * Writes finished collages to the creations folder.
 */
public class ImageSaver {

    /**
     * Writes bitmap as the PNG name.png in AppConfig.collageFolder. width and height are the
     * collage's size before it was cropped to its content. Returns true when the file is written.
     */
    public static boolean save(Bitmap bitmap, int width, int height, String name) {
        File folder = new File(AppConfig.collageFolder);
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(folder, name + ".png"))) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            return false;
        }
    }
}
