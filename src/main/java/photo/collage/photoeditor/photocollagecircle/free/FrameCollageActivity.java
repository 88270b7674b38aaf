/*
 * Runs the collage editor screen: it loads a frame bitmap named by the "COLLAGE" intent extra,
 * fills the frame's slots with photos chosen in ImagePickerActivity, and lets the user add
 * textures, stickers, text and freehand drawing before saving a capture of the collage view.
 * CollageFrameView holds the placed items and calls back into the activity through
 * onEmptySlotClick, onResult and the picker callbacks, which open panels, dialogs or other
 * activities whose results come back through onActivityResult. Slot placement turns template
 * coordinates from CircleCollageApp and CollagePaths into view coordinates with mapRectToCanvas,
 * which also stores scaleX and scaleY; the clip-path loops read those fields, so mapRectToCanvas
 * has to run before them. selectedPiece (1-based) and touchTarget carry the tapped slot from a tap
 * callback to the later photo placement.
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
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

/**
 * The activity is passed as the listener to the collage view, the texture thumbnails and the
 * sticker and colour grids, so their callbacks land in the overridden methods below.
 */
public class FrameCollageActivity extends Activity implements View.OnClickListener, ToolCallback, SizeListener, ResultListener {
    /**
     * Starts at 1 and is not changed anywhere in this class.
     */
    int alignMode = 1;
    boolean enabled = true;
    private int photoType;
    private LinearLayout textureContainer;
    ProgressDialogHelper progressDialog;
    Context context;
    Bitmap sourceBitmap;
    /**
     * Written only from the result of request code 200, from the "bitmapchanged" extra.
     */
    boolean bitmapChanged;
    String lastPath;
    /**
     * Chooses which preference key openColorPicker reads: "color_2" when true, "color_1" when
     * false.
     */
    boolean isTextColorPick;
    /**
     * False here, so onStickerPicked adds each picked resource as a sticker item instead of
     * setting it as the view's texture.
     */
    boolean useDirectTexture = false;
    ImageGridAdapter2 stickerAdapter;
    InterstitialAd interstitialAd;
    private AdView adView;
    private ImageView textureButton;
    private ImageView frameButton;
    private SeekBar brushSizeBar;
    private View textureLayout;
    private View frameLayout;
    private View stickerLayout;
    private View drawViewLayout;
    private float density;
    private int frameId;
    private int textureId;
    private Point screenSize;
    private LinearLayout brushPanel;
    private ImageGridAdapter2 textStickerAdapter;
    /**
     * The non-sticker photo last tapped, stored by onResult before its action dialog opens.
     */
    CollageImage selectedPhoto;
    private EditText textInput;

    private Bitmap frameBitmap;
    private LinearLayout textureOptions;
    private Dialog stickerDialog;

    CollageFrameView collageView;
    /**
     * 1-based slot number: set from the slot argument of onEmptySlotClick or from
     * collageView.getSlot in onResult, and turned into a row index with "- 1" wherever it is used.
     */
    private int selectedPiece;
    /**
     * The point of the last tap on a photo; placeImageInShape tests it against the slot's clip
     * region.
     */
    private TouchPoint touchTarget;
    private String defaultFont;
    private SeekBar shadowSeekBar;
    private SeekBar opacitySeekBar;
    /**
     * Text background colour from onBackColorPicked; 0 means fully transparent.
     */
    int backgroundColor;
    /**
     * Text shadow colour from onShadowColorPicked; 0 means fully transparent.
     */
    int shadowColor;
    Dialog textDialog;
    ImageView emojiIcon;
    ImageView snapIcon;
    ImageView loveIcon;
    ImageView emoticonIcon;
    ImageView foodIcon;
    ImageView flowerIcon;
    ImageView handIcon;
    ImageView comicIcon;
    ImageView vectorIcon;
    ImageView flagIcon;
    ImageView extraIcon;
    ImageView keyboardIcon;
    ImageView fontsIcon;
    ImageView colorsIcon;
    ImageView bgColorIcon;
    ImageView shadowColorIcon;
    ImageView alignIcon;
    ImageView doneIcon;
    private LinearLayout textureOptionsPanel;
    private GridView stickerGrid;
    StickerGridAdapter fontAdapter;
    private TextItem textSticker;
    ColorListAdapter colorAdapter;
    ColorSwatchAdapter shadowColorAdapter;
    FontListAdapter backColorAdapter;
    StyledEditText textEditView;
    GridView fontGrid;
    GridView colorGrid;
    GridView shadowColorGrid, backColorGrid;
    LinearLayout shadowColorPanel, backColorPanel;
    /**
     * Raw list that onCreate clears before the frame is set up.
     */
    private ArrayList pieces = new ArrayList();
    private String[] penNames = new String[]{"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
            "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
    /**
     * Paths relative to the app's assets folder, the form Typeface.createFromAsset takes.
     */
    String[] fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};

    /**
     * Starts at 1 and goes up by one for each photo added through addPhotoFromPath. The save
     * button allows saving only once this value is greater than the frame's rectangle count; for a
     * 3-slot frame that is after 3 additions, when it reaches 4.
     */
    private int nextPieceIndex = 1;

    /**
     * Static and set again on every onCreate to AppConfig.collageFolder, which is created if it
     * does not exist.
     */
    private static File saveDirectory;

    /**
     * Returns a uniformly chosen element using a new Random per call. Random.nextInt throws
     * IllegalArgumentException for an empty array.
     */
    public static int pickRandomElement(int[] arr) {
        return arr[new Random().nextInt(arr.length)];
    }

