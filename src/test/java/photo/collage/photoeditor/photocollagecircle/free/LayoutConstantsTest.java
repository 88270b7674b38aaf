package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutConstantsTest {

    @Test
    public void appStartsToTheLauncherScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(LayoutConstants.class.getName(), launch.getComponent().getClassName());

        LayoutConstants launcher = Robolectric.buildActivity(LayoutConstants.class, launch).setup().get();

        assertTrue(context instanceof CircleCollageApp);
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals("Photo Collage", ((TextView) launcher.findViewById(R.id.start_title)).getText().toString());
        assertEquals(launcher.getResources().getDisplayMetrics().widthPixels, LayoutConstants.screenWidth);
        assertEquals(launcher.getResources().getDisplayMetrics().heightPixels, LayoutConstants.screenHeight);
        assertTrue(LayoutConstants.screenHeight > 0);
    }
}
