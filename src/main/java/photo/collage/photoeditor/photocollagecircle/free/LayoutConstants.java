package photo.collage.photoeditor.photocollagecircle.free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * The launcher. It records the screen size that the editors read and offers one entry to each way
 * into the app.
 */
public class LayoutConstants extends Activity {
    public static int screenWidth;
    public static int screenHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public void onClickCreations(View view) {
        startActivity(new Intent(this, CreationsActivity.class));
    }

    public void onClickCircle(View view) {
        startActivity(new Intent(this, FrameCollageActivity.class)
                .putExtra("COLLAGE", CircleCollageApp.circleDrawables[0]).putExtra("PHOTO_TYPE", 10));
    }

    public void onClickFrames(View view) {
        startActivity(new Intent(this, CollageEditorActivity.class)
                .putExtra("COLLAGE", FilterValues.values[0]).putExtra("PHOTO_TYPE", 10));
    }

    public void onClickCollageMaker(View view) {
        startActivity(new Intent(this, CollageHostActivity.class));
    }

    public void onClickCollageEditor(View view) {
        startActivity(new Intent(this, CollageHostActivity2.class));
    }

    public void onClickTextureCollage(View view) {
        startActivity(new Intent(this, CollageHostActivity3.class));
    }
}
