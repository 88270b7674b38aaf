/*
 * Runs the collage editor screen: it loads the frame template whose drawable id arrives in the
 * "COLLAGE" extra, paints a random texture masked to the frame's non-zero pixels, and lets the
 * user fill cells with photos, replace them, switch frames, and add stickers, text and freehand
 * strokes before saving. Taps on the CollageFrameView come back through onEmptySlotClick for an
 * empty cell and onResult for an existing item. Both store cellIndex (and onResult also
 * touchPoint), which addPhoto and replacePhoto read later. mapToScreen must run before any cell
 * polygon is scaled, because it sets scaleX and scaleY. photoCount grows with each added photo and
 * decides whether saving is allowed, while onClick keeps at most one bottom panel open and
 * handleBack closes them in a fixed order.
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

public class CollageEditorActivity2 extends Activity implements View.OnClickListener, ToolCallback, SizeListener, ResultListener {

    /**
     * Static folder for saved collages, built from AppConfig.collageFolder in onCreate and created
     * with mkdirs when it does not exist yet.
     */
    private static File saveDir;
    GridView shadowColorGrid;
    LinearLayout backColorLayout;
    LinearLayout shadowColorLayout;
    private SeekBar opacitySeek;
    private SeekBar shadowSeek;
    /**
     * Background color of the styled text; 0 stands for no background, both at start in onCreate
     * and after the clear swatch in onBackColorPicked.
     */
    int backgroundColor;
    /**
     * Shadow color of the styled text; 0 stands for no shadow, both at start and after the clear
     * swatch in onShadowColorPicked.
     */
    int shadowColor;
    private GridView stickerGrid;
    ImageGridAdapter2 stickerAdapter;
    private ImageGridAdapter2 textStickerAdapter;
    private Dialog stickerDialog;
    ImageView emojiButton;
    ImageView stickerTextButton;
    ImageView loveButton;
    ImageView emoticonsButton;
    ImageView foodButton;
    ImageView flowerButton;
    ImageView handButton;
    ImageView comicButton;
    ImageView vectorButton;
    ImageView flagButton;
    ImageView extraButton;
    Bitmap currentBitmap;
    boolean changed;
    ProgressDialogHelper progressHelper;
    String lastPath;
    InterstitialAd interstitialAd;
    CollageFrameView collageView;
    private Bitmap templateBitmap;
    /**
     * 1-based cell number, set by onEmptySlotClick, or by onResult to the tapped photo's cell.
     */
    private int cellIndex;
    /**
     * Supplies the per-frame cell centers, keyed by collageId, that addPhoto, replacePhoto and
     * rearrangePhotos use as each cell's anchor point.
     */
    private CollageLayouts frameTemplates;
    private LinearLayout textureLayout;
    private EditText editText;
    private String fontPath;
    private TextItem textItem;
    // true when the color picker is used for text, false for the brush
    boolean textColorMode;
    private View textureContainer;
    private View drawView;
    int brushSize;
    private View frameContainer;
    CollageImage selectedPhoto;
    private LinearLayout textPanel;
    private LinearLayout textOptionsPanel;
    private View stickerPanel;
    private ArrayList items = new ArrayList<>();
    /**
     * Horizontal frame-to-screen factor, written only by mapToScreen and read when polygon
     * vertices are turned into screen paths. A stale value would put cell outlines in the wrong
     * place, so each path builder calls mapToScreen first.
     */
    private float scaleX;
    /**
     * Vertical counterpart of scaleX, with the same write-before-read rule.
     */
    private float scaleY;
    /**
     * Display size from getDisplaySize, used as the decode target in BitmapBuilder and as the
     * screen extent in mapToScreen and addText.
     */
    private Point screenSize;
    /**
     * Drawable resource id of the current frame, which is also the key for its cell centers and
     * polygons. It stays 0 when the intent carries no "COLLAGE" extra, and in that case no frame
     * bitmap is decoded in onCreate.
     */
    private int collageId;
    /**
     * Texture drawable picked at random in onCreate. It is reused by onFramePicked so that the new
     * frame keeps the same texture.
     */
    private int textureId;
    /**
     * Display density, which scales the 35-unit text size in addText (density 3 gives 105 px).
     */
    private float density;
    private SeekBar brushSeek;
    /**
     * Set in onResult and read by replacePhoto.
     */
    private TouchPoint touchPoint;
    /**
     * Photo category read with the "COLLAGE" extra and passed on to FilterThumbnails.populate.
     */
    private int photoType;
    Context context;
    private AdView adView;
    private ImageView frameButton;
    private ImageView textureButton;
    private LinearLayout textureButtonLayout;
    ImageView keyboardButton;
    ImageView fontButton;
    ImageView colorsButton;
    ImageView bgColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView doneButton;
    StyledEditText textEditView;
    Dialog textDialog;
    GridView fontGrid;
    FontListAdapter backColorAdapter;
    ColorListAdapter colorAdapter;
    GridView colorGrid;
    ColorSwatchAdapter shadowSwatchAdapter;
    ColorSwatchAdapter shadowColorAdapter;
    GridView backColorGrid;
    int alignMode = 1;
    boolean backButtonListener = true;
    /**
     * When true, a picked sticker becomes the frame's texture resource rather than a new movable
     * item; see onStickerPicked.
     */
    boolean drawStickerOnFrame = false;
    private String[] fontNames = {"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
    String[] fontPaths = {"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
            "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf",
            "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf",
            "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
            "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf",
            "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf",
            "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
            "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
    /**
     * Count of photos added plus one. It rises only in addPhoto; replacePhoto and rearrangePhotos
     * leave it alone, so the save check still reflects every photo added.
     */
    private int photoCount = 1;

    // replaces the photo at the tapped cell with the image at imagePath
    void replacePhoto(String imagePath, Path clipPath, Object oldItem) {
        // Centers come from the current frame, so cellIndex must refer to a cell of collageId;
        // rearrangePhotos keeps this true after a frame change.
        float[][] centers = frameTemplates.getCenters(collageId);
        // cellIndex is 1-based, as set by onResult to the tapped photo's cell, hence the -1.
        float centerX = centers[cellIndex - 1][0];
        float centerY = centers[cellIndex - 1][1];
        // A zero-size rect at the cell center in frame coordinates. mapToScreen turns it into the
        // screen rect handed to placeItem.
        RectF cellRect = new RectF(centerX, centerY, centerX, centerY);
        // Decodes the chosen image with the screen dimensions as the target size, before the tap
        // test, so the decode happens even when no replacement follows.
        Bitmap bitmap = BitmapBuilder.build(this, screenSize.x, screenSize.y, true, null, imagePath);
        RectF screenRect = mapToScreen(screenSize, cellRect);
        // Region.setPath needs a clip region, so the path's bounds are truncated to ints and used
        // as the clip. A point on the fractional right or bottom edge may therefore test as
        // outside.
        Region region = new Region();
        RectF bounds = new RectF();
        clipPath.computeBounds(bounds, true);
        region.setPath(clipPath, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
        int index = 0;
        while (index < centers.length) {
            // The test uses only touchPoint and clipPath, never index. The photo is replaced only
            // if the point saved in onResult lies inside clipPath; otherwise the collage stays
            // unchanged.
            if (!region.contains((int) touchPoint.getX(), (int) touchPoint.getY())) {
                index++;
                continue;
            }
            CollageImage photo = new CollageImage(bitmap, getResources());
            photo.setRect(cellRect);
            // The old photo's FrameRef is kept so the replacement can take it over. When the photo
            // holds none, the view is asked for one, and if neither has it the new photo gets
            // none.
            FrameRef state = ((CollageImage) oldItem).getFrameRef();
            if (state == null) {
                state = collageView.getFrameRef(oldItem);
            }
            // The old item is removed before the new one is added, so the cell ends up with one
            // photo, not two stacked.
            collageView.getImages().remove(oldItem);
            photo.setPath(imagePath);
            photo.setSticker(false);
            photo.setSelected(false);
            collageView.addItem(photo);
            // Reuses the old photo's clipPath, so the new image is clipped to the same cell shape
            // without rebuilding the polygon.
            collageView.placeItem(getBaseContext(), screenRect, clipPath);
            if (state != null) {
                photo.setFrameRef(state);
            }
            // Only one replacement is made per call.
            break;
        }
    }

    // adds the image at imagePath into the currently selected cell
    void addPhoto(String imagePath) {
        float[][] centers = frameTemplates.getCenters(collageId);
        // Cell outlines in frame bitmap coordinates, indexed like centers, so cellIndex - 1
        // selects both the center and the polygon of the same cell.
        float[][][] polygons = CollagePaths.getPaths(collageId);
        Path path = new Path();
        float centerX = centers[cellIndex - 1][0];
        float centerY = centers[cellIndex - 1][1];
        RectF cellRect = new RectF(centerX, centerY, centerX, centerY);
        Bitmap bitmap = BitmapBuilder.build(this, screenSize.x, screenSize.y, true, null, imagePath);
        // Must come before the vertex loop because it refreshes scaleX and scaleY. Example: vertex
        // (100, 50) with scale 0.9 and frameBounds left 40, top 60 becomes (130, 105).
        RectF screenRect = mapToScreen(screenSize, cellRect);
        float[][] polygon = polygons[cellIndex - 1];
        boolean first = true;
        // The first vertex starts the path with moveTo and each later one extends it with lineTo.
        // An empty polygon leaves the path empty.
        for (int i = 0; i < polygon.length; i++) {
            if (first) {
                first = false;
                path.moveTo(polygon[i][0] * scaleX + collageView.frameBounds.left, polygon[i][1] * scaleY + collageView.frameBounds.top);
            } else {
                path.lineTo(polygon[i][0] * scaleX + collageView.frameBounds.left, polygon[i][1] * scaleY + collageView.frameBounds.top);
            }
        }
        CollageImage photo = new CollageImage(bitmap, getResources());
        photo.setRect(cellRect);
        photo.setSticker(false);
        photo.setPath(imagePath);
        photo.setSelected(false);
        collageView.addItem(photo);
        collageView.placeItem(getBaseContext(), screenRect, path);
        // setFrameIndex takes the 0-based cell index, unlike cellIndex.
        collageView.setFrameIndex(cellIndex - 1);
        // setImageCount receives the count from before this photo, and photoCount ends one higher.
        // Starting at 1, photoCount is 4 after three photos are added.
        collageView.setImageCount(photoCount++);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);
        backgroundColor = 0;
        shadowColor = 0;
        // Static flag recording that the editor has been opened.
        AppConfig.editorOpened = true;
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new EditorAdClosedListener(this));
        // Requests the interstitial early so that showInterstitial can find it loaded later.
        loadInterstitial();
        // Any exception while setting up the banner is swallowed. When offline, the banner's
        // height is set to 0 so it takes no room.
        try {
            if (AppConfig.isOnline(getApplicationContext())) {
                MobileAds.initialize(this, getResources().getString(R.string.ADMOB_APP_ID));
                adView = (AdView) findViewById(R.id.adView);
                AdRequest request = new AdRequest.Builder().build();
                adView.loadAd(request);
            } else {
                adView = (AdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {
        }
        context = this;
        frameTemplates = new CollageLayouts();
        saveDir = new File(AppConfig.collageFolder);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File tempDir = new File(AppConfig.cacheFolder);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        frameContainer = findViewById(R.id.insert_frame_id);
        // PHOTO_TYPE is read only when "COLLAGE" is present; otherwise collageId stays 0 and
        // photoType keeps its default.
        collageId = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("COLLAGE")) {
            photoType = extras.getInt("PHOTO_TYPE");
            collageId = extras.getInt("COLLAGE");
        }
        textureButtonLayout = (LinearLayout) findViewById(R.id.texureview_id);
        textureButtonLayout.setVisibility(View.VISIBLE);
        collageView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
        collageView.setOnTapListener(this);
        collageView.setOnButtonClickListener(this);
        // The saved brush color uses key "color_1" with -845543 as the fallback when nothing is
        // stored. showColorPicker reads the same key when textColorMode is false.
        int drawColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", -845543);
        collageView.setDrawColor(drawColor);
        brushSeek = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size range is 0 to 50, starting at 10.
        brushSeek.setMax(50);
        brushSeek.setProgress(10);
        brushSeek.setOnSeekBarChangeListener(new BrushSizeSeekListener2(this));
        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        textureContainer = findViewById(R.id.insert_texture_id);
        stickerPanel = findViewById(R.id.insert_sticker_id);
        textOptionsPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureLayout = (LinearLayout) findViewById(R.id.Texture_id);
        setupTextures();
        textureContainer.setVisibility(View.GONE);
        drawView = findViewById(R.id.insert_drawview_id);
        // The screen size must be known before initFrame and before any mapToScreen call.
        screenSize = getDisplaySize(((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay());
        // The empty-cell placeholder is decoded with inScaled false, so it keeps its pixel size
        // regardless of density.
        Bitmap addPhotoBitmap = decodeResource(R.drawable.ic_add_photo, false);
        if (collageId != 0) {
            templateBitmap = decodeResource(collageId, true);
            collageView.setFrameBitmap(templateBitmap);
            collageView.invalidate();
        }
        editText = (EditText) findViewById(R.id.editText_id);
        setupEditText();
        items.clear();
        textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
        textPanel.setVisibility(View.INVISIBLE);
        // Sets up the cells of the frame with the placeholder image and the screen size.
        collageView.initFrame(collageId, addPhotoBitmap, screenSize);
        density = getResources().getDisplayMetrics().density;
        // createTextureBitmap reads collageView.getBitmap(), so the texture is built only after
        // the frame bitmap and initFrame are in place.
        textureId = randomElement(CollageLayouts.textureIds);
        collageView.setTexture(addShadow(createTextureBitmap(textureId)));
        collageView.invalidate();
        // Fills the add_frame_ID row with frame thumbnails. This activity is the callback, so a
        // pick arrives in onFramePicked.
        FilterThumbnails.populate(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);
    }

    /**
     * Picks a uniformly random element. An empty array makes Random.nextInt(0) throw
     * IllegalArgumentException.
     */
    public static int randomElement(int[] values) {
        return values[new Random().nextInt(values.length)];
    }

    /**
     * Attaches the text-change and focus listeners to the inline text field.
     */
    private void setupEditText() {
        editText.addTextChangedListener(new EditTextWatcher(this));
        editText.setOnFocusChangeListener(new EditTextFocusListener(this));
    }

    /**
     * Hides the soft keyboard using the inline text field's window token.
     */
    final void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void setupTextures() {
        // Clears earlier tiles, so a repeated call rebuilds the palette rather than appending to
        // it.
        if (textureLayout != null) {
            textureLayout.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageLayouts.textureIds.length; i++) {
            // Inflated with a null parent, so each tile's layout params are taken from the
            // inflated layout alone.
            RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            // Each tile's view id is its index in CollageLayouts.textureIds.
            layout.setId(i);
            // A separate listener for each tile. The tile's id (its index) is what tells the tiles
            // apart.
            layout.setOnClickListener(new TexturePaletteClickListener(this));
            ((ImageView) layout.findViewById(R.id.imageViewCategoryIcon)).setImageResource(CollageLayouts.textureIds[i]);
            textureLayout.addView(layout);
        }
    }

    // tiles the drawable over the frame size and clears pixels that are transparent in the frame
    protected Bitmap createTextureBitmap(int drawableId) {
        Bitmap frame = collageView.getBitmap();
        int width = frame.getWidth();
        Rect rect = new Rect(0, 0, width, frame.getHeight());
        BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(drawableId);
        // REPEAT on both axes lets a small drawable cover the whole frame-sized rect.
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        // One int per pixel for each of the two arrays. A 720x720 frame gives 518,400 entries per
        // array, about 2 MB each.
        int size = rect.width() * rect.height();
        int[] framePixels = new int[size];
        int[] resultPixels = new int[size];
        frame.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        result.getPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < size; i++) {
            // Only a frame pixel whose packed ARGB value is exactly 0 clears the matching texture
            // pixel. Every other pixel keeps the texture.
            if (framePixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }
        result.setPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return result;
    }

    /**
     * Draws a black blurred copy of the bitmap's alpha behind the bitmap itself. The result has
     * the input's size, so any shadow beyond the edges is cut off.
     */
    public Bitmap addShadow(Bitmap bitmap) {
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint blurPaint = new Paint();
        // A SOLID blur with radius 15 keeps the shape opaque inside and adds a soft 15-pixel halo
        // outside it.
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));
        int[] offset = new int[2];
        // extractAlpha writes into offset where the enlarged mask sits relative to the source.
        // Drawing at those coordinates lines the halo up with the original.
        Bitmap alpha = bitmap.extractAlpha(blurPaint, offset);
        Paint shadowPaint = new Paint();
        shadowPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offset[0], offset[1], shadowPaint);
        // The mask is recycled once drawn, since only the composite result is returned.
        alpha.recycle();
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        return result;
    }

    // fills the frame size with a color and clears pixels that are transparent in the frame
    protected Bitmap createColorBitmap(int color) {
        Bitmap frame = collageView.getBitmap();
        int width = frame.getWidth();
        Rect rect = new Rect(0, 0, width, frame.getHeight());
        Bitmap result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        new Canvas(result).drawColor(color);
        int size = rect.width() * rect.height();
        int[] framePixels = new int[size];
        int[] resultPixels = new int[size];
        frame.getPixels(framePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        result.getPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        // Uses the same masking rule as createTextureBitmap: pixels that are exactly 0 in the
        // frame become fully transparent in the color fill.
        for (int i = 0; i < size; i++) {
            if (framePixels[i] == 0) {
                resultPixels[i] = 0;
            }
        }
        result.setPixels(resultPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return result;
    }

    /**
     * Uses Display.getSize and falls back to the older getWidth and getHeight when the method is
     * missing at runtime (NoSuchMethodError).
     */
    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
        Point point = new Point();
        try {
            display.getSize(point);
        } catch (NoSuchMethodError e) {
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes in RGB_565 with dithering, which has no alpha channel. scaled chooses whether
     * density scaling applies (true for frame templates) or the raw pixel size is kept (the
     * placeholder).
     */
    private Bitmap decodeResource(int resourceId, boolean scaled) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (scaled) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Opens the color picker preset to the stored color for the current mode: "color_2" for text,
     * "color_1" for the brush, each falling back to -845543. The listener gets the preferences so
     * it can store the choice.
     */
    public void showColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int savedColor;
        if (textColorMode) {
            savedColor = prefs.getInt("color_2", -845543);
        } else {
            savedColor = prefs.getInt("color_1", -845543);
        }
        new AmbilWarnaDialog(this, savedColor, true, new DrawColorPickedListener(this, prefs)).show();
    }

    @Override
    public void onResult(Object item, TouchPoint point, int index) {
        // A null item means the tap hit nothing, and nothing is shown.
        if (item != null) {
            if (item instanceof CollageImage && !((CollageImage) item).isSticker()) {
                selectedPhoto = (CollageImage) item;
                this.touchPoint = point;
                // The cell and touch point are saved before the dialog opens, so a later replace
                // knows which cell and which point to test.
                cellIndex = collageView.getSlot(item);
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setContentView(R.layout.c21);
                // The dialog is not cancelable, so only its buttons close it.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterLayout = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                LinearLayout replaceLayout = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                ((LinearLayout) dialog.findViewById(R.id.cancel_id))
                        .setOnClickListener(new DialogDismissClickListener2(this, dialog));
                ((LinearLayout) dialog.findViewById(R.id.flipphoto_id))
                        .setOnClickListener(new ApplyFilterListener(this, dialog, item));
                filterLayout.setOnClickListener(new OpenEditorClickListener(this, dialog, item));
                replaceLayout.setOnClickListener(new DialogStartListener(this, dialog));
            } else {
                // Any other item, a sticker or a non-photo, gets a yes/no confirmation dialog
                // instead. Touches outside do not close it.
                Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCanceledOnTouchOutside(false);
                ImageView yesButton = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView noButton = (ImageView) dialog.findViewById(R.id.dial_no);
                yesButton.setOnClickListener(new ConfirmOverlayListener(this, item, dialog));
                noButton.setOnClickListener(new DismissDialogListener2(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * FlipDirection.Ubhais mirrors top to bottom and FlipDirection.Aaadis mirrors left to right.
     * Any other value returns the same bitmap untouched; otherwise a new filtered bitmap is
     * created and the input is not recycled.
     */
    public static Bitmap flip(Bitmap bitmap, FlipDirection direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection.Ubhais) {
            matrix.preScale(1.0F, -1.0F);
        } else {
            if (direction != FlipDirection.Aaadis) {
                return bitmap;
            }
            matrix.preScale(-1.0F, 1.0F);
        }
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    /**
     * Reads the size from DisplayMetrics instead of the Display object used by getDisplaySize.
     */
    final Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    // maps a rect in frame bitmap coordinates to screen coordinates and stores the scale factors
    public RectF mapToScreen(Point point, RectF rect) {
        RectF result = new RectF();
        Bitmap frame = collageView.getBitmap();
        float screenWidth = point.x;
        float screenHeight = point.y;
        int frameHeight = frame.getHeight();
        int frameWidth = frame.getWidth();
        // The frame is assumed to have equal margins on opposite sides, so twice frameBounds.top
        // and twice frameBounds.left are removed. Example: screen 1080x1920, bounds left 40 and
        // top 200, frame 1000x1500 give ratioX 1.0 and ratioY about 1.013, and point (500, 750)
        // maps to about (540, 960).
        int availableHeight = (int) (screenHeight - collageView.frameBounds.top * 2.0F);
        int availableWidth = (int) (screenWidth - collageView.frameBounds.left * 2.0F);
        // The two ratios are computed separately, so the frame is stretched to fill the space
        // rather than keeping its aspect ratio.
        float ratioY = availableHeight * 1.0F / frameHeight;
        float ratioX = availableWidth * 1.0F / frameWidth;
        scaleX = ratioX;
        scaleY = ratioY;
        float left = rect.left;
        float right = rect.right;
        float top = rect.top;
        float bottom = rect.bottom;
        result.set(left * ratioX + collageView.frameBounds.left, top * ratioY + collageView.frameBounds.top,
                ratioX * right + collageView.frameBounds.left, ratioY * bottom + collageView.frameBounds.top);
        return result;
    }

    @Override
    public void onEmptySlotClick(int index, int cellIndex) {
        // Stores the 1-based cell that addPhoto will fill once a picked photo comes back.
        this.cellIndex = cellIndex;
        textPanel.setVisibility(View.GONE);
        drawView.setVisibility(View.GONE);
        // Freehand mode is turned off and the text and draw panels are hidden before the picker
        // starts.
        collageView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        // Request code 100 matches the photo-adding case in onActivityResult.
        startActivityForResult(new Intent(this, ImagePickerActivity.class), 100);
    }

    @Override
    public void onStickerPicked(int resourceId) {
        // In frame mode the sticker id replaces the frame texture and no dialog is dismissed.
        if (drawStickerOnFrame) {
            collageView.setTextureResource(resourceId);
        } else {
            // A new sticker is decoded at its resource size. It is marked as a sticker, so
            // onResult treats a tap on it with the confirmation dialog, and rearrangePhotos leaves
            // it out.
            CollageImage sticker = new CollageImage(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
            collageView.addItem(sticker);
            sticker.setMovable(false);
            sticker.setSticker(true);
            // The frame bitmap's width and height are passed to placeSticker as its placement
            // size.
            int[] size = {collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
            collageView.placeSticker(this, true, size);
            // Expects stickerDialog to have been created by showStickerDialog or
            // showTextStickerDialog, whichever opened last.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        collageView.invalidate();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    public void onClickBack(View view) {
        handleBack();
    }

    /**
     * Creates a text item from the inline field with color "color_2", the font path and a 35-unit
     * size, and places it near the screen center. Empty text only shows a toast.
     */
    public void addText() {
        collageView.setFreHandDrawMode(false);
        String text = editText.getText().toString();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources resources = getResources();
            int color = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", -845543);
            int textSize = (int) (35.0F * density);
            textItem = new TextItem(text, fontPath, textSize, color, toHexColor(color), resources, getBaseContext());
            textItem.setSelected(true);
            textItem.setMovable(true);
            collageView.addItem(textItem);
            // The placement rect grows with text size. With a 1080x1920 screen and density 2
            // (textSize 70), it is (400, 910, 640, 960).
            collageView.placeItem(this, new RectF((float) centerX - textSize * 2, centerY - 50, centerX + 100, centerY), null);
            collageView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // Deletes the temporary folder under external dcim; any failure is ignored so teardown
            // goes on.
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder + "/temp");
        } catch (Exception e) {
        }
        try {
            // Destroys the banner only when it was found in onCreate. Errors are ignored and
            // super.onDestroy always runs.
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    // moves the existing photos into the cells of the new frame
    private void rearrangePhotos(int newCollageId) {
        float[][] centers = frameTemplates.getCenters(newCollageId);
        float[][][] polygons = CollagePaths.getPaths(newCollageId);
        // Copies the image list before clearItems, so the loop works on a snapshot rather than the
        // view's own list.
        ArrayList list = new ArrayList<>(collageView.getImages());
        collageView.clearItems();
        int cell = 0;
        for (Object item : list) {
            // Only non-sticker photos are put back. Stickers and text items are not re-added, and
            // photos beyond the new frame's cell count are dropped. photoCount is left as it is;
            // cellIndex is left on the last photo's cell, so a replace reads a cell of this frame.
            if (item instanceof CollageImage && !((CollageImage) item).isSticker()) {
                CollageImage photo = (CollageImage) item;
                // Photos beyond the new frame's cell count are skipped; the loop goes on but adds
                // nothing more.
                if (cell < polygons.length) {
                    float centerX = centers[cell][0];
                    float centerY = centers[cell][1];
                    // Calls mapToScreen again here so scaleX and scaleY are current for the new
                    // frame before its polygon is scaled.
                    RectF screenRect = mapToScreen(screenSize, new RectF(centerX, centerY, centerX, centerY));
                    Path path = new Path();
                    boolean first = true;
                    float[][] polygon = polygons[cell];
                    for (int i = 0; i < polygon.length; i++) {
                        if (first) {
                            first = false;
                            path.moveTo(polygon[i][0] * scaleX + collageView.frameBounds.left, polygon[i][1] * scaleY + collageView.frameBounds.top);
                        } else {
                            path.lineTo(polygon[i][0] * scaleX + collageView.frameBounds.left, polygon[i][1] * scaleY + collageView.frameBounds.top);
                        }
                    }
                    photo.setRect(screenRect);
                    photo.setSelected(false);
                    collageView.addItem(photo);
                    collageView.placeItem(getBaseContext(), screenRect, path);
                    collageView.setFrameIndex(cell);
                    cellIndex = cell + 1;
                    collageView.invalidate();
                    cell++;
                }
            }
        }
    }

    /**
     * Closes the first open panel in this order: text, draw, texture, sticker, text options,
     * frame. The activity's own back runs only when none is shown; isShown also needs every
     * ancestor to be visible.
     */
    private void handleBack() {
        collageView.setFreHandDrawMode(false);
        collageView.setFreHandDrawMode(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawView.isShown()) {
            drawView.setVisibility(View.GONE);
        } else if (textureContainer.isShown()) {
            textureContainer.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (textOptionsPanel.isShown()) {
            textOptionsPanel.setVisibility(View.GONE);
        } else if (frameContainer.isShown()) {
            frameContainer.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Formats the color as uppercase hex padded to at least six digits. A color with nonzero
     * alpha, for example 0xFF3366CC, prints all eight digits as "#FF3366CC".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", Integer.valueOf(color & ~0));
    }

    /**
     * Renders the view at its current size into a new ARGB bitmap. A view that has not been laid
     * out yet has size 0, and createBitmap throws for that.
     */
    private Bitmap captureCollage() {
        Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(), collageView.getHeight(), Bitmap.Config.ARGB_8888);
        collageView.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    public void onFramePicked(int collageId) {
        // Picking the current frame again skips the rebuild but still closes the frame panel.
        if (this.collageId != collageId) {
            this.collageId = collageId;
            // The order matters: the new frame bitmap has to be in place before the texture is
            // masked from it, and before photos are laid into the new cells.
            collageView.changeFrame(decodeResource(this.collageId, true), this.collageId);
            collageView.setTexture(addShadow(createTextureBitmap(textureId)));
            rearrangePhotos(this.collageId);
            collageView.invalidate();
        }
        frameContainer.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean bitmapChanged = true;
        // Any result other than RESULT_OK marks this activity's own result as canceled and ignores
        // the data.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 100 is the photo picker started by openPhotoPicker; decoding and adding run in
                // LoadPhotoTask3.
                case 100:
                    if (resultCode == RESULT_OK && data != null && data.getStringExtra("path") != null) {
                        new LoadPhotoTask3(this).execute(new String[]{data.getStringExtra("path")});
                    }
                    break;
                // Result 101 carries a "savepath" extra, which is loaded by ImageLoadTask. A
                // missing bundle throws, and the exception is printed.
                case 101:
                    try {
                        String savePath = data.getExtras().getString("savepath");
                        if (savePath != null) {
                            new ImageLoadTask(this, savePath).execute(new String[]{savePath});
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                // Result 105 carries a "path" extra, which is loaded by PhotoLoadTask.
                case 105:
                    if (resultCode == RESULT_OK && data != null) {
                        String path = data.getStringExtra("path");
                        if (path != null) {
                            new PhotoLoadTask(this, path).execute(new String[]{path});
                        }
                    }
                    break;
                // Result 200 reads "bitmapchanged" from the extras. getBoolean gives false when
                // the key is missing, and the value stays true when there are no extras at all.
                case 200:
                    if (data != null) {
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                        }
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
        // Each tool button opens its panel and hides the others. Nearly every branch also resets
        // the texture and frame icons to their closed state.
        if (view.getId() == R.id.drawview) {
            if (drawView.isShown()) {
                collageView.setFreHandDrawMode(false);
                drawView.setVisibility(View.GONE);
            } else {
                // Opening the draw panel turns freehand mode on. Closing it above turns the mode
                // off, so strokes are captured only while the panel is open.
                collageView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                frameContainer.setVisibility(View.GONE);
                drawView.setVisibility(View.VISIBLE);
                drawView.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.stickerview) {
            collageView.setFreHandDrawMode(false);
            // A second tap on the sticker button hides the panel; otherwise the other panels close
            // and the full-screen sticker dialog opens.
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                frameContainer.setVisibility(View.GONE);
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.stickertextview) {
            collageView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                frameContainer.setVisibility(View.GONE);
                showTextStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageView_DoneSticker) {
            stickerPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.frame_view) {
            collageView.setFreHandDrawMode(false);
            // The frame button toggles its panel and swaps the icon between button_frame_up while
            // open and button_frame while closed.
            if (frameContainer.getVisibility() == View.VISIBLE) {
                frameContainer.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                frameContainer.setVisibility(View.VISIBLE);
                frameContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (view.getId() == R.id.texureview) {
            collageView.setFreHandDrawMode(false);
            // The texture button works like the frame button. The slide-up animation starts before
            // the container is made visible.
            if (textureContainer.getVisibility() == View.VISIBLE) {
                textureContainer.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                textureContainer.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textOptionsPanel.setVisibility(View.GONE);
                frameContainer.setVisibility(View.GONE);
                textureContainer.setVisibility(View.VISIBLE);
                drawView.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageView_DoneColor) {
            textureContainer.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textview) {
            collageView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textOptionsPanel.setVisibility(View.GONE);
                textureContainer.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                frameContainer.setVisibility(View.GONE);
                drawView.setVisibility(View.GONE);
                showTextDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (view.getId() == R.id.imageViewUndoClick) {
            // Undo and redo turn freehand mode on before acting on the view.
            collageView.setFreHandDrawMode(true);
            collageView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (drawView.isShown()) {
                drawView.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewBrushSize) {
            collageView.setFreHandDrawMode(true);
            if (brushSeek.isShown()) {
                // The brush seek bar uses INVISIBLE rather than GONE, so its space in the layout
                // is kept while hidden.
                brushSeek.setVisibility(View.INVISIBLE);
            } else {
                brushSeek.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.imageViewColorbtn) {
            collageView.setFreHandDrawMode(true);
            // textColorMode chooses which stored color the picker opens with; false means the
            // brush color.
            textColorMode = false;
            showColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.buttonDone) {
            // The text panel is hidden and the options panel shown even when addText only showed
            // its empty-text toast.
            addText();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
            textOptionsPanel.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.textViewColor) {
            collageView.setFreHandDrawMode(false);
            // true makes the picker read and work with the text color "color_2".
            textColorMode = true;
            showColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.font_usless) {
            textOptionsPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (view.getId() == R.id.svaeview) {
            // Exceptions thrown while saving are swallowed, so a failed save shows no message.
            try {
                // saving is only allowed once every cell of the frame holds a photo
                if (photoCount > collageView.getNumberOfRectInFrame()) {
                    if (captureCollage() != null) {
                        saveCollage(captureCollage());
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

    @SuppressLint("NewApi")
    private void showTextDialog() {
        // Builds a new full-screen text styling dialog on every call and rebinds all of its view
        // fields to it.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        ((RelativeLayout) textDialog.findViewById(R.id.rel_font_id))
                .getLayoutParams().height = (int) (LayoutConstants.screenHeight / 2.2);
        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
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
        shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeek = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeek = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
        textEditView.setGravity(Gravity.CENTER);
        opacitySeek.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener3(this));
        shadowSeek.setOnSeekBarChangeListener(new TextShadowSeekListener(this));
        doneButton.setOnClickListener(new AddTextClickListener(this));
        bgColorButton.setOnClickListener(new StyleTabClickListener3(this));
        shadowColorButton.setOnClickListener(new ShadowTabClickListener(this));
        alignButton.setOnClickListener(new AlignToggleClickListener2(this));
        colorsButton.setOnClickListener(new FontTabClickListener2(this));
        fontButton.setOnClickListener(new SpacingTabClickListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleClickListener2(this));
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                .toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard for any view's window, given a context.
     */
    public static void hideKeyboardFor(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Builds a fresh sticker dialog on every call. The grid adapter calls back into
     * onStickerPicked, and each category tab has its own listener.
     */
    private void showStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new ImageGridAdapter2(this, R.layout.c32, ColorConstants.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiButton = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        stickerTextButton = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveButton = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonsButton = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodButton = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerButton = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handButton = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicButton = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorButton = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagButton = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraButton = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
        emojiButton.setOnClickListener(new EmojiTabClickListener(this));
        stickerTextButton.setOnClickListener(new TextTabClickListener(this));
        loveButton.setOnClickListener(new LoveTabClickListener(this));
        emoticonsButton.setOnClickListener(new EmoticonsTabClickListener(this));
        foodButton.setOnClickListener(new FoodTabClickListener(this));
        flowerButton.setOnClickListener(new FlowerTabClickListener(this));
        handButton.setOnClickListener(new HandTabClickListener(this));
        comicButton.setOnClickListener(new ComicTabClickListener(this));
        vectorButton.setOnClickListener(new VectorTabClickListener(this));
        flagButton.setOnClickListener(new FlagTabClickListener(this));
        extraButton.setOnClickListener(new ExtraTabClickListener(this));
        stickerDialog.show();
    }

    /**
     * Builds the text-sticker variant into the same stickerDialog field, so onStickerPicked
     * dismisses whichever dialog opened last.
     */
    private void showTextStickerDialog() {
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
        textStickerAdapter = new ImageGridAdapter2(this, R.layout.c32, ColorConstants.textStickers, this);
        stickerGrid.setAdapter(textStickerAdapter);
        stickerDialog.show();
    }

    /**
     * Saving runs in SavePhotoTask, which gets this activity both as context and as its callback.
     */
    private void saveCollage(Bitmap bitmap) {
        new SavePhotoTask(this, this, bitmap).execute(new Void[0]);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the interstitial when one is loaded; otherwise it starts a load so one is ready for
     * the next call.
     */
    final void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    /**
     * A new request is skipped while an ad is already loaded. interstitialAd must exist, and
     * onCreate creates it before the first call.
     */
    final void loadInterstitial() {
        if (!interstitialAd.isLoaded()) {
            AdRequest request = new AdRequest.Builder().build();
            interstitialAd.loadAd(request);
        }
    }

    @Override
    public void onFontPicked(Object font) {
        // The picked object's toString() is used as the asset path of the font. createFromAsset
        // throws a RuntimeException when that asset is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), font.toString());
        textEditView.setTypeface(typeface);
    }

    @Override
    public void onTextColorPicked(int color) {
        // this swatch color opens the custom color picker
        if (Color.parseColor("#123123") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new TextColorPickerListener2(this)).show();
        } else {
            // Any swatch other than the picker swatch sets the text color directly.
            textEditView.setTextColor(color);
        }
    }

    @Override
    public void onBackColorPicked(int color) {
        // The "#f2f1f0" swatch opens the custom picker, and "#123123" clears the background to
        // transparent.
        // Opacity resets to full (255) before every choice, including when the picker opens.
        opacitySeek.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new BackgroundColorPickerListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            textEditView.setBackgroundColor(0);
        } else {
            backgroundColor = color;
            textEditView.setBackgroundColor(color);
        }
    }

    /**
     * Draws a view into a new bitmap. A view that has not been measured is measured UNSPECIFIED,
     * so it takes its natural size, and is laid out at the origin first.
     */
    public static Bitmap renderText(View view) {
        Bitmap bitmap;
        if (view.getMeasuredHeight() <= 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(canvas);
        } else {
            // A view that is already measured is drawn at its current width and height, and its
            // layout bounds are kept as they are.
            bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(canvas);
        }
        return bitmap;
    }

    @Override
    public void onShadowColorPicked(int color) {
        // Shadow strength resets to full (255) before every choice, including when the custom
        // picker opens.
        shadowSeek.setProgress(255);
        // "#f2f1f0" opens the custom shadow picker, and "#123123" clears the shadow by giving it
        // color 0.
        if (Color.parseColor("#f2f1f0") == color) {
            new AmbilWarnaDialog(this, Color.RED, true, new ShadowColorPickerListener2(this)).show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = 0;
            textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, 0);
        } else {
            shadowColor = color;
            // The shadow uses a tiny 0.01 radius and is drawn 3 px to the left and 3 px down, so
            // it shows as a hard offset copy of the text.
            textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
        }
    }
}
