/*
 * Video callbacks for a CollageHostActivity2 ad. onVideoEnd only defers to the default
 * implementation, so the end of a video triggers nothing extra.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener extends VideoController.VideoLifecycleCallbacks {
    final CollageHostActivity2 outer;

    VideoLifecycleListener(CollageHostActivity2 activity) {
        this.outer = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