    /**
     * Replaces the photo under the last tapped point with the image at imgPath. It needs
     * touchTarget and selectedPiece to have been set earlier by onResult.
     */
    void placeImageInShape(String imgPath, Path clipPath, Object oldImage) {
        // One centre point per slot for the current frame, read at row selectedPiece - 1; dst is a
        // zero-size rectangle at that point, which later serves as the new image's rect.
        float[][] positions = this.frameLayouts.getCirclePoints(this.frameId);

        float centerX = positions[(this.selectedPiece - 1)][0];
        float centerY = positions[(this.selectedPiece - 1)][1];
        RectF dst = new RectF(centerX, centerY, centerX, centerY);

        // Loads the chosen image with the screen width and height as size arguments.
        Bitmap pieceBitmap = BitmapBuilder.build(this, screenSize.x, screenSize.y, true, null, imgPath);

        // Besides mapping dst into view space, this call rewrites scaleX and scaleY.
        RectF targetRect = mapRectToCanvas(screenSize, dst);
        Region clipRegion = new Region();
        RectF clipBounds = new RectF();

        // Setting a Region from a path needs a clip region, so the path's own bounds are used; the
        // result is the filled shape, and contains() then tests the tap against the real outline
        // rather than its bounding box.
        clipPath.computeBounds(clipBounds, true);
        clipRegion.setPath(clipPath, new Region((int) clipBounds.left, (int) clipBounds.top, (int) clipBounds.right, (int) clipBounds.bottom));

        for (int i = 0; i < positions.length; i++) {
            // If the last tap lies inside the shape, the first pass swaps the image and breaks; if
            // it lies outside, or positions is empty, nothing is changed.
            if (clipRegion.contains((int) this.touchTarget.getX(), (int) this.touchTarget.getY())) {
                CollageImage newImage = new CollageImage(pieceBitmap, getResources());
                newImage.setRect(dst);

                // The frame reference is read before the old image is removed, falling back to the
                // view's lookup, so it can still be found and handed to the new image once it has
                // been placed.
                FrameRef oldRef = ((CollageImage) oldImage).getFrameRef();
                if (oldRef == null) {
                    oldRef = this.collageView.getFrameRef(oldImage);
                }
                // The old image is taken out of the view's list before the new one is added, so
                // the slot holds one photo instead of two.
                this.collageView.getImages().remove(oldImage);

                newImage.setPath(imgPath);
                newImage.setSticker(false);
                newImage.setSelected(false);
                this.collageView.addItem(newImage);
                this.collageView.placeItem(getBaseContext(), targetRect, clipPath);

                // Only copied when a reference was found; otherwise the new image keeps whatever
                // placeItem gave it.
                if (oldRef != null) {
                    newImage.setFrameRef(oldRef);
                }
                break;
            }
        }
    }

    /**
     * Adds a new photo to the empty slot selectedPiece: the image is loaded, a clip path is built
     * from that slot's template outline, and the item is placed in the view. The caller has to set
     * selectedPiece first, as onEmptySlotClick does.
     */
    void addPhotoFromPath(String imgPath) {
        float[][] positions = this.frameLayouts.getCirclePoints(this.frameId);
        float[][][] piecePaths = CollagePaths.getPaths(this.frameId);
        Path pieceClip = new Path();

        float centerX = positions[(this.selectedPiece - 1)][0];
        float centerY = positions[(this.selectedPiece - 1)][1];
        RectF dst = new RectF(centerX, centerY, centerX, centerY);

        Bitmap croppedBitmap = BitmapBuilder.build(this, screenSize.x, screenSize.y, true, null, imgPath);

        // Must run before the loop below, because it sets scaleX and scaleY, which the loop uses
        // to scale template points.
        RectF targetRect = mapRectToCanvas(screenSize, dst);
        float[][] pathPoints = piecePaths[(this.selectedPiece - 1)];

        // the first point starts the clip path, the others add its edges
        boolean isFirst = true;
        for (int i = 0; i < pathPoints.length; i++) {
            if (isFirst) {
                isFirst = false;
                // Each template point becomes point * scale + frame offset. Example: point (100,
                // 50) with scaleX 2, scaleY 1.5 and frameBounds left 20, top 40 gives (220, 115).
                pieceClip.moveTo(pathPoints[i][0] * this.scaleX + this.collageView.frameBounds.left, pathPoints[i][1] * this.scaleY + this.collageView.frameBounds.top);
            } else {
                pieceClip.lineTo(pathPoints[i][0] * this.scaleX + this.collageView.frameBounds.left, pathPoints[i][1] * this.scaleY + this.collageView.frameBounds.top);
            }
        }

        CollageImage collageImage = new CollageImage(croppedBitmap, getResources());
        collageImage.setRect(dst);
        collageImage.setSticker(false);
        collageImage.setPath(imgPath);
        collageImage.setSelected(false);
        this.collageView.addItem(collageImage);
        this.collageView.placeItem(getBaseContext(), targetRect, pieceClip);
        // selectedPiece is 1-based, as set in onEmptySlotClick, so the view gets the
        // 0-based index.
        this.collageView.setFrameIndex(this.selectedPiece - 1);
        // Post-increment: the view receives the count before this photo, then the field goes up.
        // The first photo passes 1 and leaves the field at 2.
        this.collageView.setImageCount(this.nextPieceIndex++);

        this.nextPieceIndex = this.nextPieceIndex++;
    }

    /**
     * Supplies the slot centre points for a frame id through getCirclePoints; created in onCreate.
     */
    private CircleCollageApp frameLayouts;

    /**
     * Written only by mapRectToCanvas; read by the clip-path loops in addPhotoFromPath and
     * rebuildFrameFromTemplate.
     */
    private float scaleY;
    private float scaleX;

    public FrameCollageActivity() {
        this.pieces = new ArrayList();
        this.enabled = true;
        this.penNames = new String[]{"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
                "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen"};
        this.fontPaths = new String[]{"fonts/pen1.ttf", "fonts/pen2.otf", "fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf", "fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf", "fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf", "fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf", "fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf", "fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf", "fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf", "fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf", "fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf", "fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf", "fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf", "fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf"};
        this.useDirectTexture = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c05);

        // Both text styling colours start transparent for each new editor screen.
        backgroundColor = 0;
        shadowColor = 0;

        AppConfig.editorOpened = true;
        // Online, the banner is loaded; offline, its height is set to 0 so it takes no space. Any
        // exception here is swallowed so ad setup cannot stop the rest of onCreate.
        try {
            if (AppConfig.isOnline(getApplicationContext())) {
                MobileAds.initialize(this, getResources().getString(R.string.ADMOB_APP_ID));
                adView = (AdView) findViewById(R.id.adView);
                AdRequest adRequest = new AdRequest.Builder()
                        .build();
                adView.loadAd(adRequest);
            } else {
                adView = (AdView) findViewById(R.id.adView);
                adView.getLayoutParams().height = 0;
            }
        } catch (Exception e) {

        }

        // The interstitial is created and a first load is requested at once, so
        // showInterstitialOrLoad may find it ready later.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AdCloseListener(this));
        loadInterstitial();

        context = this;
        frameLayouts = new CircleCollageApp();

        // Both the save and cache folders are created on start-up if missing; the result of mkdirs
        // is not checked.
        saveDirectory = new File(AppConfig.collageFolder);
        if (!saveDirectory.exists()) {
            saveDirectory.mkdirs();
        }
        File dir = new File(AppConfig.cacheFolder);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        frameLayout = findViewById(R.id.insert_frame_id);


