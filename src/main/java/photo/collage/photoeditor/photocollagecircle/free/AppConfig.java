package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;

/**
 * Settings the screens share.
 */
public class AppConfig {
    /** Where saved collages go. */
    public static String collageFolder = Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder;
    /** Where temporary photos go: the same dcim/<defaultFolder>/temp folder the editors clear. */
    public static String cacheFolder = collageFolder + "/temp";
    /** Where the launcher fetches its more-apps list; a run sets it with -Dcollage.frameUrl=URL. */
    public static String frameUrl = System.getProperty("collage.frameUrl", "http://127.0.0.1:8080/frame_list.json");

    /** Set when an editor opens. */
    public static boolean editorOpened;

    /** Whether the device has a network connection, which the banner ad needs. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
