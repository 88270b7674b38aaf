/*
 * Video callbacks for a CollageHostActivity3 ad. onVideoEnd only defers to the default
 * implementation, so the end of a video triggers nothing extra here.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import com.google.android.gms.ads.VideoController;

class VideoLifecycleListener2 extends VideoController.VideoLifecycleCallbacks {
    final CollageHostActivity3 outer;

    VideoLifecycleListener2(CollageHostActivity3 activity) {
        this.outer = activity;
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
