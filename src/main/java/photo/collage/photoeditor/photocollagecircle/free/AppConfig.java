package photo.collage.photoeditor.photocollagecircle.free;

import android.os.Environment;

/**
 * Settings the screens share.
 */
public class AppConfig {
    /** Where saved collages go. */
    public static String collageFolder = Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder;
    /** Where temporary photos go: the same dcim/<defaultFolder>/temp folder the editors clear. */
    public static String cacheFolder = collageFolder + "/temp";
}
