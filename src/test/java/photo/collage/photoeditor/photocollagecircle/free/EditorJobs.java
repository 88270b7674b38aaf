/*
 * Shared Robolectric tests for the collage editors: each subclass opens its editor and names its
 * frame strip, and every test here runs against that editor. openEditor runs before each test and
 * fills editor, view and frameId. slotCentre turns a slot centre, given in the frame bitmap's
 * pixels, into view coordinates that both taps and pixel checks use. Photos reach the editor only
 * through EditorDriver.answer standing in for the picker, and results are judged from rendered
 * pixels, the view's image list, toasts and dialogs. switchFrame must keep frameId in step, or
 * later slot lookups read the old frame's layout.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The jobs every collage editor offers, driven as a user would; each editor's test says how it is
 * reached and which frames its strip lists.
 */
public abstract class EditorJobs {
    protected Activity editor;
    protected CollageFrameView view;
    /**
     * The frame currently shown: it starts as the intent's COLLAGE extra, 0 when absent, and
     * follows switchFrame, so slotCentre reads the current layout.
     */
    private int frameId;

    /** Opens the editor the way the user reaches it. */
    protected abstract Activity open();

    /** The frames of the editor's frame strip, in strip order. */
    protected abstract int[] stripFrames();

    @Before
    public void openEditor() {
        editor = open();
        view = editor.findViewById(R.id.custom_frame_view_id);
        frameId = editor.getIntent().getIntExtra("COLLAGE", 0);
    }

    /**
     * Circle frames take their centres from CircleCollageApp; when that returns null, the grid
     * layouts of CollageLayouts are used. Each entry is an {x, y} in the frame bitmap's pixels,
     * and the array length is the slot count.
     */
    private static float[][] centres(int frameId) {
        float[][] circle = new CircleCollageApp().getCirclePoints(frameId);
        return circle != null ? circle : new CollageLayouts().getCenters(frameId);
    }

    private float[] slotCentre(int slot) {
        float[] centre = centres(frameId)[slot];
        // One scale taken from the widths maps both axes. E.g. a bitmap 500 wide shown 1000 wide
        // at left 20, top 40 gives scale 2, putting centre (100, 50) at (220, 140).
        float scale = view.frameBounds.width() / view.getBitmap().getWidth();
        return new float[]{view.frameBounds.left + centre[0] * scale, view.frameBounds.top + centre[1] * scale};
    }

