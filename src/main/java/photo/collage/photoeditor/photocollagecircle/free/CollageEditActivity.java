/*
 * Runs the collage editor. It loads the frame bitmap named by the intent's "COLLAGE" extra into a
 * CollageFrameView, fills the frame's slots with photos returned from a picker, and layers a
 * texture, stickers, text and freehand drawing on top. Control enters through frameView callbacks
 * (onEmptySlotClick, onResult), button clicks dispatched by onClick, and onActivityResult, which
 * hands returned file paths to task objects. Shared state includes collageId, the 1-based
 * selectedIndex, canvasSize, and scaleX/scaleY, which mapRectToCanvas writes and the slot-path
 * builders then read. Opening one bottom panel hides the others, and each back press closes one
 * panel before the activity is left.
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

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.util.BitmapBuilder;
import yuku.ambilwarna.AmbilWarnaDialog;

public class CollageEditActivity extends Activity implements View.OnClickListener, ToolCallback, SizeListener, ResultListener {

    /**
     * Folder built from AppConfig.collageFolder; onCreate creates it when it does not exist.
     */
    private static File saveDir;
    GridView shadowColorGrid;
    private SeekBar shadowSeekBar;
    private SeekBar opacitySeekBar;
    LinearLayout shadowColorLayout;
    LinearLayout backColorLayout;
    GridView stickerGrid;
    private ImageGridAdapter2 textStickerAdapter;
    private Dialog stickerDialog;
    ImageView emojiTab;
    ImageView snapTab;
    ImageView loveTab;
    ImageView emoticonTab;
    ImageView foodTab;
    ImageView flowerTab;
    ImageView handTab;
    ProgressDialogHelper progressDialog;
    ImageView comicTab;
    ImageView vectorTab;
    ImageView flagTab;
    ImageView extraTab;
    Bitmap sourceBitmap;
    /**
     * Last background and shadow colours applied to the text editor. onCreate sets both to 0, and
     * the #123123 marker sets them to Color.TRANSPARENT.
     */
    int bgColor, shadowColor;
    /**
     * Copied from the "bitmapchanged" extra when request 200 returns.
     */
    boolean bitmapChanged;
    String pendingPath;
    /**
     * Created and given its ad unit in onCreate before loadInterstitial runs, because
     * loadInterstitial dereferences it without a null check.
     */
    InterstitialAd interstitialAd;
    CollageFrameView frameView;
    /**
     * Frame bitmap decoded in onCreate, only when collageId is non-zero.
     */
    private Bitmap cachedBitmap;
    /**
     * 1-based slot index set by onEmptySlotClick, or by onResult to the tapped photo's slot.
     */
    private int selectedIndex;
    /**
     * Supplies slot centre coordinates per collage id through getCenters.
     */
    private CollageLayouts frameCatalog;
    private LinearLayout textureContainer;
    private EditText textInput;
    private String currentFont;
    private TextItem textSticker;
    /**
     * Chooses which saved colour openColorPicker starts from: true reads "color_2" (text), false
     * reads "color_1" (drawing).
     */
    boolean isTextColorPick;
    private View texturePanel;
    private View drawPanel;
    int brushSize;
    private View framePanel;
    CollageImage selectedPhoto;
    private LinearLayout textPanel;
    private LinearLayout textureStrip;
    private View stickerPanel;
    /**
     * Written by mapRectToCanvas as screen pixels per frame-bitmap pixel. The path-building loops
     * multiply by them, so mapRectToCanvas must run first in each caller.
     */
    private float scaleX, scaleY;
    /**
     * Display size from getDisplaySize. It is the target size for decoded photos and the base for
     * mapRectToCanvas.
     */
    private Point canvasSize;
    /**
     * Drawable resource id of the current frame bitmap, which is also the key into frameCatalog
     * and CollagePaths; 0 means no frame was supplied.
     */
    private int collageId;
    /**
     * Texture drawable picked at random in onCreate and reused when the frame changes, so a new
     * frame keeps the same texture.
     */
    private int textureId;
    private float density;
    private SeekBar brushSizeBar;
    /**
     * Touch point stored by onResult; placeImageInPath tests it against the slot path.
     */
    private TouchPoint touchPos;
    /**
     * Read from the "PHOTO_TYPE" extra only when "COLLAGE" is present, and passed to
     * FilterThumbnails.populate.
     */
    private int photoType;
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
     * Picks one entry uniformly. An empty array makes nextInt(0) throw IllegalArgumentException.
     */
    public static int randomElement(int[] array) {
        return array[new Random().nextInt(array.length)];
    }

    Context appContext;

    /**
     * Replaces the placeholder item with a photo decoded from imagePath, but only when touchPos
     * lies inside clipPath. Requires selectedIndex of at least 1 and a placeholder that is a
     * CollageImage, because it is cast without a check.
     */
    void placeImageInPath(String imagePath, Path clipPath, Object placeholder) {
        float[][] pathCoords = frameCatalog.getCenters(this.collageId);
        float posX = pathCoords[selectedIndex - 1][0];
        float posY = pathCoords[selectedIndex - 1][1];
        // Zero-size rect at the slot centre: a centre of (200, 300) gives RectF(200, 300, 200,
        // 300). placeItem receives its screen-mapped form as scaledBounds.
        RectF clipBounds = new RectF(posX, posY, posX, posY);
        // Decodes the photo sized against canvasSize, so its size depends on the display and not
        // on the slot.
        Bitmap loadedBitmap = BitmapBuilder.build(
                this, canvasSize.x, canvasSize.y, true, null, imagePath);
        // Besides mapping the rect, this call refreshes scaleX and scaleY from the current frame
        // bitmap.
        RectF scaledBounds = mapRectToCanvas(canvasSize, clipBounds);
        Region hitRegion = new Region();
        RectF regionBounds = new RectF();
        clipPath.computeBounds(regionBounds, true);
        // Region.setPath needs a clip region, so the path's float bounds are truncated to ints and
        // used as that clip.
        hitRegion.setPath(clipPath, new Region((int) regionBounds.left, (int) regionBounds.top,
                (int) regionBounds.right, (int) regionBounds.bottom));
        for (int i = 0; i < pathCoords.length; i++) {
            // The containment test uses only touchPos and the region, so it gives the same answer
            // on every pass, and break ends the loop after the first replacement.
            if (hitRegion.contains((int) touchPos.getX(), (int) touchPos.getY())) {
                CollageImage newImage = new CollageImage(loadedBitmap, getResources());
                newImage.setRect(clipBounds);
                // The frame reference is taken from the placeholder, or asked of frameView, before
                // the placeholder is removed, so the new image can inherit it afterwards.
                FrameRef savedRef = ((CollageImage) placeholder).getFrameRef();
                if (savedRef == null) {
                    savedRef = frameView.getFrameRef(placeholder);
                }
                // The placeholder is removed before the new image is added, so the slot does not
                // hold two items.
                frameView.getImages().remove(placeholder);
                newImage.setPath(imagePath);
                newImage.setSticker(false);
                newImage.setSelected(false);
                frameView.addItem(newImage);
                frameView.placeItem(getBaseContext(), scaledBounds, clipPath);
                if (savedRef != null) {
                    newImage.setFrameRef(savedRef);
                }
                break;
            }
        }
    }

    /**
     * Starts at 1 and grows by one per placePhotoInFrame. The save button compares it with the
     * slot count.
     */
    private int photoCount = 1;

    /**
     * Adds a new photo to slot selectedIndex, which is 1-based. The slot outline comes from
     * CollagePaths in frame-bitmap coordinates and is mapped to the screen with scaleX/scaleY plus
     * the frameBounds offset.
     */
    void placePhotoInFrame(String imagePath) {
        float[][] pathCoords = frameCatalog.getCenters(this.collageId);
        float[][][] pathData = CollagePaths.getPaths(this.collageId);
        Path collagePath = new Path();
        float posX = pathCoords[selectedIndex - 1][0];
        float posY = pathCoords[selectedIndex - 1][1];
        RectF clipBounds = new RectF(posX, posY, posX, posY);
        Bitmap loadedBitmap = BitmapBuilder.build(
                this, canvasSize.x, canvasSize.y, true, null, imagePath);
        // Must come before the outline loop, because it sets scaleX and scaleY, which the loop
        // reads.
        RectF scaledBounds = mapRectToCanvas(canvasSize, clipBounds);
        float[][] coords = pathData[selectedIndex - 1];
        boolean isStartPoint = true;
        // The first point starts the outline, every following point extends it.
        for (int i = 0; i < coords.length; i++) {
            if (isStartPoint) {
                isStartPoint = false;
                // Example: a point (100, 50) with scaleX = scaleY = 2 and frameBounds at (10, 20)
                // becomes (210, 120).
                collagePath.moveTo(coords[i][0] * scaleX + frameView.frameBounds.left,
                        coords[i][1] * scaleY + frameView.frameBounds.top);
            } else {
                collagePath.lineTo(coords[i][0] * scaleX + frameView.frameBounds.left,
                        coords[i][1] * scaleY + frameView.frameBounds.top);
            }
        }
        CollageImage newImage = new CollageImage(loadedBitmap, getResources());
        newImage.setRect(clipBounds);
        newImage.setSticker(false);
        newImage.setPath(imagePath);
        newImage.setSelected(false);
        frameView.addItem(newImage);
        frameView.placeItem(getBaseContext(), scaledBounds, collagePath);
        frameView.setFrameIndex(selectedIndex - 1);
        // Post-increment passes the current count and then raises it. The first photo passes 1 and
        // leaves photoCount at 2, so after n photos photoCount is n + 1.
        frameView.setImageCount(photoCount++);
    }

    private AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets up ads, folders, the frame view, the brush bar and the texture panel. The frame
        // bitmap is set before initFrame, and the texture is built after it, from
        // frameView.getBitmap().
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);
        bgColor = 0;
        shadowColor = 0;
        // Global flag that the editor has been opened.
        AppConfig.editorOpened = true;
        //get instance of interstitial.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener2(this));
        loadInterstitial();
        // The banner is requested only when online. Offline, its layout height is set to 0
        // instead. Any exception from either branch is swallowed so onCreate continues.
        try {
            if (AppConfig.isOnline(getApplicationContext())) {
                MobileAds.initialize(this, getResources().getString(R.string.ADMOB_APP_ID));
                bannerAd = (AdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder().build();
                bannerAd.loadAd(adRequest);
            } else {
                bannerAd = (AdView) findViewById(R.id.adView);
                ViewGroup.LayoutParams layoutParams = bannerAd.getLayoutParams();
                layoutParams.height = 0;
            }
        } catch (Exception e) {
        }
        appContext = this;
        frameCatalog = new CollageLayouts();
        // mkdirs results are ignored; later saves assume the folders exist.
        saveDir = new File(AppConfig.collageFolder);
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File tempDir = new File(AppConfig.cacheFolder);
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }

        framePanel = findViewById(R.id.insert_frame_id);

        this.collageId = 0;
        Bundle arguments = getIntent().getExtras();
        // Without the "COLLAGE" extra, collageId stays 0 and PHOTO_TYPE is not read either.
        if (arguments != null && arguments.containsKey("COLLAGE")) {
            photoType = arguments.getInt("PHOTO_TYPE");
            this.collageId = arguments.getInt("COLLAGE");
        }
        textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
        textureLayout.setVisibility(View.VISIBLE);
        frameView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
        frameView.setOnTapListener(this);
        frameView.setOnButtonClickListener(this);

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        // Drawing colour last saved under "color_1", defaulting to opaque 0xFFF31919.
        int drawColor = sp.getInt("color_1", 0xFFF31919);
        frameView.setDrawColor(drawColor);

        brushSizeBar = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
        // Brush size ranges from 0 to 50 and starts at 10.
        brushSizeBar.setMax(50);
        brushSizeBar.setProgress(10);
        brushSizeBar.setOnSeekBarChangeListener(new BrushSizeListener(this));

        frameButton = (ImageView) findViewById(R.id.frame_view);
        textureButton = (ImageView) findViewById(R.id.texureview);
        texturePanel = findViewById(R.id.insert_texture_id);
        stickerPanel = findViewById(R.id.insert_sticker_id);
        textureStrip = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);
        loadFrameCategories();
        texturePanel.setVisibility(View.GONE);
        drawPanel = findViewById(R.id.insert_drawview_id);

        WindowManager windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        canvasSize = getDisplaySize(display);

        // Decoded with inScaled false, so the icon keeps its pixel size whatever the screen
        // density.
        Bitmap addPhotoIcon = decodeBitmapResource(R.drawable.ic_add_photo, false);

        if (collageId != 0) {
            // Here the flag is true, so the frame bitmap is density-scaled, unlike the add-photo
            // icon.
            cachedBitmap = decodeBitmapResource(this.collageId, true);
            frameView.setFrameBitmap(cachedBitmap);
            frameView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.editText_id);
        bindTextWatchers();
        pendingItems.clear();
        textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
        textPanel.setVisibility(View.INVISIBLE);

        frameView.initFrame(collageId, addPhotoIcon, canvasSize);

        density = this.getResources().getDisplayMetrics().density;
        textureId = randomElement(CollageLayouts.textureIds);
        // Texture tiles are cut to the frame's non-transparent pixels, then given a black blurred
        // outline, before being set on the view.
        frameView.setTexture(createShadowBitmap(createTextureBitmap(textureId)));
        frameView.invalidate();
        FilterThumbnails.populate(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, photoType);
    }

    private ArrayList pendingItems = new ArrayList();
    /**
     * Text changes and focus loss on textInput are handled by separate listener objects that
     * receive this activity.
     */
    private void bindTextWatchers() {
        textInput.addTextChangedListener(new EditTextWatcher(this));
        textInput.setOnFocusChangeListener(new FocusLostListener2(this));
    }

    /**
     * Uses textInput's window token, so it works only once onCreate has bound textInput.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    boolean ready = true;

    @SuppressLint("InflateParams")
    private void loadFrameCategories() {
        if (textureContainer != null) {
            textureContainer.removeAllViews();
        }
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageLayouts.textureIds.length; i++) {
            RelativeLayout item = (RelativeLayout) inflater.inflate(R.layout.c17, null);
            // Each item's view id is set to its index i in textureIds. TextureClickListener2
            // receives this activity for every item.
            item.setId(i);
            item.setOnClickListener(new TextureClickListener2(this));
            ImageView icon = (ImageView) item.findViewById(R.id.imageViewCategoryIcon);
            icon.setImageResource(CollageLayouts.textureIds[i]);
            textureContainer.addView(item);
        }
    }

    /**
     * Tiles textureResId over a bitmap the size of the frame bitmap, then clears every pixel whose
     * frame pixel is exactly 0, so the texture shows only where the frame is drawn.
     */
    protected Bitmap createTextureBitmap(int textureResId) {
        Bitmap baseBitmap = frameView.getBitmap();
        int width = baseBitmap.getWidth();
        Rect rect = new Rect(0, 0, width, baseBitmap.getHeight());
        // The cast requires a bitmap drawable; any other drawable type throws ClassCastException.
        BitmapDrawable drawable = (BitmapDrawable) this.getResources().getDrawable(textureResId);
        drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        Bitmap textureBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(textureBitmap);
        drawable.setBounds(rect);
        drawable.draw(canvas);
        // Holds two int arrays of width * height entries: a 1080 x 1920 frame needs 2,073,600 ints
        // in each.
        int pixelCount = rect.width() * rect.height();
        int[] colors = new int[pixelCount];
        int[] texturePixels = new int[pixelCount];
        baseBitmap.getPixels(colors, 0, rect.width(), 0, 0, rect.width(), rect.height());
        textureBitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < pixelCount; i++) {
            // Only an exact 0, transparent black, counts as empty. A transparent pixel with any
            // colour bits set still keeps its texture.
            if (colors[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        textureBitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return textureBitmap;
    }

    /**
     * Creates a shadow (drop-shadow) bitmap around the given source bitmap.
     *
     * @param src Source bitmap to apply the shadow to.
     * @return Bitmap with shadow applied.
     */
    public Bitmap createShadowBitmap(Bitmap src) {
        // The output is the same size as src, so shadow that spreads past src's edges is clipped.
        Bitmap output = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);
        Paint shadowPaint = new Paint();
        // A SOLID blur of radius 15 grows the alpha mask outward while keeping its inside opaque.
        shadowPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
        int[] offsetXY = new int[2];
        // extractAlpha returns the blurred mask and writes its offset, which is negative where the
        // mask grows left or up. Drawing at that offset keeps the mask lined up with src.
        Bitmap alpha = src.extractAlpha(shadowPaint, offsetXY);
        Paint shadowOnlyPaint = new Paint();
        shadowOnlyPaint.setColor(Color.BLACK);
        canvas.drawBitmap(alpha, offsetXY[0], offsetXY[1], shadowOnlyPaint);
        alpha.recycle();
        // src is drawn last so that it covers the shadow, which stays visible only around its
        // edges.
        canvas.drawBitmap(src, 0f, 0f, null);
        return output;
    }

    /**
     * Same masking as createTextureBitmap, but with a solid fillColor instead of a tiled drawable.
     * Pixels where the frame bitmap is exactly 0 become transparent.
     */
    protected Bitmap createColoredBitmap(int fillColor) {
        Bitmap baseBitmap = frameView.getBitmap();
        Rect rect = new Rect(0, 0, baseBitmap.getWidth(), baseBitmap.getHeight());
        Bitmap coloredBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(coloredBitmap);
        canvas.drawColor(fillColor);
        int pixelCount = rect.width() * rect.height();
        int[] colors = new int[pixelCount];
        int[] texturePixels = new int[pixelCount];
        baseBitmap.getPixels(colors, 0, rect.width(), 0, 0, rect.width(), rect.height());
        coloredBitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        for (int i = 0; i < pixelCount; i++) {
            if (colors[i] == 0) {
                texturePixels[i] = 0;
            }
        }
        coloredBitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
        return coloredBitmap;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    /**
     * Always decodes as dithered RGB_565, so the result has no alpha channel. The boolean only
     * chooses whether the decoder applies density scaling.
     */
    private Bitmap decodeBitmapResource(int resourceId, boolean rgb565) {
        BitmapFactory.Options options = new BitmapFactory.Options();

        options.inDither = true;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        if (rgb565) {
            options.inScaled = true;
        } else {
            options.inScaled = false;
        }
        return BitmapFactory.decodeResource(getResources(), resourceId, options);
    }

    /**
     * Opens the colour dialog seeded from the saved text or drawing colour. DrawColorListener
     * receives the preferences to store the choice.
     */
    public void openColorPicker() {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
        int currentColor;
        if (isTextColorPick) {
            currentColor = sp.getInt("color_2", 0xFFF31919);
        } else {
            currentColor = sp.getInt("color_1", 0xFFF31919);
        }
        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, currentColor, true, new DrawColorListener(this, sp));
        dialog.show();
    }

    @Override
    public void onResult(Object selectedItem, TouchPoint touchPoint, int slotIndex) {
        if (selectedItem != null) {
            if (selectedItem instanceof CollageImage && !((CollageImage) selectedItem).isSticker()) {
                selectedPhoto = (CollageImage) selectedItem;
                touchPos = touchPoint;
                // Records the photo, touch point and 1-based slot, which replace and filter flows
                // later read through placeImageInPath and the task objects.
                selectedIndex = frameView.getSlot(selectedItem);
                Dialog editDialog = new Dialog(this);
                editDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                editDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                editDialog.setContentView(R.layout.c21);
                // Not cancelable, so only one of its buttons closes it.
                editDialog.setCancelable(false);
                editDialog.show();
                LinearLayout filterButton = (LinearLayout) editDialog.findViewById(R.id.Filter_id);
                LinearLayout replaceButton = (LinearLayout) editDialog.findViewById(R.id.replacephoto_id);
                LinearLayout cancelButton = (LinearLayout) editDialog.findViewById(R.id.cancel_id);
                cancelButton.setOnClickListener(new CloseDialogListener(this, editDialog));
                LinearLayout flipButton = (LinearLayout) editDialog.findViewById(R.id.flipphoto_id);
                flipButton.setOnClickListener(new CreateFlipListener(this, editDialog, selectedItem));
                filterButton.setOnClickListener(new OpenEditorListener2(this, editDialog, selectedItem));
                replaceButton.setOnClickListener(new OpenSettingsListener(this, editDialog));
            } else {
                Dialog confirmDialog = new Dialog(this);
                confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                confirmDialog.setContentView(R.layout.c12);
                confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                confirmDialog.setCanceledOnTouchOutside(false);
                ImageView yesButton = (ImageView) confirmDialog.findViewById(R.id.dial_yes);
                ImageView noButton = (ImageView) confirmDialog.findViewById(R.id.dial_no);
                yesButton.setOnClickListener(new ObjectRemoveListener(this, selectedItem, confirmDialog));
                noButton.setOnClickListener(new DialogDismissListener(this, confirmDialog));
                confirmDialog.show();
            }
        }
    }

    /**
     * Ubhais scales y by -1, a top-to-bottom mirror; Aaadis scales x by -1, a left-to-right
     * mirror. Any other direction returns the same instance without copying. The flipped copy is
     * filtered.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection2 direction) {
        Matrix matrix = new Matrix();
        if (direction == FlipDirection2.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (direction == FlipDirection2.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Reports the current display metrics in pixels.
     */
    final Point getScreenSize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        return new Point(dm.widthPixels, dm.heightPixels);
    }

    /**
     * Maps a rect from frame-bitmap pixels to screen pixels. The usable area is the display minus
     * the frameBounds margin on both sides, and each scale is that area divided by the bitmap
     * size. The scales are also stored in scaleX and scaleY.
     */
    public RectF mapRectToCanvas(Point displaySize, RectF frameRect) {
        RectF mappedRect = new RectF();
        Bitmap frameBitmap = frameView.getBitmap();
        float screenWidth = displaySize.x;
        float screenHeight = displaySize.y;
        int framePixelHeight = frameBitmap.getHeight();
        int framePixelWidth = frameBitmap.getWidth();
        // Example: a 1080 x 1920 display, frameBounds at (40, 160) and a 500 x 800 frame bitmap
        // give 1000 / 500 = 2.0 and 1600 / 800 = 2.0, so the point (100, 150) maps to (240, 460).
        int adjustedHeight = (int) (screenHeight - frameView.frameBounds.top * 2f);
        int adjustedWidth = (int) (screenWidth - frameView.frameBounds.left * 2f);
        float scaleY2 = adjustedHeight * 1f / framePixelHeight;
        float scaleX2 = adjustedWidth * 1f / framePixelWidth;
        scaleX = scaleX2;
        scaleY = scaleY2;
        float left = frameRect.left;
        float right = frameRect.right;
        float top = frameRect.top;
        float bottom = frameRect.bottom;
        mappedRect.set(
                left * scaleX2 + frameView.frameBounds.left,
                top * scaleY2 + frameView.frameBounds.top,
                right * scaleX2 + frameView.frameBounds.left,
                bottom * scaleY2 + frameView.frameBounds.top
        );
        return mappedRect;
    }

    @Override
    public void onEmptySlotClick(int size, int index) {
        this.selectedIndex = index;
        textPanel.setVisibility(View.GONE);
        drawPanel.setVisibility(View.GONE);
        frameView.setFreHandDrawMode(false);
        openPhotoPicker();
    }

    private void openPhotoPicker() {
        // Request code 100 is matched in onActivityResult and goes to LoadFromUriTask.
        startActivityForResult(new Intent(this, ImagePickerActivity.class), 100);
    }

    @Override
    public void onStickerPicked(int colorResId) {
        if (useFrameMode) {
            frameView.setTextureResource(colorResId);
        } else {
            CollageImage stickerImage = new CollageImage(BitmapFactory.decodeResource(getResources(), colorResId), getResources());
            frameView.addItem(stickerImage);
            stickerImage.setMovable(false);
            stickerImage.setSticker(true);
            int canvasW = frameView.getBitmap().getWidth();
            int canvasH = frameView.getBitmap().getHeight();
            int[] canvasSize = {canvasW, canvasH};
            frameView.placeSticker(this, true, canvasSize);
            // stickerDialog is whichever dialog showStickerDialog or showTextStickerDialog built
            // last, so picks from either grid close it.
            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }
        frameView.invalidate();
    }

    @Override
    public void onBackPressed() {
        // Back closes at most one panel per press; only with none open does the activity handle
        // back itself.
        hidePanels();
    }

    public void onClickBack(View v) {
        hidePanels();
    }

    /**
     * false at start; while false, onStickerPicked adds stickers instead of setting the texture.
     */
    boolean useFrameMode = false;

    /**
     * Turns textInput's text into a selected, movable TextItem. Empty text shows a toast and adds
     * nothing.
     */
    public void addTextSticker() {
        frameView.setFreHandDrawMode(false);
        String userText = textInput.getText().toString();
        if (TextUtils.isEmpty(userText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = canvasSize.x / 2;
            int centerY = canvasSize.y / 2;
            Resources stickerResources = getResources();
            // Text colour is the one saved under "color_2", defaulting to 0xFFF31919, and it is
            // also passed as a hex string.
            int savedColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", 0xFFF31919);
            // 35 dp in pixels: at density 3.0 this is 105 px.
            int textSizePx = (int) (35f * density);
            textSticker = new TextItem(
                    userText, currentFont, textSizePx, savedColor,
                    toHexColor(savedColor), stickerResources, getBaseContext());
            textSticker.setSelected(true);
            textSticker.setMovable(true);
            frameView.addItem(textSticker);
            // Example: a 1080 x 1920 canvas at density 3 gives centre (540, 960) and bounds (330,
            // 910, 640, 960), from centreX - 2 * 105 to centreX + 100, ending at the centre line.
            RectF textBounds = new RectF((float) centerX - textSizePx * 2, centerY - 50, centerX + 100, centerY);
            frameView.placeItem(this, textBounds, null);
            frameView.invalidate();
        }
    }

    /**
     * This temp path is built here, separately from AppConfig.cacheFolder in onCreate. Errors in
     * either cleanup step are ignored, so super.onDestroy always runs.
     */
    @Override
    protected void onDestroy() {
        try {
            // Both steps sit in separate try blocks, so a failed folder delete does not stop the
            // banner from being destroyed.
            String tempDirPath = Environment.getExternalStorageDirectory() + "/dcim/"
                    + FilterConfig.defaultFolder + "/" + "temp";
            FileUtils.deleteFolder(tempDirPath);
        } catch (Exception e) {
        }
        try {
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    /**
     * Moves the existing real photos, in list order, into the 0-based slots of the new frame.
     * Placeholders and every other item are not re-added after clearItems. Photos beyond the slot
     * count are dropped: 4 photos into a 3-slot frame keep the first three. selectedIndex is left
     * on the last photo's slot, so a replace reads a slot of the new frame.
     */
    private void repositionPhotos(int frameId) {
        float[][] pathCoords = frameCatalog.getCenters(frameId);
        float[][][] pathData = CollagePaths.getPaths(frameId);
        // A snapshot is taken before clearItems, so the loop still sees the old items after the
        // view is cleared.
        ArrayList existingItems = new ArrayList(frameView.getImages());
        frameView.clearItems();
        int slotIdx = 0;
        for (Object item : existingItems) {
            if (item instanceof CollageImage && !((CollageImage) item).isSticker()) {
                CollageImage photo = (CollageImage) item;
                if (slotIdx < pathData.length) {
                    float posX = pathCoords[slotIdx][0];
                    float posY = pathCoords[slotIdx][1];
                    RectF clipBounds = new RectF(posX, posY, posX, posY);
                    // Refreshes scaleX and scaleY for the new frame bitmap before the outline loop
                    // uses them.
                    RectF scaledBounds = mapRectToCanvas(canvasSize, clipBounds);
                    Path collagePath = new Path();
                    float[][] coords = pathData[slotIdx];
                    boolean moveToNext = true;
                    for (int c = 0; c < coords.length; c++) {
                        if (moveToNext) {
                            moveToNext = false;
                            collagePath.moveTo(coords[c][0] * scaleX + frameView.frameBounds.left,
                                    coords[c][1] * scaleY + frameView.frameBounds.top);
                        } else {
                            collagePath.lineTo(coords[c][0] * scaleX + frameView.frameBounds.left,
                                    coords[c][1] * scaleY + frameView.frameBounds.top);
                        }
                    }
                    // The photo's rect becomes the screen-mapped bounds here, while
                    // placePhotoInFrame sets the unmapped rect.
                    photo.setRect(scaledBounds);
                    photo.setSelected(false);
                    frameView.addItem(photo);
                    frameView.placeItem(getBaseContext(), scaledBounds, collagePath);
                    frameView.setFrameIndex(slotIdx);
                    selectedIndex = slotIdx + 1;
                    frameView.invalidate();
                    slotIdx++;
                }
            }
        }
    }

    /**
     * Closes the first visible panel in this order: text, draw, texture, sticker, texture strip,
     * frame. Only when none is shown does the default back action run and leave the activity.
     */
    private void hidePanels() {
        frameView.setFreHandDrawMode(false);
        frameView.setFreHandDrawMode(false);
        if (textPanel.isShown()) {
            textPanel.setVisibility(View.GONE);
        } else if (drawPanel.isShown()) {
            drawPanel.setVisibility(View.GONE);
        } else if (texturePanel.isShown()) {
            texturePanel.setVisibility(View.GONE);
        } else if (stickerPanel.isShown()) {
            stickerPanel.setVisibility(View.GONE);
        } else if (textureStrip.isShown()) {
            textureStrip.setVisibility(View.GONE);
        } else if (framePanel.isShown()) {
            framePanel.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * %06X only pads and never cuts digits, so an opaque colour keeps its alpha: 0xFFF31919
     * formats as "#FFF31919".
     */
    private String toHexColor(int color) {
        return String.format("#%06X", color & 0xFFFFFFFF);
    }

    /**
     * Renders frameView at its current width and height into a new ARGB bitmap; a view not yet
     * laid out, with zero size, makes createBitmap throw.
     */
    private Bitmap captureCollage() {
        Bitmap output = Bitmap.createBitmap(
                frameView.getWidth(),
                frameView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        frameView.draw(canvas);
        return output;
    }

    @Override
    public void onFramePicked(int frameId) {
        if (this.collageId != frameId) {
            this.collageId = frameId;
            // changeFrame must come before createTextureBitmap, which masks the texture with
            // frameView.getBitmap() and so needs the new frame.
            frameView.changeFrame(decodeBitmapResource(this.collageId, true), collageId);
            frameView.setTexture(createShadowBitmap(createTextureBitmap(textureId)));
            repositionPhotos(this.collageId);
            frameView.invalidate();
        }
        framePanel.setVisibility(View.GONE);
        frameButton.setImageResource(R.drawable.button_frame);
    }

    private LinearLayout textureLayout;
    private ImageView frameButton;
    private ImageView textureButton;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_OK) {
            setResult(RESULT_CANCELED);
        } else {
            switch (requestCode) {
                case 100: {
                    if (resultCode == RESULT_OK && data != null) {
                        String photoPath = data.getStringExtra("path");
                        if (photoPath != null) {
                            new LoadFromUriTask(this).execute(photoPath);
                        }
                    }
                    break;
                }
                case 105: {
                    if (resultCode == RESULT_OK && data != null) {
                        String photoPath = data.getStringExtra("path");
                        if (photoPath != null) {
                            new ReloadPhotoTask(this, photoPath).execute(photoPath);
                        }
                    }
                    break;
                }
                case 101: {
                    try {
                        // Null data or extras throw here; the catch prints the trace, and no task
                        // starts.
                        String filteredPath = data.getExtras().getString("savepath");
                        if (filteredPath != null) {
                            new LoadPhotoTask4(this, filteredPath).execute(filteredPath);
                        }
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case 200: {
                    if (data != null) {
                        Bundle bundle = data.getExtras();
                        if (bundle != null) {
                            bitmapChanged = bundle.getBoolean("bitmapchanged");
                        }
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.drawview) {
            // The draw button toggles: a visible panel is closed and freehand mode ended,
            // otherwise freehand mode starts and the draw panel slides up alone.
            if (drawPanel.isShown()) {
                frameView.setFreHandDrawMode(false);
                drawPanel.setVisibility(View.GONE);
            } else {
                frameView.setFreHandDrawMode(true);
                textPanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textureStrip.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.VISIBLE);
                drawPanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {
            frameView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textureStrip.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                // Sticker and text-sticker buttons both toggle on stickerPanel's visibility but
                // open dialogs instead of showing that panel.
                showStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.stickertextview) {
            frameView.setFreHandDrawMode(false);
            if (stickerPanel.getVisibility() == View.VISIBLE) {
                stickerPanel.setVisibility(View.GONE);
            } else {
                textPanel.setVisibility(View.GONE);
                textureStrip.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                showTextStickerDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageView_DoneSticker) {
            stickerPanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.frame_view) {
            frameView.setFreHandDrawMode(false);
            if (framePanel.getVisibility() == View.VISIBLE) {
                framePanel.setVisibility(View.GONE);
                frameButton.setImageResource(R.drawable.button_frame);
            } else {
                textPanel.setVisibility(View.GONE);
                textureStrip.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.VISIBLE);
                framePanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                frameButton.setImageResource(R.drawable.button_frame_up);
                textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (v.getId() == R.id.texureview) {
            frameView.setFreHandDrawMode(false);
            if (texturePanel.getVisibility() == View.VISIBLE) {
                texturePanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture);
            } else {
                texturePanel.startAnimation(AnimationUtils.loadAnimation(
                        getApplicationContext(), R.anim.up_anim));
                textPanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                textureStrip.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                texturePanel.setVisibility(View.VISIBLE);
                drawPanel.setVisibility(View.GONE);
                textureButton.setImageResource(R.drawable.button_texture_up);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageView_DoneColor) {
            texturePanel.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textview) {
            frameView.setFreHandDrawMode(false);
            if (textPanel.getVisibility() == View.VISIBLE) {
                textPanel.setVisibility(View.GONE);
            } else {
                textureStrip.setVisibility(View.GONE);
                texturePanel.setVisibility(View.GONE);
                stickerPanel.setVisibility(View.GONE);
                framePanel.setVisibility(View.GONE);
                drawPanel.setVisibility(View.GONE);
                showFontDialog();
                textureButton.setImageResource(R.drawable.button_texture);
                frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageViewUndoClick) {
            // Undo and redo switch freehand mode on before acting, so drawing stays active after
            // either.
            frameView.setFreHandDrawMode(true);
            frameView.undo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewRedoClick) {
            frameView.setFreHandDrawMode(true);
            frameView.redo();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewDoneClick) {
            frameView.setFreHandDrawMode(false);
            if (drawPanel.isShown()) {
                drawPanel.setVisibility(View.GONE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewBrushSize) {
            frameView.setFreHandDrawMode(true);
            // Toggles between VISIBLE and INVISIBLE, so the bar keeps its space in the layout.
            if (brushSizeBar.isShown()) {
                brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                brushSizeBar.setVisibility(View.VISIBLE);
            }
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.imageViewColorbtn) {
            frameView.setFreHandDrawMode(true);
            isTextColorPick = false;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.buttonDone) {
            // The text panel is hidden and the texture strip shown even when addTextSticker
            // rejected empty text.
            addTextSticker();
            textPanel.setVisibility(View.INVISIBLE);
            textPanel.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.top_to_bottom_anim));
            textureStrip.setVisibility(View.VISIBLE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.textViewColor) {
            frameView.setFreHandDrawMode(false);
            isTextColorPick = true;
            openColorPicker();
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.font_usless) {
            textureStrip.setVisibility(View.GONE);
            textureButton.setImageResource(R.drawable.button_texture);
            frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.svaeview) {
            try {
                // Saving needs photoCount above the slot count. Because photoCount is one more
                // than the photos placed, a 3-slot frame needs all 3 photos (photoCount 4 > 3).
                // Any exception while capturing or saving is swallowed.
                if (photoCount > frameView.getNumberOfRectInFrame()) {
                    Bitmap finalBitmap = captureCollage();
                    if (finalBitmap != null) {
                        saveBitmap(captureCollage());
                    } else {
                        Toast.makeText(CollageEditActivity.this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(CollageEditActivity.this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
            }
        }
    }

    Dialog textDialog;
    StyledEditText textEditor;
    GridView fontGrid;
    StickerGridAdapter fontAdapter;
    ColorListAdapter colorAdapter;
    GridView colorGrid;
    FontListAdapter backColorAdapter;
    ColorSwatchAdapter shadowColorAdapter;
    GridView backColorGrid;
    ImageView keyboardButton;
    ImageView fontButton;
    ImageView colorButton;
    ImageView bgColorButton;
    ImageView shadowColorButton;
    ImageView alignButton;
    ImageView doneButton;

    /**
     * The panel height is screenHeight / 2.2, truncated: a height of 1920 gives 872. The soft
     * keyboard is forced open when the dialog appears.
     */
    @SuppressLint("NewApi")
    private void showFontDialog() {
        // Opens the text styling dialog. Each tab button's listener receives this activity, and
        // the grids and bars are stored in fields for the colour callbacks below.
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();
        RelativeLayout fontLayout = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        ViewGroup.LayoutParams params = fontLayout.getLayoutParams();
        // Writes the new height into the existing LayoutParams object without calling
        // setLayoutParams.
        int dialogHeight = (int) (LayoutConstants.screenHeight / 2.2);
        params.height = dialogHeight;
        keyboardButton = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontButton = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorButton = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorButton = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorButton = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignButton = (ImageView) textDialog.findViewById(R.id.align_id);
        doneButton = (ImageView) textDialog.findViewById(R.id.done_id);
        textEditor = (StyledEditText) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        backColorLayout = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorLayout = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);
        textEditor.setGravity(Gravity.CENTER);
        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekBarListener(this));
        doneButton.setOnClickListener(new TextConfirmListener2(this));
        bgColorButton.setOnClickListener(new FontTabListener(this));
        shadowColorButton.setOnClickListener(new ColorTabListener(this));
        alignButton.setOnClickListener(new AlignTextListener(this));
        colorButton.setOnClickListener(new StyleTabListener(this));
        fontButton.setOnClickListener(new BackgroundTabListener(this));
        keyboardButton.setOnClickListener(new KeyboardToggleListener2(this));
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * Hides the soft keyboard using the given view's window token.
     */
    public static void hideKeyboardFor(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    ImageGridAdapter2 stickerAdapter;

    /**
     * Builds a new dialog on each call. stickerDialog always points at the latest one, which
     * onStickerPicked dismisses.
     */
    private void showStickerDialog() {
        // The grid adapter gets ColorConstants.stickerIds and this activity as its callback, which
        // is how a tap reaches onStickerPicked.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        stickerAdapter = new ImageGridAdapter2(
                this, R.layout.c32,
                ColorConstants.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);
        emojiTab = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapTab = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveTab = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonTab = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodTab = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerTab = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handTab = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicTab = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorTab = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagTab = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraTab = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
        // Each category tab gets its own listener holding this activity; the tab views are kept in
        // fields.
        emojiTab.setOnClickListener(new EmojiTabListener(this));
        snapTab.setOnClickListener(new EmojiTextTabListener(this));
        loveTab.setOnClickListener(new LoveStickerTabListener(this));
        emoticonTab.setOnClickListener(new EmoticonStickerTabListener(this));
        foodTab.setOnClickListener(new FoodStickerTabListener(this));
        flowerTab.setOnClickListener(new FlowerStickerTabListener(this));
        handTab.setOnClickListener(new HandCategoryListener2(this));
        comicTab.setOnClickListener(new EmojiCategoryListener2(this));
        vectorTab.setOnClickListener(new VectorCategoryListener2(this));
        flagTab.setOnClickListener(new FlagCategoryListener2(this));
        extraTab.setOnClickListener(new ExtraCategoryListener2(this));
        stickerDialog.show();
    }

    private void showTextStickerDialog() {
        // Same layout style as showStickerDialog, but with the text sticker set and no category
        // tabs. It reuses the stickerDialog and stickerGrid fields.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
        textStickerAdapter = new ImageGridAdapter2(
                this, R.layout.c32,
                ColorConstants.textStickers, this);
        stickerGrid.setAdapter(textStickerAdapter);
        stickerDialog.show();
    }

    int alignMode = 1;

    /**
     * Hands the captured collage to SavePhotoTask2, which gets this activity both as context and
     * as its result listener.
     */
    private void saveBitmap(Bitmap bitmap) {
        new SavePhotoTask2(this, this, bitmap).execute();
    }

    /**
     * Shows the interstitial only when one has finished loading; otherwise it only starts a load,
     * so this call shows nothing.
     */
    final void showInterstitial() {
        // Show the ad if it's ready, otherwise load one.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips the request while a loaded ad is waiting, so repeat calls do not discard it.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    // text properties.......................

    @Override
    public void onFontPicked(Object tag) {
        // The tag's string form is used as an asset path for the typeface.
        Typeface tf = Typeface.createFromAsset(getAssets(), tag.toString());
        textEditor.setTypeface(tf);
    }

    @Override
    public void onTextColorPicked(int color) {
        // parseColor gives the opaque int 0xFF123123, so only an exact match, alpha included,
        // opens the custom picker, which starts at red. Any other colour is applied directly.
        if (Color.parseColor("#123123") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditActivity.this, 0xFFFF0000, true, new TextColorListener(this));
            dialog.show();
        } else {
            textEditor.setTextColor(color);
        }
    }

    /**
     * #f2f1f0 opens the picker and #123123 clears the background to transparent. Before each
     * choice the opacity bar is reset to full (255).
     */
    @Override
    public void onBackColorPicked(int color) {
        opacitySeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditActivity.this, 0xFFFF0000, true, new BackgroundColorListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            bgColor = Color.TRANSPARENT;
            textEditor.setBackgroundColor(Color.TRANSPARENT);
        } else {
            bgColor = color;
            textEditor.setBackgroundColor(color);
        }
    }

    /**
     * Renders a view into a new ARGB bitmap. A view with no measured height is first measured
     * unconstrained and laid out at (0, 0); otherwise its current size and position are used.
     */
    public static Bitmap viewToBitmap(View view) {
        Bitmap map;
        if (view.getMeasuredHeight() <= 0) {
            // UNSPECIFIED specs let the view report its natural size. A view whose natural size is
            // 0 makes createBitmap throw.
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            map = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(map);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.draw(c);
        } else {
            map = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(map);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.draw(c);
        }
        return map;
    }

    /**
     * Same markers as the background: #f2f1f0 opens the picker and #123123 hides the shadow. The
     * shadow sits 3 px left and 3 px down with a near-zero radius. Its bar is reset to 255 first.
     */
    @Override
    public void onShadowColorPicked(int color) {
        shadowSeekBar.setProgress(255);
        if (Color.parseColor("#f2f1f0") == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(CollageEditActivity.this, 0xFFFF0000, true, new ShadowColorListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            shadowColor = Color.TRANSPARENT;
            textEditor.setShadowLayer(0.01f, -3, 3, Color.TRANSPARENT);
        } else {
            shadowColor = color;
            textEditor.setShadowLayer(0.01f, -3, 3, color);
        }
    }

}