        // frameId stays 0 unless the intent carries "COLLAGE"; "PHOTO_TYPE" is read only in that
        // case, and is passed on to TextureThumbnails.populate at the end.
        this.frameId = 0;
        Bundle extras = getIntent().getExtras();
        if ((extras != null) && (extras.containsKey("COLLAGE"))) {
            this.photoType = extras.getInt("PHOTO_TYPE");
            this.frameId = extras.getInt("COLLAGE");
        }
        textureOptions = (LinearLayout) findViewById(R.id.texureview_id);
        textureOptions.setVisibility(View.VISIBLE);
        this.collageView = ((CollageFrameView) findViewById(R.id.custom_frame_view_id));
        this.collageView.setOnTapListener(this);
        this.collageView.setOnButtonClickListener(this);
        // The brush colour comes from the same "color_1" key that openColorPicker reads for the
        // brush, with 0xFFF31919 as the default when nothing is stored.
        int defaultColor= PreferenceManager.getDefaultSharedPreferences(this).getInt("color_1", 0xFFF31919);
        collageView.setDrawColor(defaultColor);

        // The brush size bar runs from 0 to 50 and starts at 10.
        this.brushSizeBar = ((SeekBar) findViewById(R.id.seek_brush_size_nakami_id));
        this.brushSizeBar.setMax(50);
        this.brushSizeBar.setProgress(10);
        this.brushSizeBar.setOnSeekBarChangeListener(new BrushSizeSeekListener(this));
        this.frameButton = ((ImageView) findViewById(R.id.frame_view));

        this.textureButton = ((ImageView) findViewById(R.id.texureview));

        this.textureLayout = findViewById(R.id.insert_texture_id);
        this.stickerLayout = findViewById(R.id.insert_sticker_id);
        textureOptionsPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
        textureContainer = (LinearLayout) findViewById(R.id.Texture_id);

        // Needs textureContainer, found just above, to already be set.
        populateCategoryViews();

        this.textureLayout.setVisibility(View.GONE);
        this.drawViewLayout = findViewById(R.id.insert_drawview_id);


        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        // Used as the reference size for every photo placement and for the text sticker position.
        screenSize = getDisplaySize(display);

        // The placeholder is decoded without density scaling; the frame bitmap is decoded with it,
        // and only when a frame id was given.
        Bitmap inactiveBitmap = loadScaledBitmap(R.drawable.ic_add_photo, false);
        if (this.frameId != 0) {
            this.frameBitmap = loadScaledBitmap(this.frameId, true);
            this.collageView.setFrameBitmap(this.frameBitmap);
            this.collageView.invalidate();
        }

        textInput = (EditText) findViewById(R.id.editText_id);

        bindTextListeners();
        this.pieces.clear();
        this.brushPanel = ((LinearLayout) findViewById(R.id.insert_nakami_id));
        this.brushPanel.setVisibility(View.INVISIBLE);
        // initFrame receives the frame id, the placeholder image for empty slots and the screen
        // size.
        this.collageView.initFrame(this.frameId, inactiveBitmap, this.screenSize);
        DisplayMetrics m = getResources().getDisplayMetrics();
        this.density = m.density;

        // A texture is picked at random on each creation. This throws if
        // CollageLayouts.textureIds is empty.
        this.textureId = pickRandomElement(CollageLayouts.textureIds);