    private File photo(String name, int left, int right) throws Exception {
        // A 40x20 image in DCIM built from two colours; the photo-menu test tells them apart 15 px
        // left and right of a slot centre.
        return TestImages.write(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name), 40, 20, left, right);
    }

    private void addPhoto(int slot, File file) {
        float[] centre = slotCentre(slot);
        EditorDriver.tap(view, centre[0], centre[1]);
        // Tapping an empty slot starts ImagePickerActivity with request 100; answering it hands
        // the file's path back.
        EditorDriver.answer(editor, ImagePickerActivity.class, 100, "path", file);
    }

    private int pixelAt(int slot) {
        float[] centre = slotCentre(slot);
        // Renders the whole view each call, so the value reflects everything drawn over that slot.
        return EditorDriver.render(view).getPixel((int) centre[0], (int) centre[1]);
    }

    @Test
    public void opensWithAddIconsTextureAndFrameStrip() {
        Bitmap shot = EditorDriver.render(view);
        // Before any photo, every slot centre has a red channel above 230; the strip has one child
        // per strip frame, and the editor opens on the strip's first frame.
        for (int slot = 0; slot < centres(frameId).length; slot++) {
            float[] centre = slotCentre(slot);
            assertTrue(Color.red(shot.getPixel((int) centre[0], (int) centre[1])) > 230);
        }
        assertEquals(stripFrames().length, ((LinearLayout) editor.findViewById(R.id.add_frame_ID)).getChildCount());
        assertEquals(stripFrames()[0], frameId);
    }

    @Test
    public void addedPhotoFillsItsSlot() throws Exception {
        // The empty slot centre is light in both red and blue; after a solid red photo it must
        // read exactly red.
        assertTrue(Color.red(pixelAt(1)) > 230 && Color.blue(pixelAt(1)) > 230);
        addPhoto(1, photo("a.png", Color.RED, Color.RED));
        assertEquals(Color.RED, pixelAt(1));
    }

    /** In the open colour picker, touches the hue bar a third of the way down (blue), then OK. */
    private static void pickBlue() {
        // Drains the looper so the dialog opened by the previous click is the latest one.
        EditorDriver.idle();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        View hue = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewHue);
        // Only a down event is sent; the positive button then commits the colour.
        EditorDriver.touch(hue, android.view.MotionEvent.ACTION_DOWN, 1, hue.getMeasuredHeight() / 3f);
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        EditorDriver.idle();
    }

    private static boolean isBlue(int colour) {
        // Loose bounds, since the colour read from a touch at a third of the bar's height need not
        // be pure blue.
        return Color.blue(colour) > 200 && Color.red(colour) < 60 && Color.green(colour) < 60;
    }

    private Dialog tapSlotPhoto(int slot) {
        float[] centre = slotCentre(slot);
        EditorDriver.tap(view, centre[0], centre[1]);
        // Tapping a filled slot opens the photo menu instead of the picker, and that menu is the
        // newest dialog.
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void photoMenuReplacesFlipsFiltersAndCancels() throws Exception {
        addPhoto(1, photo("a.png", Color.RED, Color.BLUE));
        float[] centre = slotCentre(1);

        tapSlotPhoto(1).findViewById(R.id.replacephoto_id).performClick();
        // Replace starts the picker with request 105 rather than 100, and the new photo takes the
        // slot: yellow left and green right of the centre.
        EditorDriver.answer(editor, ImagePickerActivity.class, 105, "path", photo("b.png", Color.YELLOW, Color.GREEN));
        Bitmap shot = EditorDriver.render(view);
        assertEquals(Color.YELLOW, shot.getPixel((int) centre[0] - 15, (int) centre[1]));
        assertEquals(Color.GREEN, shot.getPixel((int) centre[0] + 15, (int) centre[1]));

        // Flip mirrors the photo horizontally, so the two sides swap and a toast confirms it.
        tapSlotPhoto(1).findViewById(R.id.flipphoto_id).performClick();
        EditorDriver.idle();
        shot = EditorDriver.render(view);
        assertEquals(Color.GREEN, shot.getPixel((int) centre[0] - 15, (int) centre[1]));
        assertEquals(Color.YELLOW, shot.getPixel((int) centre[0] + 15, (int) centre[1]));
        assertEquals("Flip Photo Successfully !!", ShadowToast.getTextOfLatestToast());

        tapSlotPhoto(1).findViewById(R.id.Filter_id).performClick();
        // Filter starts ResultActivity for request 101 with a temporary copy as inputpath; the
        // file returned as savepath then fills the slot.
        String input = EditorDriver.answer(editor, ResultActivity.class, 101, "savepath", photo("c.png", Color.CYAN, Color.CYAN)).getStringExtra("inputpath");
        assertTrue(input.contains("temp_"));
        assertEquals(Color.CYAN, pixelAt(1));
        // Replace and filter swap the slot's photo in place, so the image list still holds one
        // entry.
        assertEquals(1, view.getImages().size());

        Dialog menu = tapSlotPhoto(1);
        // Cancel closes the menu and leaves the photo as it was.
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
        // The love category is chosen first; cell 1 of its grid holds a view whose id is the
        // drawable id itself, and that view is what gets clicked.
        stickers.findViewById(R.id.s_love_id).performClick();
        GridView grid = stickers.findViewById(R.id.grid_sticker_id);
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals(R.drawable.sticker_love_2, cell.findViewById(R.drawable.sticker_love_2).getId());
        cell.findViewById(R.drawable.sticker_love_2).performClick();
        // Choosing a sticker closes the dialog; the centre pixel is recorded to compare against
        // the next sticker.
        assertFalse(stickers.isShowing());
        int love = frameCentrePixel();

        editor.findViewById(R.id.stickertextview).performClick();
        Dialog textStickers = ShadowDialog.getLatestDialog();
        grid = textStickers.findViewById(R.id.gridView_stickers);
        // Text stickers carry ids from ColorConstants.textStickers; the first cell's first one is
        // placed.
        grid.getAdapter().getView(0, null, grid).findViewById(ColorConstants.textStickers[0]).performClick();
        assertFalse(textStickers.isShowing());

        // Both stickers are in the image list, and the later text sticker changes what shows at
        // the frame centre.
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

        // Tapping the placed sticker asks for confirmation; No closes the dialog and leaves the
        // sticker drawn.
        EditorDriver.tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.dial_no).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(sticker, frameCentrePixel());

        EditorDriver.tap(view, view.frameBounds.centerX(), view.frameBounds.centerY());
        // Yes removes it: the image list empties and the centre no longer shows it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dial_yes).performClick();
        assertTrue(view.getImages().isEmpty());
        assertNotEquals(sticker, frameCentrePixel());
    }

    @Test
    public void drawPanelDrawsStrokesWithSizeColourUndoAndRedo() {
        View panel = editor.findViewById(R.id.insert_drawview_id);
        editor.findViewById(R.id.drawview).performClick();
        assertTrue(panel.isShown());
        float y = view.frameBounds.top + 10;
        EditorDriver.drag(view, 20, y, 300, y);
        // The first stroke uses the initial brush colour; x 160 is the midpoint of the drag, where
        // EditorDriver.drag sends its move event.
        assertEquals(0xFFF31919, EditorDriver.render(view).getPixel(160, (int) y));

        ((SeekBar) editor.findViewById(R.id.seek_brush_size_nakami_id)).setProgress(30);
        editor.findViewById(R.id.imageViewColorbtn).performClick();
        pickBlue();
        // The picked colour is stored in default shared preferences under color_1, and the strokes
        // below are compared with that stored value.
        int picked = PreferenceManager.getDefaultSharedPreferences(editor).getInt("color_1", 0);
        assertTrue(isBlue(picked));
        float y2 = view.frameBounds.bottom - 20;
        EditorDriver.drag(view, 20, y2, 300, y2);
        // With brush size 30 the stroke is sampled 12 px below its line, which a thin stroke would
        // not reach; it runs near the bottom so it stays clear of the first stroke.
        assertEquals(picked, EditorDriver.render(view).getPixel(160, (int) y2 + 12));

        // Undo takes the last stroke away, so its line no longer shows the picked colour; redo
        // brings it back.
        editor.findViewById(R.id.imageViewUndoClick).performClick();
        assertNotEquals(picked, EditorDriver.render(view).getPixel(160, (int) y2));
        editor.findViewById(R.id.imageViewRedoClick).performClick();
        assertEquals(picked, EditorDriver.render(view).getPixel(160, (int) y2));

        // Done hides the draw panel again.
        editor.findViewById(R.id.imageViewDoneClick).performClick();
        assertFalse(panel.isShown());
    }

    /** Opens the frame panel and picks the strip's frame at position. */
    private void switchFrame(int position) {
        // The frame panel must be shown before a strip child can be picked; frameId follows the
        // choice so slot lookups use the new frame.
        editor.findViewById(R.id.frame_view).performClick();
        assertTrue(editor.findViewById(R.id.insert_frame_id).isShown());
        ((LinearLayout) editor.findViewById(R.id.add_frame_ID)).getChildAt(position).performClick();
        frameId = stripFrames()[position];
    }

    @Test
    public void frameStripSwapsTheFrameAndCarriesPhotosInOrder() throws Exception {
        addPhoto(1, photo("a.png", Color.RED, Color.RED));
        addPhoto(0, photo("b.png", Color.GREEN, Color.GREEN));
        Bitmap before = view.getBitmap();
        switchFrame(1);

        // The frame bitmap itself changes, checked at its corner pixel.
        assertNotEquals(before.getPixel(0, 0), view.getBitmap().getPixel(0, 0));
        // Photos move to the new frame in the order they were added, not by old slot: red, added
        // first into slot 1, now sits in slot 0 and green in slot 1, while slot 2 stays empty and
        // light.
        assertEquals(Color.RED, pixelAt(0));
        assertEquals(Color.GREEN, pixelAt(1));
        assertTrue(Color.red(pixelAt(2)) > 230);
        // Picking a frame also closes the frame panel.
        assertFalse(editor.findViewById(R.id.insert_frame_id).isShown());
    }

    @Test
    public void replacingAPhotoAfterSwitchingToFewerSlotsKeepsItsSlot() throws Exception {
        // Starts from the strip's last frame and fills its last slot, then switches to the first
        // frame, where the lone photo lands in slot 0; replacing it there must neither add an
        // image nor move it.
        switchFrame(stripFrames().length - 1);
        addPhoto(centres(frameId).length - 1, photo("a.png", Color.RED, Color.RED));
        switchFrame(0);

        tapSlotPhoto(0).findViewById(R.id.replacephoto_id).performClick();
        EditorDriver.answer(editor, ImagePickerActivity.class, 105, "path", photo("b.png", Color.YELLOW, Color.YELLOW));
        assertEquals(Color.YELLOW, pixelAt(0));
        assertEquals(1, view.getImages().size());
    }

    @Test
    public void replacementIsPlacedAtTheTappedSlotNotTheLastFilledOne() throws Exception {
        addPhoto(1, photo("a.png", Color.RED, Color.RED));
        addPhoto(0, photo("b.png", Color.GREEN, Color.GREEN));

        // With slots 1 and 0 both filled, replacing slot 1 must place the new photo at slot 1, not
        // at slot 0, which was filled last.
        tapSlotPhoto(1).findViewById(R.id.replacephoto_id).performClick();
        EditorDriver.answer(editor, ImagePickerActivity.class, 105, "path", photo("c.png", Color.YELLOW, Color.YELLOW));
        android.graphics.RectF placed = ((CollageImage) view.getImages().get(1)).rect;
        // The check reads the image's rect, allowing 2 px between its right and bottom edges and
        // slot 1's centre.
        assertEquals(slotCentre(1)[0], placed.right, 2);
        assertEquals(slotCentre(1)[1], placed.bottom, 2);
    }

    private int texturePixel() {
        // Samples 20 px in from the frame's bottom-left corner.
        return EditorDriver.render(view).getPixel((int) view.frameBounds.left + 20, (int) view.frameBounds.bottom - 20);
    }

    @Test
    public void textureRowsRetextureTheFrameAndThePaletteGivesAFlatColour() {
        editor.findViewById(R.id.texureview).performClick();
        LinearLayout rows = editor.findViewById(R.id.Texture_id);
        // One row per entry of CollageLayouts.textureIds.
        assertEquals(CollageLayouts.textureIds.length, rows.getChildCount());

        rows.getChildAt(2).performClick();
        assertEquals(Color.rgb(21, 101, 192), texturePixel());

        // The last row opens the colour picker instead of applying a texture, and the picked
        // colour shows at the sample point.
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        pickBlue();
        assertTrue(isBlue(texturePixel()));
    }

    /**
     * Builds a fresh cell at position with no convertView and clicks its child with cellId, so the
     * click reaches that child rather than the grid's item-click listener.
     */
    private static void tapCell(Dialog dialog, int gridId, int position, int cellId) {
        GridView grid = dialog.findViewById(gridId);
        grid.getAdapter().getView(position, null, grid).findViewById(cellId).performClick();
    }

    @Test
    public void textDialogPlacesStyledTextAndRefusesEmptyText() {
        editor.findViewById(R.id.textview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.edtview_id);
        text.setText("Hi");
        Typeface before = text.getTypeface();

        // The active keyboard tab takes the pressed toolbar colour as its background.
        dialog.findViewById(R.id.keyboard_id).performClick();
        assertEquals(editor.getColor(R.color.text_lib_toolbar_button_bg_pressed), ((ColorDrawable) dialog.findViewById(R.id.keyboard_id).getBackground()).getColor());
        dialog.findViewById(R.id.fontss_id).performClick();
        // Font cell 3 must change the typeface from the one read before.
        tapCell(dialog, R.id.fontgridview_id, 3, R.id.text_id);
        assertNotEquals(before, text.getTypeface());
        dialog.findViewById(R.id.colors_id).performClick();
        // Colour cells set the text colour directly, except cell 0, which opens the colour picker.
        tapCell(dialog, R.id.gridColor_id, 4, ColorConstants.colors[4]);
        assertEquals(ColorConstants.colors[4], text.getCurrentTextColor());
        tapCell(dialog, R.id.gridColor_id, 0, ColorConstants.colors[0]);
        pickBlue();
        assertTrue(isBlue(text.getCurrentTextColor()));
        dialog.findViewById(R.id.bg_color_id).performClick();
        tapCell(dialog, R.id.gridBackColor_id, 7, ColorConstants.colors[7]);
        ((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(128);
        // The background's alpha is the opacity bar's progress, 128.
        assertEquals(Color.argb(128, 0x43, 0xA0, 0x47), ((ColorDrawable) text.getBackground()).getColor());
        dialog.findViewById(R.id.shadow_color_id).performClick();
        tapCell(dialog, R.id.gridshadowColor_id, 8, ColorConstants.colors[8]);
        ((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
        // The shadow colour's alpha is likewise the shadow bar's progress, 100.
        assertEquals(Color.argb(100, 0x00, 0xAC, 0xC1), text.getShadowColor());
        dialog.findViewById(R.id.align_id).performClick();
        // Align switches horizontal gravity to left; only the horizontal bits are compared.
        assertEquals(Gravity.LEFT, text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);

        // Done closes the dialog and adds the text as a sticker image; the corner pixel of its
        // bitmap carries the background's alpha of 128, with more green than red.
        dialog.findViewById(R.id.done_id).performClick();
        assertFalse(dialog.isShowing());
        CollageImage placed = (CollageImage) view.getImages().get(0);
        assertTrue(placed.isSticker());
        int corner = placed.bitmap.getPixel(1, 1);
        assertEquals(128, Color.alpha(corner));
        assertTrue(Color.green(corner) > Color.red(corner));

        // A second dialog opened with no text typed refuses Done: a toast appears, the dialog
        // stays open, and the image list still holds one entry.
        editor.findViewById(R.id.textview).performClick();
        Dialog empty = ShadowDialog.getLatestDialog();
        empty.findViewById(R.id.done_id).performClick();
        assertEquals("Please Add Text", ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isShowing());
        assertEquals(1, view.getImages().size());
    }

    @Test
    public void textDialogNoneSwatchLeavesNoBackgroundOrShadowAfterTheBarsMoved() {
        editor.findViewById(R.id.textview).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.edtview_id);
        text.setText("Picnic");

        dialog.findViewById(R.id.bg_color_id).performClick();
        tapCell(dialog, R.id.gridBackColor_id, 7, ColorConstants.colors[7]);
        ((SeekBar) dialog.findViewById(R.id.seekbar_opcity_id)).setProgress(100);
        tapCell(dialog, R.id.gridBackColor_id, 0, ColorConstants.colors[0]);
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) text.getBackground()).getColor());

        dialog.findViewById(R.id.shadow_color_id).performClick();
        tapCell(dialog, R.id.gridshadowColor_id, 8, ColorConstants.colors[8]);
        ((SeekBar) dialog.findViewById(R.id.seekbar_shadow_id)).setProgress(100);
        tapCell(dialog, R.id.gridshadowColor_id, 0, ColorConstants.colors[0]);
        assertEquals(Color.TRANSPARENT, text.getShadowColor());
    }

    private File[] savedCollages() {
        // listFiles returns null when the folder is missing or unreadable, which counts as no
        // collages; only plain files are counted.
        File[] files = new File(AppConfig.collageFolder).listFiles(File::isFile);
        return files == null ? new File[0] : files;
    }

    @Test
    public void saveWritesTheCollageOnlyWithEverySlotFilled() throws Exception {
        // Old collages are deleted first so the counts below start from zero.
        for (File old : savedCollages()) {
            old.delete();
        }
        File photo = photo("a.png", Color.RED, Color.BLUE);
        int slots = centres(frameId).length;
        // Fills every slot but the last with the same file.
        for (int slot = 0; slot < slots - 1; slot++) {
            addPhoto(slot, photo);
        }
        // Saving with a slot still empty is refused with a toast and writes nothing.
        editor.findViewById(R.id.svaeview).performClick();
        assertEquals("Please Add photo and create collage !!!", ShadowToast.getTextOfLatestToast());
        assertEquals(0, savedCollages().length);

        addPhoto(slots - 1, photo);
        editor.findViewById(R.id.svaeview).performClick();
        // Drains the looper so posted save work has run before the folder is read.
        EditorDriver.idle();

        assertEquals(1, savedCollages().length);
        Bitmap saved = android.graphics.BitmapFactory.decodeFile(savedCollages()[0].getAbsolutePath());
        // The saved image is as wide as the frame on screen to within 1 px, and a successful save
        // then opens CreationsActivity.
        assertTrue(Math.abs(view.frameBounds.width() - saved.getWidth()) <= 1);
        assertEquals(CreationsActivity.class.getName(), shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesTheOpenPanelThenLeaves() {
        // Back with the frame panel open closes only the panel; the editor's own back button then
        // finishes it.
        editor.findViewById(R.id.frame_view).performClick();
        editor.onBackPressed();
        assertFalse(editor.findViewById(R.id.insert_frame_id).isShown());
        assertFalse(editor.isFinishing());
        editor.findViewById(R.id.back).performClick();
        assertTrue(editor.isFinishing());
    }
}
