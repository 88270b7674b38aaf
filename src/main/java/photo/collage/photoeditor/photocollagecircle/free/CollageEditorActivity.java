/*
 * Runs a photo-collage editor screen: it loads a frame drawable chosen by the launching intent
 * into a CollageFrameView, gives it a random blurred texture, and lets the user fill its slots
 * with photos, add text and stickers, draw freehand, switch frames and save a snapshot. Tapping an
 * empty slot records a 1-based slot number in selectedFrameIndex and opens a picker activity; the
 * results come back through onActivityResult to loader tasks. addFramePathLayer, applyPhoto and
 * applyFrameLayers map frame coordinates to the screen through mapToCollage, which also refreshes
 * the shared scaleX and scaleY that their clip-path loops read afterwards. Text styling callbacks
 * depend on views that only exist after openFontDialog has run.
 */
package photo.collage.photoeditor.photocollagecircle.free;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import photo.collage.util.BitmapBuilder;

import yuku.ambilwarna.AmbilWarnaDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

/**
 * The overriding callbacks further down (onFramePicked, onStickerPicked, onFontPicked, the colour
 * callbacks, onResult and onEmptySlotClick) are how the collage view, adapters and pickers report
 * choices back to this activity, which is passed as the listener wherever they are built.
 */
public class CollageEditorActivity extends Activity implements View.OnClickListener, ToolCallback, SizeListener, ResultListener {

    Bitmap currentBitmap;
    Context context;
    /**
     * Set only from the "bitmapchanged" extra of a request-200 result in onActivityResult.
     */
    boolean bitmapChanged;
    private int photoType;
    String savePath = null;

    ProgressDialogHelper progressHelper;

    // overlays / controls referenced by listeners and callbacks
    private View drawView;
    private View textureView;
    private View stickerView;
    private View frameView;
    private LinearLayout insertNakamiView;
    private LinearLayout textureContainer;
    private LinearLayout texturePanel;

    // selection/pickers shared across listener classes
    ColorSwatchAdapter shadowColorAdapter;
    FontListAdapter backColorAdapter;

    // collage state
    CollageFrameView collageView;
    int selectedTexture;
    /**
     * Set in onResult when a photo layer (a non-sticker CollageImage) is tapped.
     */
    CollageImage selectedImage;
    /**
     * Stored by onResult and read by applyPhoto to hit-test the replacement slot, so applyPhoto
     * needs onResult to have run first.
     */
    private TouchPoint selectedTouchPoint;

    /**
     * Holds a drawable resource id that doubles as the key into CollageLayouts.getCenters and
     * CollagePaths.getPaths; 0 means no frame was passed in the intent.
     */
    private int collageId;
    private Bitmap collageBitmap;
    private SeekBar brushSizeSeekBar;
    private ImageView frameImage;
    private ImageView textureImage;

    // shadow / background color logic
    boolean editingShadowColor;
    /**
     * Both colours use 0 for "none"; the "#123123" sentinel resets them to 0 in the pick
     * callbacks.
     */
    int shadowColor;
    int backColor;
    int alignMode = 1;
    private float displayDensity;
    /**
     * Holds a drawable resource id, not a position: pickRandom returns an element of
     * CollageLayouts.textureIds, and buildTextureBitmap decodes it as a resource.
     */
    private int textureIndex;

    private CollageLayouts framePositions;

    private static File cacheDir;

    /**
     * A 1-based slot number: onEmptySlotClick stores the frame index as given, and
     * addFramePathLayer and applyPhoto read row selectedFrameIndex - 1, so a value of 0 would
     * index -1.
     */
    private int selectedFrameIndex;

    private ArrayList<Object> layerList = new ArrayList<>();

