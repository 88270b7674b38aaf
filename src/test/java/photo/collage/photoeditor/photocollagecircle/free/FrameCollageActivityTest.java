package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameCollageActivityTest {
    private FrameCollageActivity editor;
    private CollageFrameView view;

    @Before
    public void open() {
        editor = EditorDriver.openFromLauncher(R.id.start_circle, FrameCollageActivity.class);
        view = editor.collageView;
    }

    private float[] slotCentre(int slot) {
        float[] centre = new CircleCollageApp().getCirclePoints(CircleCollageApp.circleDrawables[0])[slot];
        float scale = view.frameBounds.width() / view.getBitmap().getWidth();
        return new float[]{view.frameBounds.left + centre[0] * scale, view.frameBounds.top + centre[1] * scale};
    }

    private File photo(String name, int left, int right) throws Exception {
        return TestImages.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name), 40, 20, left, right);
    }

    private void addPhoto(int slot, File file) {
        float[] centre = slotCentre(slot);
        EditorDriver.tap(view, centre[0], centre[1]);
        EditorDriver.answer(editor, ImagePickerActivity.class, 100, "path", file);
    }

    private int pixelAt(int slot) {
        float[] centre = slotCentre(slot);
        return EditorDriver.render(view).getPixel((int) centre[0], (int) centre[1]);
    }

    @Test
    public void opensWithAddIconsTextureAndFrameStrip() {
        Bitmap shot = EditorDriver.render(view);
        for (int slot = 0; slot < 6; slot++) {
            float[] centre = slotCentre(slot);
            assertTrue(Color.red(shot.getPixel((int) centre[0], (int) centre[1])) > 230);
        }
        assertEquals(16, ((LinearLayout) editor.findViewById(R.id.add_frame_ID)).getChildCount());
    }

    @Test
    public void addedPhotoFillsItsSlot() throws Exception {
        addPhoto(2, photo("a.png", Color.RED, Color.RED));
        assertEquals(Color.RED, pixelAt(2));
    }

    private static void pickerOk() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        EditorDriver.idle();
    }

    private Dialog tapSlotPhoto(int slot) {
        float[] centre = slotCentre(slot);
        EditorDriver.tap(view, centre[0], centre[1]);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void photoMenuReplacesFlipsFiltersAndCancels() throws Exception {
        addPhoto(1, photo("a.png", Color.RED, Color.BLUE));
        float[] centre = slotCentre(1);

        tapSlotPhoto(1).findViewById(R.id.replacephoto_id).performClick();
        EditorDriver.answer(editor, ImagePickerActivity.class, 105, "path", photo("b.png", Color.YELLOW, Color.GREEN));
        Bitmap shot = EditorDriver.render(view);
        assertEquals(Color.YELLOW, shot.getPixel((int) centre[0] - 15, (int) centre[1]));
        assertEquals(Color.GREEN, shot.getPixel((int) centre[0] + 15, (int) centre[1]));

        tapSlotPhoto(1).findViewById(R.id.flipphoto_id).performClick();
        EditorDriver.idle();
        shot = EditorDriver.render(view);
        assertEquals(Color.GREEN, shot.getPixel((int) centre[0] - 15, (int) centre[1]));
        assertEquals(Color.YELLOW, shot.getPixel((int) centre[0] + 15, (int) centre[1]));
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());

        tapSlotPhoto(1).findViewById(R.id.Filter_id).performClick();
        String input = EditorDriver.answer(editor, ResultActivity.class, 101, "savepath", photo("c.png", Color.CYAN, Color.CYAN)).getStringExtra("inputpath");
        assertTrue(input.contains("temp_"));
        assertEquals(Color.CYAN, pixelAt(1));
        assertEquals(1, view.getImages().size());

        Dialog menu = tapSlotPhoto(1);
        menu.findViewById(R.id.cancel_id).performClick();
        assertFalse(menu.isShowing());
        assertEquals(Color.CYAN, pixelAt(1));
    }

    private int frameCentrePixel() {
        return EditorDriver.render(view).getPixel((int) view.frameBounds.centerX(), (int) view.frameBounds.centerY());
    }

    @Test
    public void stickerDialogsPlaceTheTappedSticker() {
        editor.findViewById(R.id.stickerview).performClick();
        Dialog stickers = ShadowDialog.getLatestDialog();
        stickers.findViewById(R.id.s_love_id).performClick();
        GridView grid = stickers.findViewById(R.id.grid_sticker_id);
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals(R.drawable.sticker_love_2, cell.findViewById(R.drawable.sticker_love_2).getId());
        cell.findViewById(R.drawable.sticker_love_2).performClick();
        assertFalse(stickers.isShowing());
        int love = frameCentrePixel();

        editor.findViewById(R.id.stickertextview).performClick();
        Dialog textStickers = ShadowDialog.getLatestDialog();
        grid = textStickers.findViewById(R.id.gridView_stickers);
        grid.getAdapter().getView(0, null, grid).findViewById(ColorConstants.textStickers[0]).performClick();
        assertFalse(textStickers.isShowing());

        assertEquals(2, view.getImages().size());
        assertTrue(((CollageImage) view.getImages().get(1)).isSticker());
        assertNotEquals(love, frameCentrePixel());
    }

    @Test
    public void tappedStickerIsDeletedOnYesOnly() {
        editor.findViewById(R.id.stickerview).performClick();
        GridView grid = ShadowDialog.getLatestDialog().findViewById(R.id.grid_sticker_id);
        grid.getAdapter().getView(0, null, grid).findViewById(ColorConstants.stickerIds[0]).performClick();
        int sticker = frameCentrePixel();

        EditorDriver.tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dial_no).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(sticker, frameCentrePixel());

        EditorDriver.tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertTrue(view.getImages().isEmpty());
        assertNotEquals(sticker, frameCentrePixel());
    }
}