        // Runs after the frame is set up because createTiledTexture sizes and masks its output
        // from collageView.getBitmap(); the tiled texture then gets a blurred dark edge from
        // createShadowBitmap.
        this.collageView.setTexture(createShadowBitmap(createTiledTexture(this.textureId)));
        this.collageView.invalidate();
        TextureThumbnails.populate(this, (LinearLayout) findViewById(R.id.add_frame_ID), this, this.photoType);
    }

    int brushSize;


    /**
     * Text edits and focus loss on textInput are handled by the two listener classes.
     */
    private void bindTextListeners() {
        textInput.addTextChangedListener(new EditTextWatcher(this));
        textInput.setOnFocusChangeListener(new TextFocusLostListener(this));
    }

    /**
     * Uses textInput's window token, so it closes the keyboard opened for that field.
     */
    final void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(textInput.getWindowToken(), 0);
    }

    @SuppressLint("InflateParams")
    private void populateCategoryViews() {
        // Clearing first lets this run more than once without stacking duplicate rows.
        if (textureContainer != null)
            textureContainer.removeAllViews();

        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        for (int i = 0; i < CollageLayouts.textureIds.length; i++) {
            RelativeLayout menuRowLayout = (RelativeLayout) layoutInflater.inflate(R.layout.c17, null);
            // The row id is set to its index in CollageLayouts.textureIds and is the only thing
            // that tells rows apart, since every row gets the same kind of listener.
            menuRowLayout.setId(i);
            menuRowLayout
                    .setOnClickListener(new TextureButtonClickListener(this));
            ImageView menuRowImageView = (ImageView) menuRowLayout.findViewById(R.id.imageViewCategoryIcon);
            menuRowImageView.setImageResource(CollageLayouts.textureIds[i]);
            textureContainer.addView(menuRowLayout);
        }
    }

    /**
     * Fills a bitmap the size of the view's frame bitmap with the texture drawable repeated as
     * tiles, then keeps the texture only where the frame bitmap has pixels.
     */
    protected Bitmap createTiledTexture(int resid) {
        Bitmap bitmap = this.collageView.getBitmap();
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        Rect bounds = new Rect(0, 0, imgWidth, imgHeight);

        BitmapDrawable textureBitmap = (BitmapDrawable) getResources().getDrawable(resid);
        // REPEAT on both axes makes the drawable tile across the whole bounds instead of
        // stretching one copy.
        textureBitmap.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);


        Bitmap tiledBtm = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas tiledCanvas = new Canvas(tiledBtm);


        textureBitmap.setBounds(bounds);
        textureBitmap.draw(tiledCanvas);
        // Two int arrays of width * height are allocated; for 1080 x 1920 that is 2,073,600 ints
        // each, about 8 MB per array.
        int len = bounds.width() * bounds.height();

        int[] outpixels = new int[len];
        int[] inpixels = new int[len];

        bitmap.getPixels(outpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        tiledBtm.getPixels(inpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());

        // keep the texture only where the frame bitmap has pixels
        for (int i = 0; i < len; i++) {
            // A pixel is cleared only when the frame pixel's ARGB int is exactly 0 (transparent
            // black); any other value, including a partly transparent one, keeps the texture
            // pixel.
            if (outpixels[i] == 0) inpixels[i] = 0;
        }
        tiledBtm.setPixels(inpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return tiledBtm;
    }

    /**
     * Returns a copy of shapeBitmap, the same size, with a black blurred halo drawn behind its
     * opaque areas.
     */
    public Bitmap createShadowBitmap(Bitmap shapeBitmap) {
        Bitmap shadowSource = Bitmap.createBitmap(shapeBitmap.getWidth(), shapeBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas rawCanvas = new Canvas(shadowSource);

        rawCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        Paint blurPaint = new Paint();
        // SOLID blur keeps the shape's inside fully opaque and adds a soft edge of radius 15
        // outside it.
        blurPaint.setMaskFilter(new BlurMaskFilter(15.0F, BlurMaskFilter.Blur.SOLID));

        int[] offset = new int[2];
        // extractAlpha returns an alpha-only bitmap that can be larger than the source because of
        // the blur; offset receives where its top-left corner sits relative to the source, so
        // drawing at offset lines the halo up with the shape.
        Bitmap shadow = shapeBitmap.extractAlpha(blurPaint, offset);

        Paint mPaint = new Paint();
        mPaint.setColor(Color.BLACK);

        // The alpha mask is painted with mPaint's colour, black; halo parts beyond the source's
        // edges fall outside this bitmap and are cut off.
        rawCanvas.drawBitmap(shadow, offset[0], offset[1], mPaint);
        shadow.recycle();


        // The original is drawn last so it sits on top of its own shadow.
        rawCanvas.drawBitmap(shapeBitmap, 0.0F, 0.0F, null);


        return shadowSource;
    }

    /**
     * Same masking as createTiledTexture, but with a solid colour c instead of a tiled texture: c
     * is kept only where the frame bitmap's pixel is not exactly 0.
     */
    protected Bitmap createColorMask(int c) {
        Bitmap bitmap = this.collageView.getBitmap();
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        Rect bounds = new Rect(0, 0, imgWidth, imgHeight);

        Bitmap colorMaskBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(), Bitmap.Config.ARGB_8888);
        Canvas colorMaskCanvas = new Canvas(colorMaskBitmap);
        colorMaskCanvas.drawColor(c);

        int len = bounds.width() * bounds.height();
        int[] outpixels = new int[len];
        int[] inpixels = new int[len];

        bitmap.getPixels(outpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        colorMaskBitmap.getPixels(inpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        for (int i = 0; i < len; i++) {
            if (outpixels[i] == 0) {
                inpixels[i] = 0;
            }
        }
        colorMaskBitmap.setPixels(inpixels, 0, bounds.width(), 0, 0, bounds.width(), bounds.height());
        return colorMaskBitmap;
    }

    @Deprecated
    @SuppressLint("NewApi")
    private static Point getDisplaySize(final Display display) {
        final Point point = new Point();
        try {
            display.getSize(point);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            point.x = display.getWidth();
            point.y = display.getHeight();
        }
        return point;
    }

    /**
     * Decodes a drawable resource as RGB_565, which has no alpha channel. With isFrame true the
     * decoder scales to the screen density, so on a 3x-density screen an image from a 1x folder
     * comes out three times as large; with false it keeps the resource's pixel size.
     */
    private Bitmap loadScaledBitmap(int resid, boolean isFrame) {
        BitmapFactory.Options scaledBitmapOptions = new BitmapFactory.Options();
        scaledBitmapOptions.inDither = true;
        scaledBitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;
        if (isFrame)
            scaledBitmapOptions.inScaled = true;
        else
            scaledBitmapOptions.inScaled = false;
        return BitmapFactory.decodeResource(getResources(), resid, scaledBitmapOptions);
    }


    public void openColorPicker() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        int defaultColor;
        // Callers set isTextColorPick first: true picks the text colour slot, false the brush slot.
        // The listener receives the preferences to store the choice.
        if (isTextColorPick) {
            defaultColor = prefs.getInt("color_2", 0xFFF31919);
        } else {
            defaultColor = prefs.getInt("color_1", 0xFFF31919);
        }


        AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, defaultColor, true, new DrawColorPickListener(this, prefs));
        dialog.show();
    }

    /**
     * Called by the collage view when an item is tapped; a null item is ignored.
     */
    @Override
    public void onResult(Object item, TouchPoint point, int index) {

        if (item != null) {

            // Photos (non-sticker CollageImage) get the action dialog; anything else, such as a
            // sticker or text item, gets a delete confirmation.
            if (item instanceof CollageImage && !((CollageImage) item).isSticker()) {
                // These three fields are stored before the dialog opens because the replace path
                // later reads them to find the slot and check the tap against its shape.
                selectedPhoto = (CollageImage) item;
                touchTarget = point;
                selectedPiece = collageView.getSlot(item);
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setContentView(R.layout.c21);
                // Not cancelable, so the dialog closes only through one of its buttons.
                dialog.setCancelable(false);
                dialog.show();
                LinearLayout filterphoto, replacephoto;
                filterphoto = (LinearLayout) dialog.findViewById(R.id.Filter_id);
                replacephoto = (LinearLayout) dialog.findViewById(R.id.replacephoto_id);
                LinearLayout txtCancel = (LinearLayout) dialog.findViewById(R.id.cancel_id);
                txtCancel.setOnClickListener(new CloseDialogClickListener(this, dialog));
                LinearLayout flipButton = (LinearLayout) dialog.findViewById(R.id.flipphoto_id);
                flipButton.setOnClickListener(new CreateTempPhotoListener(this, dialog, item));
                filterphoto.setOnClickListener(new OpenEditorListener(this, dialog, item));
                replacephoto.setOnClickListener(new OpenStoreListener(this, dialog));
            } else {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.c12);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Touching outside does not close this dialog; the back key still can.
                dialog.setCanceledOnTouchOutside(false);
                ImageView btnYes = (ImageView) dialog.findViewById(R.id.dial_yes);
                ImageView btnNo = (ImageView) dialog.findViewById(R.id.dial_no);
                btnYes.setOnClickListener(new DeleteItemDialogListener(this, item, dialog));
                btnNo.setOnClickListener(new DismissDialogListener(this, dialog));
                dialog.show();
            }
        }
    }

    /**
     * Flips a {@link Bitmap} vertically or horizontally.
     *
     * @param source         The {@link Bitmap} to be flipped.
     * @param direction      {@link FlipDirection#Ubhais} flips vertically, {@link FlipDirection#Aaadis} horizontally
     * @return the flipped {@link Bitmap}, or {@code source} for any other direction.
     */
    public static Bitmap flipBitmap(Bitmap source, FlipDirection direction) {
        Matrix matrix = new Matrix();

        if (direction == FlipDirection.Ubhais) {
            matrix.preScale(1.0f, -1.0f);
        } else if (direction == FlipDirection.Aaadis) {
            matrix.preScale(-1.0f, 1.0f);
        } else {
            return source;
        }

        // Negative scaling mirrors the bitmap; createBitmap moves the result back into positive
        // coordinates, so the output has the source's width and height, and filtering is on.
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Reads the current display metrics each call, so the size follows rotation and excludes
     * nothing the metrics already leave out.
     */
    final Point getScreenSize() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        return new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Maps a rectangle from frame-template coordinates into view coordinates and stores the scale
     * factors in scaleX and scaleY as a side effect. The usable area is the screen minus
     * frameBounds.left on both sides and frameBounds.top on both top and bottom. Example: screen
     * 1080 x 1920, frameBounds left 40 top 160, frame mask 500 x 800 gives w 1000, h 1600, both
     * scales 2.0, and point (100, 200) maps to (240, 560).
     */
    public RectF mapRectToCanvas(Point point, RectF rect)
    {
        RectF mapped = new RectF();
        Bitmap frameMask = this.collageView.getBitmap();
        float screenWidth = point.x;
        float screenHeight = point.y;
        int imgHeight = frameMask.getHeight();
        int imgWidth = frameMask.getWidth();
        int h = (int)(screenHeight - 2.0F * this.collageView.frameBounds.top);
        int w = (int)(screenWidth - 2.0F * this.collageView.frameBounds.left);
        float yScale = 1.0F * h / imgHeight;
        float xScale = 1.0F * w / imgWidth;
        this.scaleX = xScale;
        this.scaleY = yScale;
        float left = rect.left;
        float right = rect.right;
        float top = rect.top;
        float bottom = rect.bottom;
        mapped.set(this.collageView.frameBounds.left + left * xScale, this.collageView.frameBounds.top + top * yScale, this.collageView.frameBounds.left + right * xScale, this.collageView.frameBounds.top + bottom * yScale);
        return mapped;
    }

    @Override
    public void onEmptySlotClick(int slotCount, int slot) {
        this.selectedPiece = slot;
        this.brushPanel.setVisibility(View.GONE);

        this.drawViewLayout.setVisibility(View.GONE);

        this.collageView.setFreHandDrawMode(false);

        openImagePicker();
    }

    private void openImagePicker() {
        Intent openGalleryIntent = new Intent(this, ImagePickerActivity.class);
        // Request code 100 is matched in onActivityResult, which hands the returned "path" extra
        // to LoadFromPathTask.
        startActivityForResult(openGalleryIntent, 100);

    }

    @Override
    public void onStickerPicked(int textureResId) {
        if (useDirectTexture) {
            collageView.setTextureResource(textureResId);
        } else {
            // The sticker is decoded at the resource's density-scaled size, added to the view,
            // locked against moving and flagged as a sticker, and then placed using the frame
            // bitmap's width and height.
            CollageImage stickerImg = new CollageImage(BitmapFactory.decodeResource(getResources(), textureResId), getResources());
            this.collageView.addItem(stickerImg);
            stickerImg.setMovable(false);
            stickerImg.setSticker(true);
            int[] size = {collageView.getBitmap().getWidth(), collageView.getBitmap().getHeight()};
            collageView.placeSticker(this, true, size);

            if (stickerDialog.isShowing()) {
                stickerDialog.dismiss();
            }
        }

        this.collageView.invalidate();

    }

    @Override
    public void onBackPressed() {
        // The back key and the on-screen back button share handleBack.
        handleBack();
    }

    public void onClickBack(View v) {
        handleBack();
    }

    /**
     * Adds the text typed in textInput as a movable, selected text item near the screen centre,
     * coloured with the stored "color_2" value.
     */
    public void addTextSticker() {

        this.collageView.setFreHandDrawMode(false);

        String strInsertText = this.textInput.getText().toString();
        // Empty or null text only shows a toast; no item is added.
        if (TextUtils.isEmpty(strInsertText)) {
            Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
        } else {
            int centerX = screenSize.x / 2;
            int centerY = screenSize.y / 2;
            Resources resources = getResources();
            int defaultColor = 0xFFF31919;

            defaultColor = PreferenceManager.getDefaultSharedPreferences(this).getInt("color_2", defaultColor);
            // 35 density-independent pixels in real pixels; at density 3.0 that is 105.
            int fontSize = (int) (this.density * 35.0F);

            textSticker = new TextItem(strInsertText, this.defaultFont, fontSize, defaultColor, formatHexColor(defaultColor), resources, getBaseContext());
            this.textSticker.setSelected(true);
            this.textSticker.setMovable(true);
            this.collageView.addItem(this.textSticker);
            // With a 1080 x 1920 screen and fontSize 105 the starting rectangle is (330, 910, 640,
            // 960).
            RectF textBounds = new RectF(centerX - fontSize * 2, centerY - 50, centerX + 100, centerY);
            this.collageView.placeItem(this, textBounds, null);
            this.collageView.invalidate();
        }
    }

    @Override
    protected void onDestroy() {

        // Each cleanup step has its own try so a failure deleting the temp folder does not stop
        // the ad view from being destroyed or super.onDestroy from running.
        try {
            FileUtils.deleteFolder(Environment.getExternalStorageDirectory() + "/dcim/" + FilterConfig.defaultFolder + "/temp");

        } catch (Exception ex) {
        }
        try {
            if (adView != null) {
                adView.destroy();
            }
        } catch (Exception ex) {
        }
        super.onDestroy();
    }

    /**
     * Moves the existing photos into the slots of another frame template, in list order. Items
     * that are not photos, such as stickers and text, are not re-added after the view is cleared.
     * When there are more photos than template outlines the extras are dropped: four photos into a
     * 3-slot template keep the first three.
     */
    private void rebuildFrameFromTemplate(int templateId) {
        float[][] newPositions = this.frameLayouts.getCirclePoints(templateId);
        float[][][] newPiecePaths = CollagePaths.getPaths(templateId);
        // A copy is taken because clearItems empties the view's list, which the loop still has to
        // walk.
        ArrayList<Object> existingImages = new ArrayList(this.collageView.getImages());
        this.collageView.clearItems();
        int positionIndex = 0;
        for (Object item : existingImages) {
            if (item instanceof CollageImage && !((CollageImage) item).isSticker()) {
                CollageImage belongingImage = (CollageImage) item;
                // The bound is the outline count, and newPositions is indexed with the same value,
                // so both template arrays are expected to have a row per slot.
                if (positionIndex < newPiecePaths.length) {
                    float centerX = newPositions[positionIndex][0];
                    float centerY = newPositions[positionIndex][1];
                    RectF dst = new RectF(centerX, centerY, centerX, centerY);
                    // Must come before the path loop, since it sets the scale factors that loop
                    // uses.
                    RectF targetRect = mapRectToCanvas(screenSize, dst);
                    Path clipPath = new Path();
                    boolean isFirst = true;
                    float[][] pathPoints = newPiecePaths[positionIndex];

                    for (int i = 0; i < pathPoints.length; i++) {
                        if (isFirst) {
                            isFirst = false;
                            clipPath.moveTo(pathPoints[i][0] * this.scaleX + this.collageView.frameBounds.left, pathPoints[i][1] * this.scaleY + this.collageView.frameBounds.top);
                        } else {
                            clipPath.lineTo(pathPoints[i][0] * this.scaleX + this.collageView.frameBounds.left, pathPoints[i][1] * this.scaleY + this.collageView.frameBounds.top);
                        }
                    }
                    belongingImage.setRect(targetRect);
                    belongingImage.setSelected(false);
                    this.collageView.addItem(belongingImage);
                    this.collageView.placeItem(getBaseContext(), targetRect, clipPath);
                    this.collageView.setFrameIndex(positionIndex);
                    this.collageView.invalidate();
                    positionIndex++;
                }
            }
        }
    }

    /**
     * Each back press closes the first visible panel in this order: brush, drawing, texture,
     * sticker, texture options, frame. Only when none is visible does the activity handle back and
     * leave.
     */
    private void handleBack() {
        this.collageView.setFreHandDrawMode(false);


        this.collageView.setFreHandDrawMode(false);
        if (this.brushPanel.isShown()) {
            this.brushPanel.setVisibility(View.GONE);
        } else if (this.drawViewLayout.isShown()) {
            this.drawViewLayout.setVisibility(View.GONE);
        } else if (this.textureLayout.isShown()) {
            this.textureLayout.setVisibility(View.GONE);
        } else if (this.stickerLayout.isShown()) {
            this.stickerLayout.setVisibility(View.GONE);
        } else if (this.textureOptionsPanel.isShown()) {
            this.textureOptionsPanel.setVisibility(View.GONE);
        } else if (this.frameLayout.isShown()) {
            this.frameLayout.setVisibility(View.GONE);
        } else
            super.onBackPressed();
    }


    /**
     * Example: 0xFFF31919 gives "#FFF31919"; a colour with zero alpha such as 0x00123456 gives
     * "#123456", as %06X pads to six digits but prints all eight when the alpha byte is set.
     */
    private String formatHexColor(int c) {
        return String.format("#%06X", 0xFFFFFFFF & c);
    }

    /**
     * Renders the collage view as it is now into a new ARGB bitmap of the view's size. The view
     * has to be laid out, because a width or height of 0 makes createBitmap throw.
     */
    private Bitmap captureCanvasBitmap() {
        Bitmap finalBitmap = Bitmap.createBitmap(this.collageView.getWidth(), this.collageView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(finalBitmap);
        this.collageView.draw(canvas);
        return finalBitmap;
    }


    @Override
    public void onFramePicked(int selectedFrameId) {
        if (this.frameId != selectedFrameId) {
            this.frameId = selectedFrameId;
            // Order matters: the new frame bitmap is set first, the texture is then rebuilt and
            // masked against that new bitmap, and the photos are moved into the new slots last.
            this.collageView.changeFrame(loadScaledBitmap(this.frameId, true), this.frameId);
            this.collageView.setTexture(createShadowBitmap(createTiledTexture(this.textureId)));
            rebuildFrameFromTemplate(this.frameId);
            this.collageView.invalidate();
        }
        this.frameLayout.setVisibility(View.GONE);
        this.frameButton.setImageResource(R.drawable.button_frame);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bundle extras;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    if (resultCode == RESULT_OK) {
                        if (data != null && data.getStringExtra("path") != null) {
                            String imagePath = data.getStringExtra("path");
                            new LoadFromPathTask(this).execute(new String[]{imagePath});
                        }
                    }
                    break;

                case 101:

                    // A missing intent or extras throws here and is only logged, so a bad 101
                    // result loads nothing.
                    try {
                        String filepath = data.getExtras().getString("savepath");
                        if (filepath != null) {
                            new LoadSourceTask(this, filepath).execute(new String[]{filepath});
                        }

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    break;
                case 105:
                    if (resultCode == RESULT_OK) {
                        if (data != null) {
                            String pathFile = data.getStringExtra("path");
                            if (pathFile != null)
                                new LoadPhotoTask(this, pathFile).execute(new String[]{pathFile});


                        }
                    }
                    break;
                case 200:
                    if (data != null) {
                        extras = data.getExtras();
                        if (extras != null)
                            bitmapChanged = extras.getBoolean("bitmapchanged");
                    }
                    break;

            }
        } else {
            setResult(RESULT_CANCELED);
        }
    }

    @Override
    public void onClick(View v) {
        /// create draw view panel open
        if (v.getId() == R.id.drawview) {

            if (this.drawViewLayout.isShown()) {
                this.collageView.setFreHandDrawMode(false);
                this.drawViewLayout.setVisibility(View.GONE);
            } else {
                this.collageView.setFreHandDrawMode(true);
                this.brushPanel.setVisibility(View.GONE);

                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.textureOptionsPanel.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.VISIBLE);
                this.drawViewLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
            }

            this.textureButton.setImageResource(R.drawable.button_texture);

            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.stickerview) {

            this.collageView.setFreHandDrawMode(false);
            // A visibility of 0 is View.VISIBLE.
            if (this.stickerLayout.getVisibility() == 0) {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                this.brushPanel.setVisibility(View.GONE);
                this.textureOptionsPanel.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                showStickerDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.stickertextview) {

            this.collageView.setFreHandDrawMode(false);
            if (this.stickerLayout.getVisibility() == 0) {
                this.stickerLayout.setVisibility(View.GONE);
            } else {
                this.brushPanel.setVisibility(View.GONE);
                this.textureOptionsPanel.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                showStickerTextDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        }  else if(v.getId() == R.id.imageView_DoneSticker){
            this.stickerLayout.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        } else if (v.getId() == R.id.frame_view) {

            this.collageView.setFreHandDrawMode(false);
            if (this.frameLayout.getVisibility() == 0) {
                this.frameLayout.setVisibility(View.GONE);
                this.frameButton.setImageResource(R.drawable.button_frame);
            } else {
                this.brushPanel.setVisibility(View.GONE);
                this.textureOptionsPanel.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.VISIBLE);
                this.frameLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));

                this.frameButton.setImageResource(R.drawable.button_frame_up);

                this.textureButton.setImageResource(R.drawable.button_texture);
            }
        } else if (v.getId() == R.id.texureview) {

            this.collageView.setFreHandDrawMode(false);
            if (this.textureLayout.getVisibility() == 0) {
                this.textureLayout.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture);
            } else {
                this.textureLayout.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.up_anim));
                this.brushPanel.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.textureOptionsPanel.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.VISIBLE);

                this.drawViewLayout.setVisibility(View.GONE);
                this.textureButton.setImageResource(R.drawable.button_texture_up);


                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        } else if (v.getId() == R.id.imageView_DoneColor) {
            this.textureLayout.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }

        // create text panel open
        else if (v.getId() == R.id.textview) {

            this.collageView.setFreHandDrawMode(false);
            // The text button opens the full-screen text dialog, or hides brushPanel if it is
            // showing.
            if (this.brushPanel.getVisibility() == 0) {
                this.brushPanel.setVisibility(View.GONE);
            } else {
                this.textureOptionsPanel.setVisibility(View.GONE);
                this.textureLayout.setVisibility(View.GONE);
                this.stickerLayout.setVisibility(View.GONE);
                this.frameLayout.setVisibility(View.GONE);
                this.drawViewLayout.setVisibility(View.GONE);
                showTextFontDialog();
                this.textureButton.setImageResource(R.drawable.button_texture);
                this.frameButton.setImageResource(R.drawable.button_frame);
            }
        }
        // creat draw view panel undo
        else if (v.getId() == R.id.imageViewUndoClick) {
            // Undo and redo also switch freehand mode on so the drawing layer stays active.
            collageView.setFreHandDrawMode(true);
            collageView.undo();

            this.textureButton.setImageResource(R.drawable.button_texture);

            this.frameButton.setImageResource(R.drawable.button_frame);
        }
        // create draw view panel redo
        else if (v.getId() == R.id.imageViewRedoClick) {
            collageView.setFreHandDrawMode(true);
            collageView.redo();

            this.textureButton.setImageResource(R.drawable.button_texture);

            this.frameButton.setImageResource(R.drawable.button_frame);
        }
        // create draw view panel done
        else if (v.getId() == R.id.imageViewDoneClick) {
            collageView.setFreHandDrawMode(false);
            if (this.drawViewLayout.isShown()) {
                this.drawViewLayout.setVisibility(View.GONE);
            }
            this.textureButton.setImageResource(R.drawable.button_texture);

            this.frameButton.setImageResource(R.drawable.button_frame);
        }

        // creat draw view panel brush size
        else if (v.getId() == R.id.imageViewBrushSize) {
            this.collageView.setFreHandDrawMode(true);
            if (this.brushSizeBar.isShown()) {
                // INVISIBLE keeps the bar's space in the layout, so the panel does not change size
                // when it is toggled.
                this.brushSizeBar.setVisibility(View.INVISIBLE);
            } else {
                this.brushSizeBar.setVisibility(View.VISIBLE);
            }
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }

        // creat draw view panel color open
        else if (v.getId() == R.id.imageViewColorbtn) {
            this.collageView.setFreHandDrawMode(true);
            isTextColorPick = false;
            openColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);

            this.frameButton.setImageResource(R.drawable.button_frame);
        }

        // create text panel close
        else if (v.getId() == R.id.buttonDone) {
            // An empty text only shows a toast in addTextSticker; the panels below change either
            // way.
            addTextSticker();
            this.brushPanel.setVisibility(View.INVISIBLE);
            this.brushPanel.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.top_to_bottom_anim));
            this.textureOptionsPanel.setVisibility(View.VISIBLE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }

        // create text panel color
        else if (v.getId() == R.id.textViewColor) {

            this.collageView.setFreHandDrawMode(false);
            isTextColorPick = true;
            openColorPicker();
            this.textureButton.setImageResource(R.drawable.button_texture);

            this.frameButton.setImageResource(R.drawable.button_frame);
        }

        // create text panel close
        else if (v.getId() == R.id.font_usless) {
            this.textureOptionsPanel.setVisibility(View.GONE);
            this.textureButton.setImageResource(R.drawable.button_texture);
            this.frameButton.setImageResource(R.drawable.button_frame);
        }
        // create save panel save
        else if (v.getId() == R.id.svaeview) {
            try {
                // Saving needs nextPieceIndex above the frame's rectangle count; otherwise a toast
                // asks for photos. Any exception in this block is swallowed.
                if (this.nextPieceIndex <= this.collageView.getNumberOfRectInFrame()) {
                    Toast.makeText(this, "Please Add photo and create collage !!!", Toast.LENGTH_LONG).show();

                } else {

                    if (captureCanvasBitmap() != null) {
                        try {
                            saveBitmap(captureCanvasBitmap());
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(this, "Something Wrong Please Try Again !!!", Toast.LENGTH_LONG).show();

                    }
                }
            } catch (Exception ex) {

            }
        }

    }


    @SuppressLint("NewApi")
    private void showTextFontDialog() {
        textDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        textDialog.setContentView(R.layout.c36);
        textDialog.setCancelable(true);
        textDialog.setCanceledOnTouchOutside(true);
        textDialog.show();

        final RelativeLayout displayLayout = (RelativeLayout) textDialog.findViewById(R.id.rel_font_id);
        // This local hides the screenSize field; it is the panel height, e.g. 1920 / 2.2 = 872.7,
        // cast down to 872 pixels.
        int screenSize = (int) (LayoutConstants.screenHeight / 2.2);
        displayLayout.getLayoutParams().height = screenSize;


        keyboardIcon = (ImageView) textDialog.findViewById(R.id.keyboard_id);
        fontsIcon = (ImageView) textDialog.findViewById(R.id.fontss_id);
        colorsIcon = (ImageView) textDialog.findViewById(R.id.colors_id);
        bgColorIcon = (ImageView) textDialog.findViewById(R.id.bg_color_id);
        shadowColorIcon = (ImageView) textDialog.findViewById(R.id.shadow_color_id);
        alignIcon = (ImageView) textDialog.findViewById(R.id.align_id);
        doneIcon = (ImageView) textDialog.findViewById(R.id.done_id);
        textEditView = (StyledEditText) textDialog.findViewById(R.id.edtview_id);
        fontGrid = (GridView) textDialog.findViewById(R.id.fontgridview_id);
        colorGrid = (GridView) textDialog.findViewById(R.id.gridColor_id);
        backColorGrid = (GridView) textDialog.findViewById(R.id.gridBackColor_id);
        shadowColorGrid = (GridView) textDialog.findViewById(R.id.gridshadowColor_id);
        backColorPanel = (LinearLayout) textDialog.findViewById(R.id.lin_BackColor_id);
        shadowColorPanel = (LinearLayout) textDialog.findViewById(R.id.shadow_BackColor_id);
        opacitySeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_opcity_id);
        shadowSeekBar = (SeekBar) textDialog.findViewById(R.id.seekbar_shadow_id);

        textEditView.setGravity(Gravity.CENTER);

        opacitySeekBar.setOnSeekBarChangeListener(new BackgroundAlphaSeekListener(this));
        shadowSeekBar.setOnSeekBarChangeListener(new ShadowSeekListener(this));


        doneIcon.setOnClickListener(new TextConfirmClickListener(this));

        bgColorIcon.setOnClickListener(new StyleTabClickListener(this));

        shadowColorIcon.setOnClickListener(new ColorTabClickListener(this));

        alignIcon.setOnClickListener(new AlignToggleClickListener(this));


        colorsIcon.setOnClickListener(new FontTabClickListener(this));

        fontsIcon.setOnClickListener(new BackgroundTabClickListener(this));

        keyboardIcon.setOnClickListener(new KeyboardToggleClickListener(this));
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // SHOW_FORCED keeps the keyboard up until it is closed explicitly, for example through
        // hideKeyboard.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);

    }

    /**
     * Closes the keyboard for the window that holds the given view.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showStickerDialog() {
        // Each call builds a new dialog and replaces the stored reference that onStickerPicked
        // dismisses.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c24);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.grid_sticker_id);
        // The grid shows ColorConstants.stickerIds; the activity itself is passed to the adapter
        // as its listener.
        stickerAdapter = new ImageGridAdapter2(this, R.layout.c32, ColorConstants.stickerIds, this);
        stickerGrid.setAdapter(stickerAdapter);

        emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
        snapIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
        loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
        emoticonIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoticon_id);
        foodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
        flowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
        handIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
        comicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
        vectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
        flagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
        extraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);
        // sticker category tab listeners
        emojiIcon.setOnClickListener(new EmojiCategoryClickListener(this));

        snapIcon.setOnClickListener(new TextCategoryClickListener(this));

        loveIcon.setOnClickListener(new LoveCategoryClickListener(this));

        emoticonIcon.setOnClickListener(new EmoticonCategoryClickListener(this));

        foodIcon.setOnClickListener(new FoodCategoryClickListener(this));

        flowerIcon.setOnClickListener(new FlowerCategoryClickListener(this));

        handIcon.setOnClickListener(new HandCategoryClickListener(this));

        comicIcon.setOnClickListener(new ComicCategoryClickListener(this));

        vectorIcon.setOnClickListener(new StickerCategoryOneListener(this));

        flagIcon.setOnClickListener(new StickerCategoryTwoListener(this));

        extraIcon.setOnClickListener(new StickerCategoryThreeListener(this));
        stickerDialog.show();
    }

    private void showStickerTextDialog() {
        // Like showStickerDialog but with ColorConstants.textStickers and no category tabs; it
        // also replaces the stored stickerDialog reference.
        stickerDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        stickerDialog.setContentView(R.layout.c25);
        stickerDialog.setCancelable(true);
        stickerDialog.setCanceledOnTouchOutside(true);
        stickerGrid = (GridView) stickerDialog.findViewById(R.id.gridView_stickers);
        textStickerAdapter = new ImageGridAdapter2(this, R.layout.c32,ColorConstants.textStickers, this);
        stickerGrid.setAdapter(textStickerAdapter);
        stickerDialog.show();
    }

    private void saveBitmap(Bitmap bitmap) throws FileNotFoundException {
        // Saving runs in SaveCreationTask; this method only starts it with the captured bitmap.
        new SaveCreationTask(this, this, bitmap).execute(new Void[0]);
    }

    /**
     * Shows the interstitial when one has loaded, otherwise asks for a new load so a later call
     * can show it.
     */
    final void showInterstitialOrLoad() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadInterstitial();
        }
    }

    final void loadInterstitial() {
        // Skips a new request while an ad is already loaded.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            interstitialAd.loadAd(adRequest);
        }
    }

    @Override
    public void onFontPicked(Object value) {
        String fontPath = value.toString();
        Typeface font = Typeface.createFromAsset(getAssets(), fontPath);
        textEditView.setTypeface(font);

    }

    @Override
    public void onTextColorPicked(int color) {
        int textColor;
        int colr = Color.parseColor("#123123");
        // The swatch equal to "#123123" opens the custom picker starting at opaque red; every
        // other swatch is applied directly to the text and is not stored in a field.
        if (colr == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xffff0000, true, new TextColorPickListener(this));
            dialog.show();
        } else {
            textColor = color;
            textEditView.setTextColor(textColor);
        }

    }

    @Override
    public void onBackColorPicked(int color) {
        int bgColor;
        // "#f2f1f0" opens the custom picker and "#123123" clears the background to fully
        // transparent. Any other swatch becomes the background. Opacity is first reset to full
        // (255).
        opacitySeekBar.setProgress(255);
        int colr = Color.parseColor("#f2f1f0");
        if (colr == color) {
            // The custom choice is handled by BackgroundColorPickListener instead of the branches
            // below.
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xffff0000, true, new BackgroundColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == color) {
            backgroundColor = 0;
            bgColor = backgroundColor;
            textEditView.setBackgroundColor(bgColor);
        } else {
            bgColor = color;
            backgroundColor = bgColor;
            textEditView.setBackgroundColor(bgColor);
        }
    }

    /**
     * Draws a view into a new bitmap. A view not yet measured is measured with UNSPECIFIED specs,
     * so it takes its natural size, and laid out at the origin before drawing; a measured view is
     * drawn at its current width and height.
     */
    public static Bitmap createTextBitmap(View v) {
        Bitmap b;
        if (v.getMeasuredHeight() <= 0) {
            int specWidth = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            // A 0 size with UNSPECIFIED mode puts no limit on the view, so the measured size is
            // what its content asks for.
            v.measure(specWidth, specWidth);
            b = Bitmap.createBitmap(v.getMeasuredWidth(), v.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
            v.draw(c);
        } else {
            b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(b);
            v.layout(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.draw(c);
        }

        return b;
    }

    @Override
    public void onShadowColorPicked(int color) {
        int shColor;
        shadowSeekBar.setProgress(255);
        int colr = Color.parseColor("#f2f1f0");
        if (colr == color) {
            AmbilWarnaDialog dialog = new AmbilWarnaDialog(this, 0xffff0000, true, new ShadowColorPickListener(this));
            dialog.show();
        } else if (Color.parseColor("#123123") == (color)) {
            shadowColor = 0x00000000;
            shColor = shadowColor;
            // A 0.01 radius gives an almost sharp shadow shifted 3 pixels left and 3 pixels down.
            textEditView.setShadowLayer(0.01f, -3, 3, shColor);
        } else {
            shColor = color;
            shadowColor = shColor;
            textEditView.setShadowLayer(0.01f, -3, 3, shColor);
        }
    }

}
