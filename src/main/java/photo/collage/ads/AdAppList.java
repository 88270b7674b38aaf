package photo.collage.ads;

import java.util.ArrayList;

/**
 * The other apps the launcher lists, one entry per index across the three lists, and the last one
 * tapped.
 */
public class AdAppList {
    public static ArrayList iconUrls = new ArrayList();
    public static ArrayList appNames = new ArrayList();
    public static ArrayList packageNames = new ArrayList();
    public static int clickedIndex;
    public static String marketUrl;
}