    /**
     * Needs textEditor, which onCreate assigns, to supply the window token.
     */
    final void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) CollageEditorActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(textEditor.getWindowToken(), 0);
    }

    @SuppressLint("ResourceAsColor")
    @SuppressWarnings("deprecation")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.c05);
        backColor = 0;
        shadowColor = 0;

        AppConfig.editorOpened = true;
        // The interstitial is created and requested here so showInterstitialAd can usually find it
        // already loaded.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdClosedListener(this));
        loadInterstitialAd();

        // Any failure while setting up the banner is swallowed; when offline, the banner view is
        // kept but collapsed to zero height.
        try {
            if (AppConfig.isOnline(getApplicationContext())) {
                MobileAds.initialize(this, getResources().getString(R.string.ADMOB_APP_ID));
                adView = (AdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }

        context = this;
        framePositions = new CollageLayouts();
        // Creates the cache and collage folders when they are missing; the result of mkdirs is not
        // checked.
        cacheDir = new File(AppConfig.cacheFolder);
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        File fileDir = new File(AppConfig.collageFolder);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }

        frameView = findViewById(R.id.insert_frame_id);

        collageId = 0;
        Bundle extras = getIntent().getExtras();

        // Both extras are read only when "COLLAGE" is present; otherwise photoType and collageId
        // stay 0.
        if (extras != null) {
            if (extras.containsKey("COLLAGE")) {
                this.photoType = extras.getInt("PHOTO_TYPE");
                collageId = extras.getInt("COLLAGE");
            }
        }

        textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
        textureLayout.setVisibility(LinearLayout.VISIBLE);

        collageView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The draw colour comes from "color_1", defaulting to 0xFFF31919, the same key
        // openColorPicker starts from when editingShadowColor is false.
        int drawColor = prefs.getInt("color_1", 0xFFF31919);
        collageView.setDrawColor(drawColor);

        this.brushSizeSeekBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // The brush-size bar runs from 0 to 50 and starts at 10.
        this.brushSizeSeekBar.setMax(50);
        this.brushSizeSeekBar.setProgress(10);
        this.brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSizeSeekBarListener(this));

        this.frameImage = (ImageView) findViewById(R.id.frame_view);
        this.textureImage = (ImageView) findViewById(R.id.texureview);

        // Overlay containers
        textureView = findViewById(R.id.insert_texture_id);
        stickerView = findViewById(R.id.insert_sticker_id);
        texturePanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);

        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);

        populateCategories();
        textureView.setVisibility(View.GONE);

        drawView = findViewById(R.id.insert_drawview_id);

        // screenSize must be filled before anything calls mapToCollage or addTextLayer, since both
        // read it.
        Display currentDisplay =
                ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        screenSize = getDisplaySize(currentDisplay);

        // Default photo placeholder
        Bitmap defaultPic = loadScaledBitmap(R.drawable.ic_add_photo, false);

        // With collageId 0 no frame bitmap is set here, and only initFrame receives the
        // placeholder.
        if (collageId != 0) {
            collageBitmap = loadScaledBitmap(collageId, true);
            collageView.setFrameBitmap(collageBitmap);
            collageView.invalidate();
        }

        // Text input wiring
        textEditor = (EditText) findViewById(R.id.editText_id);
        bindTextWatchers();

        layerList.clear();

        // Initialize insert panel and hide by default
        insertNakamiView = (LinearLayout) findViewById(R.id.insert_nakami_id);
        insertNakamiView.setVisibility(View.INVISIBLE);

        // The texture steps below read collageView.getBitmap(), so they come after setFrameBitmap
        // and initFrame.
        collageView.initFrame(collageId, defaultPic, screenSize);

        displayDensity = getResources().getDisplayMetrics().density;

        // The texture masked to the frame is passed through blurShadow, so the textured area gets
        // a black blurred rim before it becomes the collage texture.
        textureIndex = pickRandom(CollageLayouts.textureIds);
        collageView.setTexture(blurShadow(buildTextureBitmap(textureIndex)));
        collageView.invalidate();

        LinearLayout frameAddContainer = (LinearLayout) findViewById(R.id.add_frame_ID);
        // Fills the frame chooser strip; this activity is passed both as context and as the
        // listener that receives onFramePicked.
        FilterThumbnails.populate(this, frameAddContainer, this, this.photoType);
    }

    /**
     * Returns a random element of the array, not an index. An empty array makes Random.nextInt(0)
     * throw IllegalArgumentException.
     */
    public static int pickRandom(int[] array) {
        int rnd = new Random().nextInt(array.length);
        return array[rnd];
    }

    private void bindTextWatchers() {
        textEditor.addTextChangedListener(new EditTextWatcher(this));
        textEditor.setOnFocusChangeListener(new FocusLostListener(this));
    }

    /**
     * textureContainer must already be found: the null check only guards removeAllViews, and
     * addView in the loop still uses it. Clearing first keeps repeated calls from duplicating the
     * entries.
     */
    @SuppressLint({"InflateParams"})
    private void populateCategories() {
        if (null != textureContainer) {
            textureContainer.removeAllViews();
        }

        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate each category entry and attach thumbnail
        for (int i = 0; i < CollageLayouts.textureIds.length; i++) {
            RelativeLayout entryRoot = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            // Each entry's view id is set to its position i in CollageLayouts.textureIds, and its
            // icon shows the resource at that position.
            entryRoot.setId(i);
            entryRoot.setOnClickListener(new TextureClickListener(this));

            ImageView iconView = (ImageView) entryRoot.findViewById(R.id.imageViewCategoryIcon);
            int textureRes = CollageLayouts.textureIds[i];
            iconView.setImageResource(textureRes);

            textureContainer.addView(entryRoot);
        }
    }

    /**
     * Uses the resource DisplayMetrics sizes rather than the Display-based size that onCreate
     * stores in screenSize.
     */
    final Point getScreenMetrics() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * Static variant of hideKeyboard that works for any view and context.
     */
    public static void hideKeyboardFor(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @SuppressLint("NewApi")
    private void openFontDialog() {
        // Each call builds a new full-screen dialog and overwrites textDialog and all the button,
        // grid and seek-bar fields, so the style callbacks always work on the latest dialog's
        // views.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        RelativeLayout fontHost = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams fontParams = fontHost.getLayoutParams();
        // The font panel is sized from LayoutConstants.screenHeight; for example 1920 / 2.2 =
        // 872.7, truncated to 872 px.
        fontParams.height = (int) (LayoutConstants.screenHeight / 2.2);

        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontsButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorsButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);

        textEditView = (StyledEditText) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowBackColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

        textEditView.setGravity(Gravity.CENTER);

        // Every listener gets this activity so it can reach the package-visible fields assigned
        // above; onBackColorPicked and onShadowColorPicked use opacitySeekBar, shadowSeekBar and
        // textEditView, so they rely on this dialog having been opened.
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener2(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowAlphaSeekListener(this));
        doneButton.setOnClickListener(new TextConfirmListener(this));
        bgColorButton.setOnClickListener(new FirstTabClickListener(this));
        shadowColorButton.setOnClickListener(new ColorTabClickListener2(this));
        alignButton.setOnClickListener(new AlignmentToggleListener(this));
        colorsButton.setOnClickListener(new StyleTabClickListener2(this));
        fontsButton.setOnClickListener(new SizeTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleListener(this));

        InputMethodManager inputMethodManager =
                (InputMethodManager) CollageEditorActivity.this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_FORCED brings the soft keyboard up straight away so typing can begin without
        // tapping the field.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
    }

    private void openStickerDialog() {
        // Each open builds a new dialog in stickerDialog; onStickerPicked dismisses whichever one
        // is current.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        // The adapter is given this activity as its callback, so a tapped grid cell ends up in
        // onStickerPicked with a resource id from ColorConstants.stickerIds.
        stickerAdapter = new ImageGridAdapter2(this, R.layout.c32, ColorConstants.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonButton = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

        // Each category button gets its own listener holding this activity.
        emojiButton.setOnClickListener(new EmojiCategoryListener(this));
        snapButton.setOnClickListener(new TextCategoryListener(this));
        loveButton.setOnClickListener(new LoveStickerCategoryListener(this));
        emoticonButton.setOnClickListener(new EmoticonCategoryListener(this));
        foodButton.setOnClickListener(new FoodCategoryListener(this));
        flowerButton.setOnClickListener(new FlowerCategoryListener(this));
        handButton.setOnClickListener(new HandCategoryListener(this));
        comicButton.setOnClickListener(new ComicCategoryListener(this));
        vectorButton.setOnClickListener(new VectorCategoryListener(this));
        flagButton.setOnClickListener(new FlagCategoryListener(this));
        extraButton.setOnClickListener(new ExtraCategoryListener(this));

        // The dialog is shown only after all listeners are wired.
        stickerDialog.show();
    }

    private void openStickerTextDialog() {
        // Shares the stickerDialog and stickerGrid fields with openStickerDialog, so whichever
        // dialog was opened last is the one onStickerPicked dismisses.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);

        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
        stickerTextAdapter = new ImageGridAdapter2(this, R.layout.c32, ColorConstants.textStickers, this);
        stickerGrid.setAdapter(stickerTextAdapter);

        stickerDialog.show();
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        // Display.getSize is tried first; on devices without it, NoSuchMethodError falls back to
        // the deprecated getWidth and getHeight.
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    private Bitmap loadScaledBitmap(int resourceId, boolean adjustToDevice) {
        // RGB_565 keeps no alpha and uses 2 bytes per pixel instead of 4. With inScaled true,
        // BitmapFactory scales the resource for the screen density; with false, the bitmap keeps
        // its stored pixel size.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (adjustToDevice)
            options.inScaled = true;
        else
            options.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Maps a rectangle in collage-bitmap coordinates to screen coordinates. The usable area is the
     * device size minus frameBounds.left and frameBounds.top taken once on each side. Each axis is
     * scaled separately and then shifted by those offsets. Example: a 1080x1920 device, left 40,
     * top 200 and a 1000x1500 bitmap give sx = 1000/1000 = 1.0 and sy = 1520/1500 ≈ 1.0133, so the
     * point (500,750) maps to (540,960).
     */
    public RectF mapToCollage(Point deviceSize, RectF rect) {
        RectF bounds = new RectF();
        Bitmap collageBitmap = collageView.getBitmap();

        float width = deviceSize.x;
        float height = deviceSize.y;

        int collageHeight = collageBitmap.getHeight();
        int collageWidth = collageBitmap.getWidth();

        int localHeight = (int) (height - (collageView.frameBounds.top * 2));
        int localWidth = (int) (width - (collageView.frameBounds.left * 2));

        float sy = localHeight / (collageHeight * 1.f);
        float sx = localWidth / (collageWidth * 1.f);

        // The scales are also kept in scaleX and scaleY because the clip-path loops in
        // applyFrameLayers and addFramePathLayer reuse them, so this method must run before those
        // loops.
        scaleX = sx;
        scaleY = sy;

        bounds.set(rect.left * sx + collageView.frameBounds.left, rect.top * sy + collageView.frameBounds.top,
                rect.right * sx + collageView.frameBounds.left, rect.bottom * sy + collageView.frameBounds.top);

        return bounds;
    }

    public void addTextLayer() {
        // Freehand drawing is switched off before the text item is added.
        collageView.setFreHandDrawMode(false);

        String userText = textEditor.getText().toString();
        // Empty or null text only shows a toast and adds nothing.
        if (TextUtils.isEmpty(userText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;

            Resources res = getResources();

            int defaultTextColor;
            SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(this);
            // New text uses the "color_2" preference, the key openColorPicker edits when
            // editingShadowColor is true.
            defaultTextColor = sPref.getInt("color_2", 0xFFF31919);

            // Text size is 35 dp in pixels; at density 3.0 that is 105 px.
            int textSizePx = (int) (35 * displayDensity);

            currentText = new TextItem(userText, fontPath, textSizePx, defaultTextColor, colorToHex(defaultTextColor), res, getBaseContext());
            currentText.setSelected(true);
            currentText.setMovable(true);

            collageView.addItem(currentText);

            int padding = 50;
            // The starting box is set around the screen centre. On a 1080x1920 screen with 105 px
            // text: left = 540 - 210 = 330, top = 960 - 50 = 910, right = 540 + 100 = 640, bottom
            // = 960.
            RectF textBounds = new RectF(centerX - (textSizePx * 2), centerY - padding, centerX + padding * 2, centerY);
            // A null clip is passed, so the text item gets no slot path.
            collageView.placeItem(this, textBounds, null);
            collageView.invalidate();
        }
    }

    /**
     * Builds a texture overlay the size of the collage bitmap: the drawable is tiled in both
     * directions over that area, and every pixel is then cleared wherever the collage bitmap's
     * pixel is exactly 0. Only a fully zero ARGB value counts as empty; a transparent pixel with
     * non-zero colour bits keeps the texture.
     */
    protected Bitmap buildTextureBitmap(int textureId) {

        Bitmap targetBitmap = collageView.getBitmap();
        int bitmapWidth = targetBitmap.getWidth();

        Rect bounds = new Rect(0, 0, bitmapWidth, targetBitmap.getHeight());
        BitmapDrawable tileDrawable = (BitmapDrawable) this.getResources().getDrawable(textureId);
        tileDrawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap overlayBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        tileDrawable.setBounds(bounds);
        tileDrawable.draw(overlayCanvas);

        // Both pixel arrays hold width times height ints; a 1000x1500 bitmap needs 1,500,000
        // entries, about 6 MB each.
        int totalPixels = bounds.width() * bounds.height();
        int[] targetPixels = new int[totalPixels];
        int[] overlayPixels = new int[totalPixels];

        targetBitmap.getPixels(targetPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        overlayBitmap.getPixels(overlayPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        for (int i = 0; i < totalPixels; ++i) {
            if (targetPixels[i] == 0) {
                overlayPixels[i] = Color.TRANSPARENT;
            }
        }
        overlayBitmap.setPixels(overlayPixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        return overlayBitmap;
    }

    /**
     * Same masking as buildTextureBitmap, but the overlay is a solid fill of colorValue instead of
     * a tiled drawable, so the colour shows only where the collage bitmap has a non-zero pixel.
     */
    protected Bitmap buildColorBitmap(int colorValue) {

        Bitmap sourceBitmap = collageView.getBitmap();
        int bitmapWidth = sourceBitmap.getWidth();

        Rect bitmapRect = new Rect(0, 0, bitmapWidth, sourceBitmap.getHeight());
        Bitmap overlayBitmap = Bitmap.createBitmap(bitmapRect.width(), bitmapRect.height(), Bitmap.Config.ARGB_8888);
        Canvas overlayCanvas = new Canvas(overlayBitmap);
        overlayCanvas.drawColor(colorValue);

        int pixelCount = bitmapRect.width() * bitmapRect.height();
        int[] basePixels = new int[pixelCount];
        int[] overlayPixels = new int[pixelCount];

        sourceBitmap.getPixels(basePixels, 0, bitmapRect.width(), 0, 0, bitmapRect.width(), bitmapRect.height());
        overlayBitmap.getPixels(overlayPixels, 0, bitmapRect.width(), 0, 0, bitmapRect.width(), bitmapRect.height());

        for (int i = 0; i < pixelCount; ++i) {
            if (basePixels[i] == 0) {
                // Keep pixel transparent where the base pixel is empty
                overlayPixels[i] = Color.TRANSPARENT;
            }
        }

        overlayBitmap.setPixels(overlayPixels, 0, bitmapRect.width(), 0, 0, bitmapRect.width(), bitmapRect.height());
        return overlayBitmap;
    }

    /**
     * FlipDirection.Ubhais scales y by -1, turning the image upside down, and Aaadis scales x by
     * -1, mirroring it left to right. Any other value returns the same instance unchanged. In the
     * two flip cases a new filtered bitmap is returned and the source is left as it is.
     */
    public static Bitmap flipBitmap(Bitmap sourceBitmap, FlipDirection direction) {
        Matrix transformMatrix = new Matrix();

        if (direction == FlipDirection.Ubhais) {
            transformMatrix.preScale(1, -1);
        } else if (direction == FlipDirection.Aaadis) {
            transformMatrix.preScale(-1, 1);
        } else {
            return sourceBitmap;
        }

        sourceBitmap = Bitmap.createBitmap(sourceBitmap, 0, 0, sourceBitmap.getWidth(), sourceBitmap.getHeight(), transformMatrix, true);
        return sourceBitmap;
    }

    /**
     * A new request is sent only when no ad is loaded yet, so repeated calls don't replace a ready
     * ad.
     */
    final void loadInterstitialAd() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder().build();
            this.interstitialAd.loadAd(request);
        }
    }

    /**
     * Rebuilds the photo layers for a new frame. Only non-background CollageImage items are
     * carried over; text, stickers and backgrounds are dropped. The nth photo goes into the nth
     * path, and photos beyond the frame's path count are dropped. framePositionArray needs at
     * least as many rows as pathPoints. selectedFrameIndex is left on the last photo's slot, so a
     * replace reads a slot of the new frame.
     */
    private void applyFrameLayers(int frameId) {
        float[][] framePositionArray = framePositions.getCenters(frameId);
        float[][][] pathPoints = CollagePaths.getPaths(frameId);
        // The list is copied before clearItems, so the loop reads the old layers even after the
        // view's own list has been emptied.
        ArrayList<Object> previousImages = new ArrayList<Object>(collageView.getImages());
        collageView.clearItems();
        int layerIndex = 0;
        // Only photo layers are carried over into the new frame
        for (Object item : previousImages) {
            if (item instanceof CollageImage && !((CollageImage) item).isSticker()) {
                CollageImage resolvedImage = (CollageImage) item;
                if (layerIndex < pathPoints.length) {
                    float frameX = framePositionArray[layerIndex][0];
                    float frameY = framePositionArray[layerIndex][1];
                    // A zero-size rectangle at the slot centre is mapped; the call also refreshes
                    // scaleX and scaleY for the path loop below.
                    RectF mappedRect = mapToCollage(screenSize, new RectF(frameX, frameY, frameX, frameY));

                    Path clip = new Path();
                    boolean isFirst = true;
                    float[][] coordinates = pathPoints[layerIndex];
                    // The first point starts the outline with moveTo and the rest join it with
                    // lineTo, each scaled and shifted exactly as mapToCollage does. Example: with
                    // sx 1.0, sy 1.0133, left 40 and top 200, the point (100,200) becomes (140,
                    // 402.7).
                    for (int pointIndex = 0; pointIndex < coordinates.length; ++pointIndex) {
                        if (isFirst) {
                            isFirst = !isFirst;
                            clip.moveTo(coordinates[pointIndex][0] * scaleX + collageView.frameBounds.left, coordinates[pointIndex][1] * scaleY
                                    + collageView.frameBounds.top);
                        } else {
                            clip.lineTo(coordinates[pointIndex][0] * scaleX + collageView.frameBounds.left, coordinates[pointIndex][1] * scaleY
                                    + collageView.frameBounds.top);
                        }
                    }

                    resolvedImage.setRect(mappedRect);
                    resolvedImage.setSelected(false);
                    collageView.addItem(resolvedImage);

                    collageView.placeItem(getBaseContext(), mappedRect, clip);

                    // The view gets the 0-based slot, while selectedFrameIndex keeps the 1-based
                    // number. Three carried photos set slots 0, 1 and 2 and leave
                    // selectedFrameIndex at 3.
                    collageView.setFrameIndex(layerIndex);
                    selectedFrameIndex = layerIndex + 1;
                    collageView.invalidate();
                    layerIndex++;
                }
            }
        }

    }

    void applyPhoto(String bitmapPath, Path clip, Object userObject) {
        // Reads the centre row of the current frame for the 1-based selectedFrameIndex, so it
        // needs onResult or onEmptySlotClick to have set it to at least 1.
        float[][] framePositionArray = framePositions.getCenters(collageId);
        float frameX = framePositionArray[selectedFrameIndex - 1][0];
        float frameY = framePositionArray[selectedFrameIndex - 1][1];
        RectF frameRect = new RectF(frameX, frameY, frameX, frameY);

        // The replacement photo is decoded at screen size from bitmapPath.
        Bitmap layerBitmap = BitmapBuilder.build(this, screenSize.x, screenSize.y, true, null, bitmapPath);
        RectF mappedRect = mapToCollage(screenSize, frameRect);

        // The clip path is turned into a Region bounded by its own bounding box, so the stored
        // touch point can be tested with Region.contains.
        Region clipRegion = new Region();
        RectF clipBounds = new RectF();
        clip.computeBounds(clipBounds, true);
        clipRegion.setPath(clip, new Region((int) clipBounds.left, (int) clipBounds.top, (int) clipBounds.right, (int) clipBounds.bottom));

        int targetIndex = 0;
        // The hit test does not depend on targetIndex. If the touch lies inside the clip, the
        // first pass replaces the photo and breaks; if it lies outside, the loop advances through
        // every row without acting and nothing is replaced.
        while (targetIndex < framePositionArray.length) {
            if (!clipRegion.contains((int) selectedTouchPoint.getX(), (int) selectedTouchPoint.getY())) {
                targetIndex++;
                continue;
            }

            CollageImage newImage = new CollageImage(layerBitmap, getResources());
            newImage.setRect(frameRect);
            // userObject has to be a CollageImage for this cast. Its frame reference is taken from
            // the image itself, or otherwise looked up in the view, and is read before the old
            // image is removed so the lookup can still find it.
            FrameRef frameRef = ((CollageImage) userObject).getFrameRef();
            if (frameRef == null) {
                frameRef = collageView.getFrameRef(userObject);
            }
            // The old layer is taken out of the view's list before the new one is added and
            // placed, so the slot holds one photo instead of two.
            collageView.getImages().remove(userObject);
            newImage.setPath(bitmapPath);
            newImage.setSticker(false);
            newImage.setSelected(false);
            collageView.addItem(newImage);
            collageView.placeItem(getBaseContext(), mappedRect, clip);
            // The frame reference is attached only after placeItem and only when one was found.
            if (frameRef != null) {
                newImage.setFrameRef(frameRef);
            }
            break;
        }

    }

    void addFramePathLayer(String bitmapPath) {
        // Builds a new photo layer for the slot chosen in onEmptySlotClick. Example:
        // selectedFrameIndex 2 reads row 1 of both the centres and the paths and tells the view
        // the slot is 1.
        float[][] framePositionArray = framePositions.getCenters(collageId);
        float[][][] pathPoints = CollagePaths.getPaths(collageId);

        Path clip = new Path();
        float frameX = framePositionArray[selectedFrameIndex - 1][0];
        float frameY = framePositionArray[selectedFrameIndex - 1][1];
        RectF frameRect = new RectF(frameX, frameY, frameX, frameY);
        Bitmap layerBitmap = BitmapBuilder.build(this, screenSize.x, screenSize.y, true, null, bitmapPath);
        // Called before the path loop because it refreshes the scaleX and scaleY the loop uses.
        RectF mappedRect = mapToCollage(screenSize, frameRect);
        boolean isFirst = true;
        float[][] coordinates = pathPoints[selectedFrameIndex - 1];

        for (int j = 0; j < coordinates.length; ++j) {
            if (isFirst) {
                isFirst = !isFirst;
                clip.moveTo(coordinates[j][0] * scaleX + collageView.frameBounds.left, coordinates[j][1] * scaleY + collageView.frameBounds.top);
            } else {
                clip.lineTo(coordinates[j][0] * scaleX + collageView.frameBounds.left, coordinates[j][1] * scaleY + collageView.frameBounds.top);
            }
        }

        // The layer keeps the unmapped centre as its rect, while the mapped rect and clip go to
        // placeItem.
        CollageImage newImage = new CollageImage(layerBitmap, getResources());

        newImage.setRect(frameRect);
        newImage.setSticker(false);
        newImage.setPath(bitmapPath);
        newImage.setSelected(false);

        collageView.addItem(newImage);
        collageView.placeItem(getBaseContext(), mappedRect, clip);

        collageView.setFrameIndex(selectedFrameIndex - 1);
        // Post-increment passes the old count and then raises it. layerCounter starts at 1, so
        // after three added photos it is 4, which is what the save check in onClick compares
        // against the frame's slot count. Replacing a photo through applyPhoto does not change it.
        collageView.setImageCount(layerCounter++);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK only marks this activity's own result as cancelled; no
        // request code is handled.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {

                // Request 100 comes from openStickerPicker, which launches ImagePickerActivity; a
                // non-null "path" extra is loaded off the main thread by LoadSelectedPhotoTask.
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        LoadSelectedPhotoTask tsk = new LoadSelectedPhotoTask(this);
                        tsk.execute(data.getStringExtra("path"));
                    }
                    break;
                case 101:
                    // A null intent or missing extras throws inside the try; the exception is
                    // printed and the case ends with no load.
                    try {
                        Bundle b = data.getExtras();
                        String s = b.getString("savepath");
                        if (s != null) {
                            new LoadPhotoTask2(this, s).execute(s);
                        }
                        break;
                    } catch (Exception exception) {
                        exception.printStackTrace();
                        break;
                    }
                // Request 105 loads the "path" extra with LoadPhotoWithMessageTask.
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String savepath = data.getStringExtra("path");
                        if (savepath != null) {
                            LoadPhotoWithMessageTask tsk = new LoadPhotoWithMessageTask(this, savepath);
                            tsk.execute(savepath);
                        }
                    }
                    break;
                // Request 200 only records the "bitmapchanged" flag.
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null)
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                    }
                    break;
                default:
                    break;
            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.drawview) {

            // isShown also needs every ancestor to be visible, so a draw panel inside a hidden
            // parent counts as closed and is reopened.
            if (drawView.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawView.setVisibility(View.GONE);
            } else {
                collageView.setFreHandDrawMode(true);
                insertNakamiView.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawView.setVisibility(View.VISIBLE);
                drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));

            }
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.stickerview) {

            collageView.setFreHandDrawMode(false);
            if (stickerView.getVisibility() == View.VISIBLE) {
                stickerView.setVisibility(View.GONE);
            } else {

                insertNakamiView.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                // The sticker grid opens as a dialog, not inside stickerView; stickerView is only
                // hidden here.
                openStickerDialog();
                this.textureImage.setImageResource(R.drawable.button_texture);
                this.frameImage.setImageResource(R.drawable.button_frame);

            }
        } else if (view.getId() == R.id.stickertextview) {

            collageView.setFreHandDrawMode(false);
            if (stickerView.getVisibility() == View.VISIBLE) {
                stickerView.setVisibility(View.GONE);
            } else {
                insertNakamiView.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                openStickerTextDialog();
                this.textureImage.setImageResource(R.drawable.button_texture);
                this.frameImage.setImageResource(R.drawable.button_frame);

            }
        } else if (view.getId() == R.id.imageView_DoneSticker) {

            stickerView.setVisibility(View.GONE);
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.frame_view) {

            collageView.setFreHandDrawMode(false);
            if (frameView.getVisibility() == View.VISIBLE) {
                frameView.setVisibility(View.GONE);
                this.frameImage.setImageResource(R.drawable.button_frame);

            } else {
                insertNakamiView.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);

                frameView.setVisibility(View.VISIBLE);
                frameView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));

                this.frameImage.setImageResource(R.drawable.button_frame_up);
                this.textureImage.setImageResource(R.drawable.button_texture);

            }
        } else if (view.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);

            if (this.textureView.getVisibility() == View.VISIBLE) {
                this.textureView.setVisibility(View.GONE);
                this.textureImage.setImageResource(R.drawable.button_texture);

            } else {
                this.textureView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                insertNakamiView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);

                this.textureView.setVisibility(View.VISIBLE);
                drawView.setVisibility(View.GONE);

                this.textureImage.setImageResource(R.drawable.button_texture_up);
                this.frameImage.setImageResource(R.drawable.button_frame);
            }

        } else if (view.getId() == R.id.imageView_DoneColor) {
            this.textureView.setVisibility(View.GONE);
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (insertNakamiView.getVisibility() == View.VISIBLE) {
                insertNakamiView.setVisibility(View.GONE);
            } else {
                texturePanel.setVisibility(View.GONE);
                textureView.setVisibility(View.GONE);
                stickerView.setVisibility(View.GONE);
                frameView.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                openFontDialog();
                this.textureImage.setImageResource(R.drawable.button_texture);
                this.frameImage.setImageResource(R.drawable.button_frame);

            }

        } else if (view.getId() == R.id.imageViewUndoClick) {

            // Undo and redo switch freehand mode on before acting.
            collageView.setFreHandDrawMode(true);
            collageView.undo();
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);


        } else if (view.getId() == R.id.imageViewRedoClick) {

            collageView.setFreHandDrawMode(true);
            collageView.redo();
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);


        } else if (view.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (drawView.isShown()) {
                drawView.setVisibility(View.GONE);
            }
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);


        } else if (view.getId() == R.id.imageViewBrushSize) {

            collageView.setFreHandDrawMode(true);
            if (brushSizeSeekBar.isShown()) {
                brushSizeSeekBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeSeekBar.setVisibility(View.VISIBLE);
            }
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            // false selects the "color_1" draw colour in openColorPicker; the textViewColor branch
            // below sets true, which selects "color_2", the colour new text uses.
            this.editingShadowColor = false;
            openColorPicker();
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.buttonDone) {
            // addTextLayer returns early on empty text, but the panel changes below still run.
            addTextLayer();
            insertNakamiView.setVisibility(View.INVISIBLE);
            insertNakamiView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
            texturePanel.setVisibility(View.VISIBLE);
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);


        } else if (view.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            this.editingShadowColor = true;
            openColorPicker();
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.font_usless) {
            texturePanel.setVisibility(View.GONE);
            this.textureImage.setImageResource(R.drawable.button_texture);
            this.frameImage.setImageResource(R.drawable.button_frame);

        } else if (view.getId() == R.id.svaeview) {
            try {
                // Saving needs layerCounter to exceed the frame's slot count; since it starts at 1
                // and rises once per added photo, a 3-slot frame needs 3 added photos (counter 4).
                // Any exception here is swallowed silently.
                if (layerCounter > collageView.getNumberOfRectInFrame()) {
                    // captureCollage runs twice here, once for the null test and once for the
                    // bitmap that is saved.
                    if (this.captureCollage() != null) {
                        saveCollage(this.captureCollage());
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {

            }

        }

    }

    /**
     * The colour picker starts at the saved colour. The chosen value goes through
     * DrawColorPickerListener with the preferences.
     */
    public void openColorPicker() {
        // The listener gets the same SharedPreferences so it can store the new colour under the
        // key chosen here.
        SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(this);
        int savedColor;
        if (this.editingShadowColor) {
            savedColor = sPref.getInt("color_2", 0xFFF31919);
        } else {
            savedColor = sPref.getInt("color_1", 0xFFF31919);
        }

        AmbilWarnaDialog picker = new AmbilWarnaDialog(this, savedColor,
                true, new DrawColorPickerListener(this, sPref));
        picker.show();

    }

    private Bitmap captureCollage() {
        // The snapshot uses the view's current size; a view not yet laid out has width or height
        // 0, which makes Bitmap.createBitmap throw.
        Bitmap captureBitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas snapshotCanvas = new Canvas(captureBitmap);
        collageView.draw(snapshotCanvas);
        return captureBitmap;
    }

    private String colorToHex(int color) {
        // The format is "#%06X", so at least six hex digits. An opaque colour such as 0xFFF31919
        // prints all eight digits, alpha first, as "#FFF31919".
        return String.format("#%06X", (0xffffffff & color));
    }

    @Override
    public void onResult(Object object, TouchPoint touchPoint, int layer) {
        // A null object is ignored. Photo layers (non-sticker CollageImages) get the filter,
        // replace, flip and cancel dialog; stickers, text and anything else get the yes/no dialog,
        // whose yes listener receives the tapped object.
        if (object != null) {
            if (object instanceof CollageImage && !((CollageImage) object).isSticker()) {
                selectedImage = (CollageImage) object;

                selectedTouchPoint = touchPoint;
                // Stores the view's slot for the tapped photo, which applyPhoto later reads as
                // 1-based.
                selectedFrameIndex = collageView.getSlot(object);

                Dialog modalDialog = new Dialog(this);
                modalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                modalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                modalDialog.setContentView(R.layout.c21);

                // The photo dialog cannot be cancelled with back, so it closes only through one of
                // its buttons.
                modalDialog.setCancelable(false);
                modalDialog.show();

                LinearLayout filterButton = (LinearLayout) modalDialog.findViewById(R.id.Filter_id);
                LinearLayout replaceButton = (LinearLayout) modalDialog.findViewById(R.id.replacephoto_id);

                LinearLayout cancelButton = (LinearLayout) modalDialog.findViewById(
                        R.id.cancel_id);
                cancelButton.setOnClickListener(new DialogDismissClickListenerAlt(this, modalDialog));

                LinearLayout flipButton = (LinearLayout) modalDialog.findViewById(R.id.flipphoto_id);
                flipButton.setOnClickListener(new DialogFlipClickListener(this, modalDialog, object));

                filterButton.setOnClickListener(new DialogOpenItemClickListener(this, modalDialog, object));

                replaceButton.setOnClickListener(new DialogOpenToolClickListener(this, modalDialog));

            } else {

                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                // Only outside touches are blocked for this dialog; back still cancels it.
                dialog.setCanceledOnTouchOutside(false);
                ImageView dialYes = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView dialNo = (ImageView) dialog.findViewById(R.id.dial_no);

                dialYes.setOnClickListener(
                        new DialogHostClickListener(this, object, dialog));
                dialNo.setOnClickListener(new DialogDismissClickListener(this, dialog));

                dialog.show();
            }
        }
    }

    @Override
    public void onEmptySlotClick(int position, int frameIndex) {
        // frameIndex is stored as given and read as 1-based by addFramePathLayer.
        this.selectedFrameIndex = frameIndex;
        insertNakamiView.setVisibility(View.GONE);
        drawView.setVisibility(View.GONE);
        collageView.setFreHandDrawMode(false);

        openStickerPicker();
    }

    private void openStickerPicker() {
        // Despite the method name this opens ImagePickerActivity with request code 100, whose
        // result onActivityResult routes to LoadSelectedPhotoTask.
        Intent activityIntent = new Intent(this, ImagePickerActivity.class);
        startActivityForResult(activityIntent, 100);
    }

    private void saveCollage(Bitmap collageBitmap) {
        // The bitmap is written by SaveImageTask, which gets this activity both as context and as
        // its callback.
        new SaveImageTask(this, this, collageBitmap).execute();
    }

    InterstitialAd interstitialAd;
    Dialog textDialog;
    private Dialog stickerDialog;
    GridView fontGrid;
    GridView colorGrid;
    GridView backColorGrid;
    GridView shadowColorGrid;
    private GridView stickerGrid;
    ImageGridAdapter2 stickerAdapter;
    private ImageGridAdapter2 stickerTextAdapter;

    ImageView keyboardButton;
    ImageView fontsButton;
    ImageView colorsButton;
    ImageView bgColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView doneButton;

    StickerGridAdapter fontAdapter;
    ColorListAdapter colorAdapter;
    LinearLayout shadowBackColorLayout;
    LinearLayout backColorLayout;
    private SeekBar opacitySeekBar;
    private SeekBar shadowSeekBar;
    StyledEditText textEditView;
    private EditText textEditor;
    private String fontPath;
    private TextItem currentText;
    /**
     * Counts added photos starting from 1; addFramePathLayer increments it and the save branch in
     * onClick compares it with the frame's slot count.
     */
    private int layerCounter = 1;

    ImageView emojiButton, snapButton, loveButton, emoticonButton, foodButton, flowerButton, handButton, comicButton, vectorButton,
            flagButton, extraButton;

    /**
     * Two swatch values act as sentinels. "#f2f1f0" opens the custom colour picker, and "#123123"
     * clears the text background. The opacity bar goes back to 255 before every choice.
     */
    @Override
    public void onBackColorPicked(int color) {
        this.opacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true,
                    new BackgroundColorPickerListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            backColor = 0;
            textEditView.setBackgroundColor(Color.TRANSPARENT);
        } else {
            backColor = color;
            textEditView.setBackgroundColor(color);
        }
    }

    /**
     * Uses the same sentinels as onBackColorPicked, applied to the text shadow. The shadow is
     * offset 3 px left and 3 px down with an almost-zero radius, so it looks like a hard offset
     * copy.
     */
    @Override
    public void onShadowColorPicked(int color) {
        this.shadowSeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {

            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true,
                    new ShadowColorPickerListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textEditView.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            textEditView.setShadowLayer(0.01f, -3, 3, color);
        }
    }

    /**
     * Returns a bitmap the size of src with a black blurred rim behind it. extractAlpha with a
     * SOLID blur of radius 15 grows the alpha mask outward and reports in offsets where the grown
     * mask starts relative to src, usually negative. The mask is drawn in black at that offset,
     * recycled, and src is drawn on top. Any part of the rim that falls outside src's bounds is
     * cut off.
     */
    public Bitmap blurShadow(Bitmap src) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // CLEAR mode wipes the new bitmap to fully transparent before anything is drawn.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        Paint paint = new Paint();
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsets = new int[2];
        Bitmap shadowMask = src.extractAlpha(paint, offsets);
        Paint blackPaint = new Paint();
        blackPaint.setColor(Color.BLACK);
        canvas.drawBitmap(shadowMask, offsets[0], offsets[1], blackPaint);
        shadowMask.recycle();
        canvas.drawBitmap(src, 0f, 0f, null);
        return result;
    }

    @Override
    protected void onDestroy() {
        try {
            // Removes the temp folder under external storage at
            // dcim/FilterConfig.defaultFolder/temp; any failure is ignored so shutdown continues.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder + "/temp");
        } catch (Exception e) {
        }
        try {
            // The banner is destroyed before super.onDestroy; errors are ignored.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception ignored) {

        }
        super.onDestroy();

    }

    private String[] penNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};


    /**
     * Each entry is an asset-relative font path of the kind onFontPicked passes to
     * Typeface.createFromAsset.
     */
    String[] penFontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF",
            "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf",
            "fonts/pen7.TTF", "fonts/pen8.ttf",
            "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
            "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
            "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
            "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
            "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
            "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
            "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
            "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

    @Override
    public void onFramePicked(int frameId) {
        // Picking the current frame again only closes the panel. The order matters: changeFrame
        // must come first because buildTextureBitmap masks against collageView.getBitmap(), and
        // applyFrameLayers maps slots using that bitmap's size and the new collageId's positions
        // and paths.
        if (this.collageId != frameId) {
            this.collageId = frameId;
            collageView.changeFrame(loadScaledBitmap(this.collageId, true), this.collageId);
            collageView.setTexture(blurShadow(buildTextureBitmap(textureIndex)));
            applyFrameLayers(this.collageId);
            collageView.invalidate();
        }
        frameView.setVisibility(View.GONE);
        this.frameImage.setImageResource(R.drawable.button_frame);
    }

    @Override
    public void onTextColorPicked(int color) {
        // Unlike the background and shadow callbacks, here "#123123" opens the custom picker
        // instead of clearing the colour; every other value is applied to textEditView directly.
        if (Color.parseColor("#123123") == color) {

            final AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xFFFF0000, true,
                    new TextColorPickerListener(this));


            dialog.show();
        } else {
            this.textEditView.setTextColor(color);
        }
    }

    @Override
    public void onFontPicked(Object data) {
        // The picked object's string form is used as an asset path; a missing asset makes
        // createFromAsset throw.
        Typeface tf = Typeface.createFromAsset(getAssets(), data.toString());
        textEditView.setTypeface(tf);
    }

    /**
     * With textureMode false, the value is used as a drawable resource id and added as a
     * sticker fitted to the collage bitmap.
     */
    @Override
    public void onStickerPicked(int resourceId) {
        // In texture mode the value goes to the collage view as its texture resource, and the
        // sticker dialog is left open.
        if (this.textureMode) {
            collageView.setTextureResource(resourceId);
        } else {
            CollageImage sticker = new CollageImage(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
            collageView.addItem(sticker);
            sticker.setMovable(false);
            // The sticker flag keeps this item out of applyFrameLayers' carry-over and makes
            // onResult offer the yes/no dialog instead of the photo options.
            sticker.setSticker(true);
            int[] frameSize = {collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
            collageView.placeSticker(this, true, frameSize);
            // stickerDialog must exist, so this branch relies on openStickerDialog or
            // openStickerTextDialog having run.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    boolean firstRun = true;
    /**
     * Read only in onStickerPicked to choose between setting a texture and adding a sticker.
     */
    boolean textureMode = false;

    private AdView adView;

    @Override
    public void onBackPressed() {
        handleBackNavigation();
    }

    /**
     * Shares handleBackNavigation with the hardware back key.
     */
    public void onClickBack(View view) {
        handleBackNavigation();
    }

    private void handleBackNavigation() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        // Close the topmost open panel, otherwise leave the screen
        if (insertNakamiView.isShown()) {
            insertNakamiView.setVisibility(View.GONE);
        } else if (drawView.isShown()) {
            drawView.setVisibility(View.GONE);
        } else if (textureView.isShown()) {
            textureView.setVisibility(View.GONE);
        } else if (stickerView.isShown()) {
            stickerView.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (frameView.isShown()) {
            frameView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Renders a view into a new bitmap, measuring and laying it out first if it has no height yet.
     *
     * @param view
     * @return
     */
    public static Bitmap createTextBitmap(View view) {
        Bitmap bitmap;
        // A view never measured is measured with UNSPECIFIED specs so it takes its natural size,
        // then laid out at the origin; a natural width or height of 0 makes createBitmap throw.
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // An already measured view is laid out again at its current bounds before drawing, so
            // its size stays unchanged.
            view.layout(view.getLeft(), view.getTop(), view.getRight(),
                    view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    /**
     * Set once in onCreate from getDisplaySize and used as both the decode size for photos and the
     * device size for mapToCollage.
     */
    private Point screenSize;

    final void showInterstitialAd() {
        // Show the interstitial when it is ready, otherwise request a new one.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            loadInterstitialAd();
        }
    }

    /**
     * Written only by mapToCollage and read by the clip-path loops, so they hold the scale of the
     * most recent mapping.
     */
    private float scaleX, scaleY;

    private LinearLayout textureLayout;

}
