/*
 * Runs a collage editor screen: the user picks a template frame, fills its numbered slots with
 * photos, and adds stickers, text, freehand drawing and a texture behind the frame, all drawn by
 * one CollageFrameView. addPhotoFromPath and reapplyTemplate place a photo the same way: look up
 * the slot's center in CollageLayouts and its polygon in CollagePaths, map template coordinates to
 * the canvas with scaleRectToCanvas, then give the photo, rectangle and clip path to the view.
 * Results of started screens come back through onActivityResult, and tap, color, font and sticker
 * choices arrive through the callbacks this activity implements. The view's bitmap is read to size
 * and mask every texture, so a texture is always built after the frame is set up.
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

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Random;

import photo.collage.util.BitmapBuilder;

public class CollageEditorActivity3 extends Activity implements
		View.OnClickListener, ToolCallback, SizeListener, ResultListener {
	CollageFrameView collageView;

	/**
	 * Drawable resource id of the current template; it is decoded as the frame bitmap and also
	 * used as the key into CollageLayouts and CollagePaths. 0 means no template was passed in, and
	 * then onCreate decodes no frame bitmap.
	 */
	private int collageId;

	ImageView keyboardButton, fontButton, colorButton, backColorButton,
			shadowColorButton, alignButton, doneButton;
	StyledEditText textView;
	Dialog fontDialog;
	GridView fontGrid, colorGrid, backColorGrid, shadowColorGrid;
	LinearLayout backColorLayout,shadowColorLayout;

	/**
	 * Text background and shadow colors chosen in the font dialog; Color.TRANSPARENT when cleared,
	 * and 0 (also transparent) at start.
	 */
	int backgroundColor, shadowColor;

	private SeekBar opacitySeek, shadowSeek;
	private SeekBar brushSizeSeek;
	private TouchPoint touchPoint;

	private View drawPanel, texturePanel, framePanel, stickerPanel;
	private LinearLayout textPanel;
	private LinearLayout textureLayout, bottomPanel, textureContainer;
	private ImageView textureButton, frameButton;
	ImageView emojiIcon, textIcon, loveIcon, emoticonIcon, foodIcon,
			flowerIcon, handIcon, comicIcon, vectorIcon, flagIcon,
			extraIcon;

	CollageImage selectedImage;
	/**
	 * Read from the "PHOTO_TYPE" extra only when the "COLLAGE" extra is present, then passed on to
	 * FilterThumbnails.populate.
	 */
	private int photoType;
	private Bitmap templateBitmap;
	private CollageLayouts layouts;
	/**
	 * 1-based slot number in the current template: the placement methods read array entry
	 * selectedIndex - 1, so slot 1 maps to index 0.
	 */
	private int selectedIndex;
	private Point screenSize;
	/**
	 * Template-to-canvas scale factors left by the last scaleRectToCanvas call; the path-building
	 * loops read them, so that call has to come first.
	 */
	private float scaleX, scaleY;
	boolean saveSucceeded;
	private EditText editText;
	int alignMode = 1, brushSize;
	private TextItem textItem;
	private String fontName;
	InterstitialAd interstitialAd;
	boolean ready = true;
	Bitmap flipBitmap;
	ImageGridAdapter2 stickerAdapter;
	private GridView stickerGrid;
	FontListAdapter backColorAdapter;
	ColorSwatchAdapter shadowColorAdapter;
	StickerGridAdapter fontAdapter;

	ProgressDialogHelper progressDialog;
	private ImageGridAdapter2 textStickerAdapter;
	private Dialog stickerDialog;
	/**
	 * Static, so it is shared by every instance of this activity; onCreate points it at
	 * AppConfig.collageFolder and creates the folder if missing.
	 */
	private static File collageDir;
	Context context;
	boolean isTextColor;
	private float density;
	private AdView adView;
	/**
	 * When true, onStickerPicked applies the picked resource as the frame texture instead of
	 * adding a sticker.
	 */
	boolean textureMode = false;


	ColorListAdapter colorAdapter;

	String tempPath;
	/**
	 * Texture drawable chosen at random in onCreate; onFramePicked reuses it, so the texture stays
	 * the same when the template changes.
	 */
	private int randomTextureRes;
	
	  /**
	   * Swaps the photo "old" for a new one loaded from uri, clipped to the given path.
	   * selectedIndex is 1-based here, so it must be at least 1 or the center lookup throws
	   * ArrayIndexOutOfBoundsException. old must be a CollageImage, since it is cast without a
	   * check.
	   */
	  void placeImageInShape(String uri, Path path, Object old) {
	        // Template coordinates of each slot's center, indexed from 0.
	        float[][] baseCoords = layouts.getCenters(collageId);

	        float posX = baseCoords[selectedIndex - 1][0];
	        float posY = baseCoords[selectedIndex - 1][1];

	        // Zero-size rectangle at the slot center, so scaleRectToCanvas turns it into a single
	        // canvas point rather than an area.
	        RectF scaled = new RectF(posX, posY, posX, posY);
	        Bitmap bitmap = BitmapBuilder.build(this, screenSize.x, screenSize.y, true, null, uri);
	        // Also refreshes scaleX and scaleY from the current frame bitmap.
	        RectF finalRectF = scaleRectToCanvas(screenSize, scaled);

	        // The region is the path clipped to its bounding box, with the bounds cast to int, so
	        // contains tests the touch against the filled shape rather than the whole box.
	        Region rgn = new Region();

	        RectF rectF = new RectF();
	        path.computeBounds(rectF, true);
	        rgn.setPath(path, new Region((int) rectF.left, (int) rectF.top,
	                (int) rectF.right, (int) rectF.bottom));

	        int pos = 0;

	        // The test does not use pos, so the loop either stops at 0 when the touch is inside
	        // the shape or runs to baseCoords.length when it is not.
	        for (; pos < baseCoords.length; pos++)
	            if (rgn.contains((int) touchPoint.getX(),
	                    (int) touchPoint.getY())) {
	                break;
	            }

	        // the photo is only replaced when the touch lies inside the shape
	        if (pos >= baseCoords.length) {
	            return;
	        }

	        CollageImage photo = new CollageImage(bitmap, getResources());

	        photo.setRect(scaled);

	        // The old photo's FrameRef is read before it is removed; if the image holds none, the
	        // view's own record for it is asked, and whatever is found is put on the new photo at
	        // the end.
	        FrameRef ref = ((CollageImage) old).getFrameRef();

	        if (ref == null)
	            ref = collageView.getFrameRef(old);

	        collageView.getImages().remove(old);

	        photo.setPath(uri);
	        photo.setSticker(false);
	        photo.setSelected(false);
	        collageView.addItem(photo);

	        // The clip path is the one passed in, used as given; it is not rebuilt from
	        // CollagePaths here.
	        collageView.placeItem(getBaseContext(), finalRectF, path);

	        if (ref != null) {
	            photo.setFrameRef(ref);
	        }


	    }

	    /**
	     * Adds the photo at photoPath to slot selectedIndex (1-based), clipped to that slot's
	     * polygon from CollagePaths.
	     */
	    void addPhotoFromPath(String photoPath) {

	        // Both tables are looked up by template id; slot k has its center at baseCoords[k] and
	        // its polygon at arrPoints[k].
	        float[][] baseCoords = layouts.getCenters(collageId);
	        float[][][] arrPoints = CollagePaths.getPaths(collageId);


	        Path path = new Path();

	        float posX = baseCoords[selectedIndex - 1][0];
	        float posY = baseCoords[selectedIndex - 1][1];

	        RectF scaled = new RectF(posX, posY, posX, posY);

	        Bitmap photoBitmap = BitmapBuilder.build(this, screenSize.x, screenSize.y, true, null, photoPath);

	        // Runs before the path loop below because it sets scaleX and scaleY, which the loop
	        // uses to map polygon points.
	        RectF rectF = scaleRectToCanvas(screenSize, scaled);

	        float[][] pathPoints = arrPoints[selectedIndex - 1];
	        // the first point starts the shape, the rest are joined by lines
	        boolean isFirst = true;
	        for (int i = 0; i < pathPoints.length; i++) {

	            if (isFirst) {
	                isFirst = false;
	                // Each polygon point is scaled by the template-to-canvas factors and shifted
	                // by the frame's top-left corner, e.g. point (50, 80) with scales 2.0 and 2.17
	                // and offset (40, 200) lands at about (140, 373.7).
	                path.moveTo(pathPoints[i][0] * this.scaleX + collageView.frameBounds.left,
	                        pathPoints[i][1] * this.scaleY + collageView.frameBounds.top);
	            } else {
	                path.lineTo(pathPoints[i][0] * this.scaleX + collageView.frameBounds.left,
	                        pathPoints[i][1] * this.scaleY + collageView.frameBounds.top);
	            }
	        }

	        CollageImage photo = new CollageImage(photoBitmap, getResources());

	        // The stored rect is the unscaled template point, while placeItem receives the canvas
	        // rect.
	        photo.setRect(scaled);
	        photo.setSticker(false);
	        photo.setPath(photoPath);
	        photo.setSelected(false);


	        collageView.addItem(photo);
	        collageView.placeItem(getBaseContext(), rectF, path);
	        // setFrameIndex takes a 0-based index, one less than selectedIndex.
	        collageView.setFrameIndex(selectedIndex - 1);
	        // Post-increment: the view receives the value before the increment, so the first photo
	        // passes 1 and leaves count at 2. The save button compares count with
	        // getNumberOfRectInFrame.
	        collageView.setImageCount(count++);


	    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.c05);
		backgroundColor = 0;
		shadowColor = 0;
		// Global flag on AppConfig recording that the editor has been opened.
		AppConfig.editorOpened = true;
		// The interstitial is requested as soon as the screen is created, which gives it time to
		// load before showInterstitialAd is called.
		interstitialAd = new InterstitialAd(CollageEditorActivity3.this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new AdClosedListener2(this));
		loadInterstitialAd();

		// Any failure in the banner setup is swallowed so the editor still opens; adView then
		// stays null if the failure came before its assignment.
		try {

			if (AppConfig.isOnline(getApplicationContext())) {

				MobileAds
						.initialize(
								this,
								getResources().getString(
										R.string.ADMOB_APP_ID));

				adView = (AdView) findViewById(R.id.adView);

				AdRequest adRequest = new AdRequest.Builder().build();
				adView.loadAd(adRequest);
			} else {

				// Offline, the banner view is kept but its layout height is set to 0.
				adView = (AdView) findViewById(R.id.adView);
				adView.getLayoutParams().height = 0;
			}
		} catch (Exception e) {

		}


		context = this;

		layouts = new CollageLayouts();

		collageDir = new File(AppConfig.collageFolder);
		if (!collageDir.exists()) {
			collageDir.mkdirs();
		}

		File cacheDir = new File(AppConfig.cacheFolder);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}

		framePanel = findViewById(R.id.insert_frame_id);


		// Defaults to 0 (no template) unless the launching intent carries "COLLAGE".
		collageId = 0;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("COLLAGE")) {
				photoType = extras.getInt("PHOTO_TYPE");
				collageId = extras.getInt("COLLAGE");
			}
		}

		textureLayout = (LinearLayout) findViewById(R.id.texureview_id);
		textureLayout.setVisibility(View.VISIBLE);

		collageView = (CollageFrameView) findViewById(R.id.custom_frame_view_id);
		collageView.setOnTapListener(this);
		collageView.setOnButtonClickListener(this);


		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// Freehand color comes from preference "color_1" (text uses "color_2"), with 0xFFF31919 as
		// the default.
		int freHandColor = prefs.getInt("color_1", 0xFFF31919);

		collageView.setDrawColor(freHandColor);

		brushSizeSeek = (SeekBar) findViewById(R.id.seek_brush_size_nakami_id);
		// Brush size runs from 0 to 50 and starts at 10.
		brushSizeSeek.setMax(50);
		brushSizeSeek.setProgress(10);
		brushSizeSeek
				.setOnSeekBarChangeListener(new BrushSizeListener2(this));

		frameButton = (ImageView) findViewById(R.id.frame_view);
		textureButton = (ImageView) findViewById(R.id.texureview);
		texturePanel = findViewById(R.id.insert_texture_id);
		stickerPanel = findViewById(R.id.insert_sticker_id);
		bottomPanel = (LinearLayout) findViewById(R.id.lintex_nakami_id);
		textureContainer = (LinearLayout) findViewById(R.id.Texture_id);

		populateTextureCategories();

		texturePanel.setVisibility(View.GONE);

		drawPanel = findViewById(R.id.insert_drawview_id);

		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		screenSize = getScreenSize(display);

		// Decoded with inScaled false, so the add-photo button keeps the resource's pixel size
		// instead of being scaled to screen density.
		Bitmap btnAdd = decodeScaledBitmap(R.drawable.ic_add_photo, false);

		{

			// Only when a template was passed in is the frame bitmap decoded and handed to the
			// view here.
			if (collageId != 0) {
				templateBitmap = decodeScaledBitmap(collageId, true);

				collageView.setFrameBitmap(templateBitmap);
				collageView.invalidate();

			}
		}

		editText = (EditText) findViewById(R.id.editText_id);
		initEditTextListeners();

		items.clear();
		textPanel = (LinearLayout) findViewById(R.id.insert_nakami_id);
		textPanel.setVisibility(View.INVISIBLE);

		// initFrame runs before makeTiledTexture below, which reads collageView.getBitmap() for
		// its size and mask.
		collageView.initFrame(this.collageId, btnAdd, screenSize);

		final Resources resources = getResources();
		density = resources.getDisplayMetrics().density;
		
		randomTextureRes = pickRandom(CollageLayouts.textureIds);

		// The random texture is cut to the frame mask, given a dark blurred edge by
		// createShadowBitmap, and handed to the view.
		Bitmap texture = this.makeTiledTexture(randomTextureRes);
		  collageView.setTexture(createShadowBitmap(texture));
		  
		collageView.invalidate();


		FilterThumbnails.populate(this, ((LinearLayout) findViewById(R.id.add_frame_ID)), this, photoType);

	}

	private void initEditTextListeners() {


		// EditTextWatcher and FocusLostListener3 both receive this activity as their host.
		editText.addTextChangedListener(new EditTextWatcher(this));

		editText.setOnFocusChangeListener(new FocusLostListener3(this));
	}

	final void hideKeyboard() {
		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// editText is assigned in onCreate; a call before that would throw NullPointerException.
		imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}

	@SuppressLint("InflateParams")
	private void populateTextureCategories() {
		if (textureContainer != null) {
			textureContainer.removeAllViews();
		}

		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (int i = 0; i < CollageLayouts.textureIds.length; i++) {
			RelativeLayout itemView = (RelativeLayout) inflater.inflate(
					R.layout.c17, null);
			// Each item's view id is its index in CollageLayouts.textureIds, so the first texture
			// gets id 0 and the third gets id 2; every item shares one listener class bound to
			// this activity.
			itemView.setId(i);

			itemView.setOnClickListener(new TextureClickListener3(this));

			((ImageView) itemView.findViewById(R.id.imageViewCategoryIcon))
					.setImageResource(CollageLayouts.textureIds[i]);
			textureContainer.addView(itemView);
		}
	}

	private ArrayList items = new ArrayList();
	private String[] penNames = { "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen", "Pen",
			"Pen", "Pen", "Pen", "Pen", "Pen", "Pen" };

	/**
	 * Asset paths in the form Typeface.createFromAsset accepts, relative to the assets folder;
	 * asset names match exactly, so the mixed-case extensions (ttf, TTF, otf) count.
	 */
	String[] fontPaths = { "fonts/pen1.ttf", "fonts/pen2.otf",
			"fonts/pen3.TTF", "fonts/pen4.otf", "fonts/pen5.ttf",
			"fonts/pen6.otf", "fonts/pen7.TTF", "fonts/pen8.ttf",
			"fonts/pens1.ttf", "fonts/pens2.ttf", "fonts/pens3.otf",
			"fonts/pens4.ttf", "fonts/pens5.ttf", "fonts/pens6.otf",
			"fonts/pens7.ttf", "fonts/pens8.ttf", "fonts/pens9.ttf",
			"fonts/pens10.otf", "fonts/pens11.ttf", "fonts/pens12.ttf",
			"fonts/pens14.ttf", "fonts/pens15.ttf", "fonts/pens16.ttf",
			"fonts/pens17.otf", "fonts/pens18.ttf", "fonts/pens19.ttf",
			"fonts/pens20.ttf", "fonts/pens21.otf", "fonts/pens22.otf",
			"fonts/pens23.ttf", "fonts/pens24.ttf", "fonts/pens25.otf",
			"fonts/pens26.otf", "fonts/pens27.ttf", "fonts/pens28.ttf",
			"fonts/pens29.ttf", "fonts/pens30.ttf", "fonts/pens31.ttf" };

	/**
	 * Private, starts at 1, and only addPhotoFromPath increments it, so after n added photos it is
	 * n + 1; replacing a photo or changing the template leaves it unchanged.
	 */
	private int count = 1;

	/**
	 * Output matches collageView.getBitmap() in size: the drawable is tiled over it with REPEAT on
	 * both axes, then every pixel whose mask pixel equals Color.TRANSPARENT (the int 0) is
	 * cleared. A mask pixel with zero alpha but nonzero color bits keeps its texture. Two int
	 * arrays of width times height are held at once, e.g. a 1000x1400 mask needs 1.4 million ints
	 * each.
	 */
	protected Bitmap makeTiledTexture(int textureId) {
		Bitmap maskBitmap = collageView.getBitmap();
		int width = maskBitmap.getWidth(),  height = maskBitmap.getHeight();

		Rect rect = new Rect(0, 0, width, height);

		// The cast requires a bitmap drawable; any other drawable type throws ClassCastException.
		BitmapDrawable tileTexture = (BitmapDrawable) this.getResources().getDrawable(textureId);
		tileTexture.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);

		final Bitmap compositeBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas compositeCanvas = new Canvas(compositeBitmap);
		tileTexture.setBounds(rect);
		tileTexture.draw(compositeCanvas);

		// getPixels and setPixels use stride rect.width(), so array index i is row i / width,
		// column i % width.
		int numPixels = rect.width() * rect.height();
		int[] alphaPixels = new int[numPixels]; // the mask
		int[] texturePixels = new int[numPixels]; // the texture

		maskBitmap.getPixels(alphaPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		compositeBitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		// keep the texture only where the frame mask is not transparent
		for (int i = 0; i < numPixels; ++i) {
			if (alphaPixels[i]==Color.TRANSPARENT) {
				texturePixels[i] = Color.TRANSPARENT;
			}
		}
		compositeBitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		return compositeBitmap;
	}
	/**
	 * Returns a bitmap of the same size: the source's alpha is blurred SOLID with radius 15, drawn
	 * in black at the offset extractAlpha reports, and the source is drawn on top at (0, 0). Only
	 * the halo around the opaque shape stays visible, as a dark outline, and any part of it beyond
	 * the bitmap edges is cut off.
	 */
	public Bitmap createShadowBitmap(Bitmap textureBitmap) {
		Bitmap shadowImage = Bitmap.createBitmap(textureBitmap.getWidth(), textureBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(shadowImage);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		Paint paint = new Paint();
		paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.SOLID));
		int[] offsetXY = new int[2];
		// extractAlpha fills offsetXY with where the blurred mask has to be drawn to line up with
		// the source; the blur grows the mask outward, so these offsets are typically negative.
		Bitmap alphMap= textureBitmap.extractAlpha(paint, offsetXY);

		Paint solidPut = new Paint();
		solidPut.setColor(Color.BLACK);
		canvas.drawBitmap(alphMap, offsetXY[0], offsetXY[1], solidPut);
		// The alpha bitmap is recycled once drawn; the returned bitmap does not refer to it.
		alphMap.recycle();
		// Drawn over the black halo, so the texture itself is not darkened.
		canvas.drawBitmap(textureBitmap, 0f, 0f, null);
		return shadowImage;
	}

	/**
	 * Same masking as makeTiledTexture with a solid fill instead of a tiled drawable, e.g.
	 * 0xFF00FF00 gives opaque green wherever the frame mask pixel is not exactly 0.
	 */
	protected Bitmap createColorFilledBitmap(int color) {
		Bitmap maskBitmap = collageView.getBitmap();
		int width = maskBitmap.getWidth(),  height = maskBitmap.getHeight();

		Rect rect = new Rect(0, 0, width, height);
		final Bitmap compositeBitmap = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
		Canvas compositeCanvas = new Canvas(compositeBitmap);
		compositeCanvas.drawColor(color);
		int numPixels = rect.width() * rect.height();
		int[] alphaPixels = new int[numPixels]; // the mask
		int[] texturePixels = new int[numPixels]; // the texture

		maskBitmap.getPixels(alphaPixels, 0, rect.width(), 0, 0, rect.width(), rect.height());
		compositeBitmap.getPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		for (int i = 0; i < numPixels; ++i) {
			if (alphaPixels[i]==Color.TRANSPARENT) {
				texturePixels[i] = Color.TRANSPARENT;
			}
		}
		compositeBitmap.setPixels(texturePixels, 0, rect.width(), 0, 0, rect.width(), rect.height());

		return compositeBitmap;
	}
	
	@Deprecated
	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private static Point getScreenSize(Display display) {
		Point screenSize = new Point();
		// Display.getSize is used when present; NoSuchMethodError on older platforms falls back to
		// the deprecated getWidth and getHeight.
		try {
			display.getSize(screenSize);
		} catch (NoSuchMethodError ignore) {
			screenSize.x = display.getWidth();
			screenSize.y = display.getHeight();
		}
		return screenSize;
	}

	/**
	 * des true lets the decoder scale to screen density (templates); false keeps the resource's
	 * pixel size (the add-photo button).
	 */
	private Bitmap decodeScaledBitmap(int drawable, boolean des) {

		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inDither = true;
		options.inPreferredConfig = Bitmap.Config.RGB_565;
		if (des) {
			options.inScaled = true;
		} else {
			options.inScaled = false;
		}

		return BitmapFactory.decodeResource(getResources(), drawable, options);
	}

	/**
	 * A new Random per call; an empty array throws IllegalArgumentException, since nextInt rejects
	 * a bound of 0.
	 */
	public static int pickRandom(int[] array) {
		return array[new Random().nextInt(array.length)];
	}
	public void showColorPicker() {
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(this);

		// isTextColor chooses which stored color starts the dialog: "color_2" for text, "color_1"
		// for freehand drawing, both defaulting to 0xFFF31919; ColorPrefListener receives the same
		// preferences object.
		int color = 0;

		if (isTextColor) {
			color = prefs.getInt("color_2", 0xFFF31919);
		} else {
			color = prefs.getInt("color_1", 0xFFF31919);
		}

		new yuku.ambilwarna.AmbilWarnaDialog(this, color, true,
				new ColorPrefListener(this, prefs))
				.show();


	}



	/**
	 * Tap on a collage item. A photo (non-sticker CollageImage) gets the action menu, and its touch
	 * point is kept for placeImageInShape. Anything else, such as a sticker or text item, gets a
	 * delete confirmation. A null object is ignored.
	 */
	@Override
	public void onResult(Object obj, TouchPoint touchPoint, int type) {
		if (obj != null) {
			if (obj instanceof CollageImage && !((CollageImage) obj).isSticker()) {

				selectedImage = (CollageImage) obj;

				this.touchPoint = touchPoint;
				// getSlot's result becomes selectedIndex, which placeImageInShape reads as
				// 1-based.
				selectedIndex = collageView.getSlot(obj);

				final Dialog menuDailog = new Dialog(CollageEditorActivity3.this);
				menuDailog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				menuDailog.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				menuDailog.setContentView(R.layout.c21);
				// Not cancelable: the back key and outside taps do not close the menu, so it has
				// to be closed from its own controls.
				menuDailog.setCancelable(false);
				menuDailog.show();

				LinearLayout filter = (LinearLayout) menuDailog
						.findViewById(R.id.Filter_id);
				LinearLayout replacePhoto = (LinearLayout) menuDailog
						.findViewById(R.id.replacephoto_id);

				LinearLayout cancel = (LinearLayout) menuDailog
						.findViewById(R.id.cancel_id);

				LinearLayout flipUbhais = (LinearLayout) menuDailog
						.findViewById(R.id.flipphoto_id);




				cancel.setOnClickListener(new DialogCloseListener(this, menuDailog));
				flipUbhais.setOnClickListener(new CreateTextureListener(this, menuDailog, obj));
				filter.setOnClickListener(new OpenEditorListener3(this, menuDailog, obj));


				replacePhoto.setOnClickListener(new NavigateListener(this, menuDailog));

			}

			else {						

				Dialog confirm = new Dialog(CollageEditorActivity3.this);
				confirm.requestWindowFeature(Window.FEATURE_NO_TITLE);
				confirm.setContentView(R.layout.c12);
				confirm.getWindow().setBackgroundDrawable(
						new ColorDrawable(android.graphics.Color.TRANSPARENT));
				// Outside taps do not dismiss it, while the back key still can, since
				// setCancelable keeps its default.
				confirm.setCanceledOnTouchOutside(false);

				ImageView imgyes = (ImageView) confirm.findViewById(R.id.dial_yes);
				ImageView imgno = (ImageView) confirm.findViewById(R.id.dial_no);

				// ItemRemoveListener receives the tapped item together with the dialog.
				imgyes.setOnClickListener(new ItemRemoveListener(this, obj, confirm));
				imgno.setOnClickListener(new DialogDismissListener2(this, confirm));
				confirm.show();

			}
		}

	}

	@Override
	public void onFontPicked(Object fontPath) {
		// fontPath is an asset path for the font; createFromAsset throws if the asset is missing.
		// textView exists only after openFontDialog.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				fontPath.toString());
		textView.setTypeface(myTypeface);
	}

	@Override
	public void onTextColorPicked(int color) {
		// The parsed value of "#123123" is a command, not a color: it opens the custom color
		// dialog starting from 0xFFFF0000, with TextColorListener2 taking the result. Any other
		// value goes straight to textView, which exists only after openFontDialog.
		if (Color.parseColor("#123123") == color) {

			new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true,
					new TextColorListener2(this))
					.show();

		} else {
			textView.setTextColor(color);

		}

	}

	@Override
	public void onBackColorPicked(int color) {
		// Two parsed colors act as commands: "#f2f1f0" opens a color dialog and "#123123" clears
		// the background; any other value becomes the background color. opacitySeek is set in
		// openFontDialog, so that dialog must have been opened first.
		// The seek bar goes back to 255 before every choice.
		opacitySeek.setProgress(255);
		if (Color.parseColor("#f2f1f0") == color) {

			new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true,
					new BackgroundColorListener2(this))
					.show();


		} else if (Color.parseColor("#123123") == color) {
			backgroundColor = Color.TRANSPARENT;
			textView.setBackgroundColor(Color.TRANSPARENT);

		} else {

			backgroundColor = color;

			textView.setBackgroundColor(color);
		}

	}

	/**
	 * A view with no measured height is measured at its natural size with UNSPECIFIED specs and
	 * laid out at (0, 0) before drawing; an already laid-out view is drawn at its current size.
	 * Either way a zero width or height makes Bitmap.createBitmap throw IllegalArgumentException.
	 */
	public static Bitmap loadBitmapFromView(View view) {
		Bitmap bitmap;
		if (view.getMeasuredHeight() <= 0) {
			// not laid out yet: measure it at its natural size first
			view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
					View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
			bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
					view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
			view.draw(canvas);
		} else {
			bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
					Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			view.layout(view.getLeft(), view.getTop(), view.getRight(),
					view.getBottom());
			view.draw(canvas);
		}
		return bitmap;
	}

	@Override
	public void onShadowColorPicked(int color) {
		// Works like onBackColorPicked: shadowSeek goes back to 255, "#f2f1f0" opens the custom
		// dialog and "#123123" clears the shadow. shadowSeek and textView come from
		// openFontDialog.
		shadowSeek.setProgress(255);

		if (Color.parseColor("#f2f1f0") == color) {

			new yuku.ambilwarna.AmbilWarnaDialog(this, 0xFFFF0000, true,
					new ShadowColorListener2(this))
					.show();


		} else if (Color.parseColor("#123123") == color) {
			shadowColor = Color.TRANSPARENT;
			// Radius 0.01 with dx -3 and dy 3 draws a near-sharp copy of the text 3 px left and 3
			// px down.
			textView.setShadowLayer(.01f, -3f, 3f, Color.TRANSPARENT);

		} else {
			shadowColor = color;
			textView.setShadowLayer(.01f, -3f, 3f, color);

		}

	}

	/**
	 * Ubhais negates y (top-to-bottom mirror) and Aaadis negates x (left-to-right mirror); any
	 * other mode, null included, returns the same source object. Otherwise a new filtered bitmap
	 * is returned and the source is not recycled.
	 */
	public static Bitmap flipBitmap(Bitmap source, FlipMode type) {
		Matrix matrix = new Matrix();

		if (type == FlipMode.Ubhais) {
			matrix.preScale(1.0f, -1.0f);
		} else if (type == FlipMode.Aaadis) {
			matrix.preScale(-1.0f, 1.0f);
		} else {
			return source;
		}

		source = Bitmap.createBitmap(source, 0, 0, source.getWidth(),
				source.getHeight(), matrix, true);
		return source;
	}

	final Point getScreenPoint() {
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		return new Point(metrics.widthPixels, metrics.heightPixels);
	}

	/**
	 * The frame is fitted into the screen minus equal margins on both sides, taken from
	 * frameBounds.left and frameBounds.top: a 1080x1920 screen, frameBounds at (40, 200) and a
	 * 500x700 frame bitmap give scaleX = 1000 / 500 = 2.0 and scaleY = 1520 / 700 ≈ 2.17. X and Y
	 * are scaled on their own, so the two factors can differ.
	 */
	public RectF scaleRectToCanvas(Point screenSize, RectF rectF) {
		RectF destRectF = new RectF();
		Bitmap b = collageView.getBitmap();
		float screenWidth = (float) screenSize.x;
		float screenHeight = (float) screenSize.y;
		int mHeight = b.getHeight();
		int mWidth = b.getWidth();
		float scaleY, scaleX;
		int maxHeightAllowed = (int) (screenHeight - (collageView.frameBounds.top * 2));
		int maxWidthAllowed = (int) (screenWidth - (collageView.frameBounds.left * 2));

		scaleY = maxHeightAllowed * 1.0f / mHeight;
		scaleX = maxWidthAllowed * 1.0f / mWidth;

		// Stored in the fields as a side effect; addPhotoFromPath and reapplyTemplate read them
		// right after this call to map polygon points.
		this.scaleX = scaleX;
		this.scaleY = scaleY;

		// Each edge is scaled and shifted by the frame's top-left corner, e.g. with the factors
		// above the template point (100, 150) becomes about (240, 525.7).
		destRectF.set(rectF.left * scaleX + collageView.frameBounds.left, rectF.top
				* scaleY + collageView.frameBounds.top, rectF.right * scaleX
				+ collageView.frameBounds.left, rectF.bottom * scaleY
				+ collageView.frameBounds.top);

		return destRectF;
	}

	@Override
	public void onEmptySlotClick(int slotCount, int slot) {

		// slot is stored as the 1-based selectedIndex; slotCount is not read. Text and draw panels
		// are hidden and freehand mode turned off before the picker starts, and its result returns
		// to onActivityResult with request code 100.
		this.selectedIndex = slot;
		textPanel.setVisibility(View.GONE);
		drawPanel.setVisibility(View.GONE);

		collageView.setFreHandDrawMode(false);
		openImagePicker();
	}

	private void openImagePicker() {
		Intent intent = new Intent(this, ImagePickerActivity.class);
		startActivityForResult(intent, 100);
	}



	@Override
	public void onStickerPicked(int resourceId) {
		// In texture mode only the view's texture changes; no item is added and the dialog is left
		// alone.
		if (textureMode) {
			collageView.setTextureResource(resourceId);
		} else {

			// In sticker mode the bitmap is added as a non-movable sticker, then placeSticker
			// receives the frame bitmap's width and height in a two-element array.
			CollageImage sticker = new CollageImage(BitmapFactory.decodeResource(getResources(), resourceId), getResources());
			collageView.addItem(sticker);
			sticker.setMovable(false);
			sticker.setSticker(true);
			int[] nilajath0=new int[2];
			nilajath0[0]=collageView.getBitmap().getWidth();
			nilajath0[1]=collageView.getBitmap().getHeight();
			collageView.placeSticker(CollageEditorActivity3.this,true,nilajath0);
			// stickerDialog has to exist already, created by openStickerDialog or
			// openStickerTextDialog, or this check throws NullPointerException.
			if(stickerDialog.isShowing())
			{
				stickerDialog.dismiss();
			}
		}
		collageView.invalidate();
	}

	@Override
	public void onBackPressed() {

		hidePanelsOrExit();

	}


	public void onClickBack(View v) {
		hidePanelsOrExit();
	}

	public void addTextSticker() {



		collageView.setFreHandDrawMode(false);
		String str = editText.getText().toString();
		// Empty or null text only shows a toast; nothing is added.
		if (TextUtils.isEmpty(str)) {
			Toast.makeText(this, "Please Add Text", Toast.LENGTH_SHORT).show();
			return;
		} else {
			int screenWidthHalf = screenSize.x / 2;
			int screenHeightHalf = screenSize.y / 2;
			Resources mResources = getResources();

			SharedPreferences prefs = PreferenceManager
					.getDefaultSharedPreferences(this);
			final int colorResId = prefs.getInt("color_2", 0xFFF31919);




			// 35 dp converted to pixels, e.g. 105 px at density 3.
			int textSize = (int) (35 * density);

			// The color from "color_2" is passed both as an int and as the hex string from
			// toHexColor.
			textItem = new TextItem(str, fontName, textSize, colorResId, toHexColor(colorResId),
					mResources, getBaseContext());

			textItem.setSelected(true);
			textItem.setMovable(true);
			collageView.addItem(textItem);

			// The box is placed around the screen center, not the frame: with a 1080x1920 screen
			// and 105 px text it is left 330, top 910, right 640, bottom 960. placeItem gets a
			// null path here, unlike photos, which get their slot polygon.
			RectF scaledRectF = new RectF(screenWidthHalf - textSize * 2,
					screenHeightHalf - 50, screenWidthHalf + 100,
					screenHeightHalf);
			collageView.placeItem(CollageEditorActivity3.this, scaledRectF, null);

			collageView.invalidate();
		}
	}

	@Override
	protected void onDestroy() {

		// Deletes the temp folder under external storage /dcim/<FilterConfig.defaultFolder>/temp;
		// any failure is ignored so the rest of onDestroy still runs.
		try {
			final String path = Environment.getExternalStorageDirectory()
					+ "/dcim/" + FilterConfig.defaultFolder + "/temp";
			FileUtils.deleteFolder(path);
		} catch (Exception e) {

		}

		try {
			// Destroy the AdView.

			if (adView != null)

				adView.destroy();

		} catch (Exception e1) {

		}
		super.onDestroy();

	}


	/**
	 * Lays the existing photos into the slots of template collageId, in list order. The list is
	 * copied first because the view's list is cleared next. Only non-sticker CloudImages are added
	 * back, and photos beyond the new template's slot count are skipped. The local count shadows
	 * the field. selectedIndex is left on the last photo's slot, so a replace reads a slot of the
	 * new template.
	 */
	private void reapplyTemplate(int collageId) {

		int count = 0;
		float[][] baseCoords = layouts.getCenters(collageId);
		float[][][] arrPoints = CollagePaths.getPaths(collageId);
		ArrayList<Object> list = new ArrayList<Object>(collageView.getImages());

		collageView.clearItems();

		for (Object obj : list) {

			if (obj instanceof CollageImage && !((CollageImage) obj).isSticker()) {
				CollageImage collageImage = (CollageImage) obj;

				// The view was cleared above, so photos past the new template's last slot are
				// dropped from the collage: five photos moved to a three-slot template keep only
				// the first three.
				if (count >= arrPoints.length) {
					continue;
				}

				float posX = baseCoords[count][0];
				float posY = baseCoords[count][1];
				RectF scaled = new RectF(posX, posY, posX, posY);

				// Called before the path is built so scaleX and scaleY match the new frame.
				RectF rectF = scaleRectToCanvas(screenSize, scaled);
				Path path = new Path();
				float[][] pathPoints = arrPoints[count];

				boolean isFirst = true;
				for (int i = 0; i < pathPoints.length; i++) {

					if (isFirst) {
						isFirst = false;
						path.moveTo(pathPoints[i][0] * this.scaleX + collageView.frameBounds.left,
								pathPoints[i][1] * this.scaleY + collageView.frameBounds.top);
					} else {
						path.lineTo(pathPoints[i][0] * this.scaleX + collageView.frameBounds.left,
								pathPoints[i][1] * this.scaleY + collageView.frameBounds.top);
					}
				}

				// Unlike addPhotoFromPath, the stored rect here is the canvas-scaled one.
				collageImage.setRect(rectF);
				collageImage.setSelected(false);
				collageView.addItem(collageImage);

				collageView
						.placeItem(getBaseContext(), rectF, path);

				// Set for each photo in turn, so the view ends with the last placed photo's index;
				// invalidate also runs once per photo.
				collageView.setFrameIndex(count);
				selectedIndex = count + 1;
				collageView.invalidate();
				count++;

			}

		}

	}

	/**
	 * Closes only the first visible panel in the order text, draw, texture, sticker, bottom bar,
	 * frame, so each back press closes one panel; super.onBackPressed runs only when none is
	 * shown. Freehand mode is switched off in every case.
	 */
	private void hidePanelsOrExit() {
		collageView.setFreHandDrawMode(false);
		collageView.setFreHandDrawMode(false);
		if (textPanel.isShown()) {
			textPanel.setVisibility(View.GONE);
		} else if (drawPanel.isShown()) {
			drawPanel.setVisibility(View.GONE);
		} else if (texturePanel.isShown()) {
			texturePanel.setVisibility(View.GONE);
		} else if (stickerPanel.isShown()) {
			stickerPanel.setVisibility(View.GONE);

		} else if (bottomPanel.isShown()) {
			bottomPanel.setVisibility(View.GONE);

		} else if (framePanel.isShown()) {
			framePanel.setVisibility(View.GONE);
		} else {
			super.onBackPressed();
		}
	}

	/**
	 * %X prints the full 32-bit value, so an opaque color keeps its alpha byte: 0xFFF31919 gives
	 * "#FFF31919", while 0x00123456 is padded to "#123456".
	 */
	private String toHexColor(int color) {
		// convert the int to a hex string
		return String.format("#%06X", (0xFFFFFFFF & color));
	}

	// Save image
	private Bitmap captureCollage() {
		// Renders the view at its current size into a new ARGB_8888 bitmap by calling draw
		// directly; a view with zero width or height makes createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(collageView.getWidth(),
				collageView.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(bitmap);
		collageView.draw(c);
		return bitmap;
	}

	@Override
	public void onFramePicked(int collageId) {

		// Picking the current template only closes the frame panel and resets its button.
		if (this.collageId != collageId) {
			this.collageId = collageId;

			// The new template is decoded and passed to changeFrame; makeTiledTexture then reads
			// collageView.getBitmap() to rebuild the texture from the same random drawable, and
			// reapplyTemplate moves the photos into the new slots.
			Bitmap templateBitmap = decodeScaledBitmap(this.collageId, true);
			collageView.changeFrame(templateBitmap, this.collageId);

			Bitmap t = this.makeTiledTexture(randomTextureRes);
				collageView.setTexture(createShadowBitmap(t));

			reapplyTemplate(this.collageId);
			collageView.invalidate();
		}
		framePanel.setVisibility(View.GONE);
		frameButton.setImageResource(R.drawable.button_frame);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {


		// Request codes are handled only for RESULT_OK; any other result sets this activity's own
		// result to RESULT_CANCELED.
		if (resultCode == Activity.RESULT_OK) {
			String picturePath;
			switch (requestCode) {


				// Code 100 is the slot picker started by openImagePicker; its "path" extra goes to
				// PathLoadTask.
				case 100: {
					if (resultCode == RESULT_OK && returnIntent != null
							&& returnIntent.getStringExtra("path") != null) {

						String path = returnIntent.getStringExtra("path");
						PathLoadTask task = new PathLoadTask(this);
						task.execute(path);

					}
					break;
				}
				// Code 105 passes the returned "path" to PhotoLoadTask2, both in its constructor
				// and to execute.
				case 105: {


					if (resultCode == RESULT_OK
							&& returnIntent != null) {
						picturePath = returnIntent
								.getStringExtra("path");
						if (picturePath != null) {
							PhotoLoadTask2 task = new PhotoLoadTask2(
									CollageEditorActivity3.this, picturePath);
							task.execute(picturePath);
						}
					}
					break;
				}
				case 101: {

					Bundle bundle = null;
					String savePath = null;
					// Exceptions here, such as a null returnIntent or a missing extras bundle, are
					// printed and ignored.
					try {
						bundle = returnIntent.getExtras();
						savePath = bundle.getString("savepath");
						if (savePath != null) {
							TextureApplyTask task = new TextureApplyTask(this,
									savePath);
							task.execute(new String[]{savePath});
						}
					} catch (Exception e) {
						e.printStackTrace();

					}
					break;
				}

				case 200: {
					// Defaults to true when there is no intent or no extras; an extras bundle
					// without the key gives false.
					boolean bitmapChanged = true;
					if (returnIntent != null) {
						Bundle extras = returnIntent.getExtras();
						if (extras != null) {
							bitmapChanged = extras.getBoolean("bitmapchanged");
						}
					}

					break;
				}

			}
		} else {
			setResult(RESULT_CANCELED);
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id. Opening branches hide the other panels first and reset the
		// texture and frame buttons to their normal images; only the frame and texture branches
		// swap in the "_up" image while their panel is open. The branches that turn freehand mode
		// on are opening the draw panel, undo, redo, brush size and draw color.
		if (v.getId() == R.id.drawview) {
			if (drawPanel.isShown()) {
				collageView.setFreHandDrawMode(false);
				drawPanel.setVisibility(View.GONE);
			} else {
				collageView.setFreHandDrawMode(true);
				textPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.VISIBLE);


				drawPanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.stickerview) {
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);

				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				openStickerDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);
			}
		} else if (v.getId() == R.id.stickertextview) {
			collageView.setFreHandDrawMode(false);
			if (stickerPanel.getVisibility() == View.VISIBLE) {
				stickerPanel.setVisibility(View.GONE);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);

				openStickerTextDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}
		}

		else if (v.getId() == R.id.imageView_DoneSticker) {

			stickerPanel.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.frame_view) {
			collageView.setFreHandDrawMode(false);
			if (framePanel.getVisibility() == View.VISIBLE) {
				framePanel.setVisibility(View.GONE);
				frameButton.setImageResource(R.drawable.button_frame);
			} else {
				textPanel.setVisibility(View.GONE);
				bottomPanel.setVisibility(View.GONE);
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
			collageView.setFreHandDrawMode(false);
			if (texturePanel.getVisibility() == View.VISIBLE) {
				texturePanel.setVisibility(View.GONE);
				textureButton.setImageResource(R.drawable.button_texture);
			} else {
				texturePanel.startAnimation(AnimationUtils.loadAnimation(
						getApplicationContext(), R.anim.up_anim));
				textPanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);

				bottomPanel.setVisibility(View.GONE);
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
			collageView.setFreHandDrawMode(false);
			if (textPanel.getVisibility() == View.VISIBLE) {
				textPanel.setVisibility(View.GONE);
			} else {

				bottomPanel.setVisibility(View.GONE);
				texturePanel.setVisibility(View.GONE);
				stickerPanel.setVisibility(View.GONE);
				framePanel.setVisibility(View.GONE);
				drawPanel.setVisibility(View.GONE);
				openFontDialog();

				textureButton.setImageResource(R.drawable.button_texture);
				frameButton.setImageResource(R.drawable.button_frame);

			}

		} else if (v.getId() == R.id.imageViewUndoClick) {

			// Freehand mode is turned on before undo and redo, whatever panel is showing.
			collageView.setFreHandDrawMode(true);
			collageView.undo();

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewRedoClick) {

			collageView.setFreHandDrawMode(true);
			collageView.redo();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewDoneClick) {
			collageView.setFreHandDrawMode(false);
			if (drawPanel.isShown()) {
				drawPanel.setVisibility(View.GONE);

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewBrushSize) {
			collageView.setFreHandDrawMode(true);
			// Toggles the brush seek bar between VISIBLE and INVISIBLE, so its space in the layout
			// stays reserved.
			if (brushSizeSeek.isShown()) {
				brushSizeSeek.setVisibility(View.INVISIBLE);

			} else {
				brushSizeSeek.setVisibility(View.VISIBLE);

			}
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);
		} else if (v.getId() == R.id.imageViewColorbtn) {
			collageView.setFreHandDrawMode(true);
			isTextColor = false;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.buttonDone) {
			addTextSticker();
			// INVISIBLE rather than GONE, so the text panel keeps its layout space while the
			// bottom bar is shown.
			textPanel.setVisibility(View.INVISIBLE);
			textPanel.startAnimation(AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.top_to_bottom_anim));
			bottomPanel.setVisibility(View.VISIBLE);



			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.textViewColor) {

			collageView.setFreHandDrawMode(false);
			// isTextColor makes showColorPicker start from "color_2" instead of "color_1".
			isTextColor = true;
			showColorPicker();
			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.font_usless) {


			bottomPanel.setVisibility(View.GONE);

			textureButton.setImageResource(R.drawable.button_texture);
			frameButton.setImageResource(R.drawable.button_frame);

		} else if (v.getId() == R.id.svaeview) {
			try{
			// count is one more than the photos added, so when getNumberOfRectInFrame returns 4,
			// saving needs count 5, i.e. four photos added through addPhotoFromPath. Any exception
			// in this branch is swallowed.
			if (count > collageView.getNumberOfRectInFrame()) {
				if (captureCollage() != null) {
					try {
						saveCollage(captureCollage());
					} catch (FileNotFoundException e) {

						e.printStackTrace();
					}
				} else {

					Toast.makeText(CollageEditorActivity3.this,
							"Something Wrong Please Try Again !!!",
							Toast.LENGTH_LONG).show();

				}
			} else {

				Toast.makeText(CollageEditorActivity3.this,
						"Please Add photo and create collage !!!",
						Toast.LENGTH_LONG).show();

			}
			}catch(Exception e){}

		}
	}

	@SuppressLint("NewApi")
	private void openFontDialog() {

		// Each call builds a new fullscreen dialog and reassigns textView, opacitySeek, shadowSeek
		// and the grid fields, so the color and font callbacks act on the latest dialog's views.
		fontDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		fontDialog.setContentView(R.layout.c36);
		fontDialog.setCancelable(true);

		fontDialog.setCanceledOnTouchOutside(true);

		fontDialog.show();

		RelativeLayout fontLayout = (RelativeLayout) fontDialog.findViewById(R.id.rel_font_id);

		// Height is LayoutConstants.screenHeight / 2.2 truncated to int, e.g. 1920 gives 872 px.
		fontLayout.getLayoutParams().height = (int) (LayoutConstants.screenHeight/2.2);

		backColorLayout = (LinearLayout) fontDialog.findViewById(R.id.lin_BackColor_id);
		shadowColorLayout = (LinearLayout) fontDialog.findViewById(R.id.shadow_BackColor_id);
		opacitySeek = (SeekBar) fontDialog.findViewById(R.id.seekbar_opcity_id);
		shadowSeek = (SeekBar) fontDialog.findViewById(R.id.seekbar_shadow_id);



		keyboardButton = (ImageView) fontDialog
				.findViewById(R.id.keyboard_id);
		fontButton = (ImageView) fontDialog.findViewById(R.id.fontss_id);
		colorButton = (ImageView) fontDialog.findViewById(R.id.colors_id);
		backColorButton = (ImageView) fontDialog
				.findViewById(R.id.bg_color_id);

		shadowColorButton = (ImageView) fontDialog.findViewById(R.id.shadow_color_id);

		alignButton = (ImageView) fontDialog.findViewById(R.id.align_id);
		doneButton = (ImageView) fontDialog.findViewById(R.id.done_id);
		textView = (StyledEditText) fontDialog.findViewById(R.id.edtview_id);
		fontGrid = (GridView) fontDialog.findViewById(R.id.fontgridview_id);
		colorGrid = (GridView) fontDialog.findViewById(R.id.gridColor_id);
		backColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridBackColor_id);

		shadowColorGrid = (GridView) fontDialog
				.findViewById(R.id.gridshadowColor_id);

		textView.setGravity(Gravity.CENTER);
		opacitySeek
				.setOnSeekBarChangeListener(new BackgroundAlphaListener2(this));

		shadowSeek
				.setOnSeekBarChangeListener(new ShadowAlphaListener(this));

		doneButton.setOnClickListener(new ConfirmTextListener(this));
		backColorButton.setOnClickListener(new ShowFontTabListener(this));
		shadowColorButton.setOnClickListener(new ShowColorTabListener(this));

		alignButton.setOnClickListener(new AlignToggleListener(this));

		colorButton.setOnClickListener(new ShowStyleTabListener(this));
		fontButton.setOnClickListener(new ShowTextTabListener(this));
		keyboardButton.setOnClickListener(new ToggleKeyboardListener(this));

		InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// Forces the soft keyboard open as the dialog appears.
		imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);

	}

	/**
	 * Static form of hideKeyboard that works for any context and view.
	 */
	public static void hideKeyboardFor(Context ctx, View rootView) {
		InputMethodManager imm = (InputMethodManager) ctx
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);

	}

	/**
	 * openStickerDialog and openStickerTextDialog share stickerDialog, so onStickerPicked dismisses
	 * whichever was opened last.
	 */
	private void openStickerDialog() {

		// openStickerDialog and openStickerTextDialog both assign stickerDialog and stickerGrid,
		// so each call replaces the previous dialog reference.
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c24);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.grid_sticker_id);

		// The adapter receives the sticker resource ids and this activity as its callback.
		stickerAdapter = new ImageGridAdapter2(this, R.layout.c32,
				ColorConstants.stickerIds, this);

		stickerGrid.setAdapter(stickerAdapter);

		emojiIcon = (ImageView) stickerDialog.findViewById(R.id.s_emoji_id);
		textIcon = (ImageView) stickerDialog.findViewById(R.id.s_snap_id);
		loveIcon = (ImageView) stickerDialog.findViewById(R.id.s_love_id);
		emoticonIcon = (ImageView) stickerDialog
				.findViewById(R.id.s_emoticon_id);
		foodIcon = (ImageView) stickerDialog.findViewById(R.id.s_food_id);
		flowerIcon = (ImageView) stickerDialog.findViewById(R.id.s_flower_id);
		handIcon = (ImageView) stickerDialog.findViewById(R.id.s_hand_id);
		comicIcon = (ImageView) stickerDialog.findViewById(R.id.s_comic_id);
		vectorIcon = (ImageView) stickerDialog.findViewById(R.id.s_vector_id);
		flagIcon = (ImageView) stickerDialog.findViewById(R.id.s_flag_id);
		extraIcon = (ImageView) stickerDialog.findViewById(R.id.s_extra_id);

		// Each category icon gets its own listener class, each bound to this activity.
		emojiIcon.setOnClickListener(new StickerCategoryAListener(this));

		textIcon.setOnClickListener(new StickerCategoryBListener(this));

		loveIcon.setOnClickListener(new StickerCategoryCListener(this));

		emoticonIcon
				.setOnClickListener(new StickerCategoryDListener(this));

		foodIcon.setOnClickListener(new StickerCategoryEListener(this));

		flowerIcon.setOnClickListener(new StickerCategoryFListener(this));

		handIcon.setOnClickListener(new StickerCategoryGListener(this));

		comicIcon.setOnClickListener(new StickerCategoryHListener(this));

		vectorIcon.setOnClickListener(new StickerCategoryIListener(this));

		flagIcon.setOnClickListener(new StickerCategoryJListener(this));
		extraIcon.setOnClickListener(new StickerCategoryKListener(this));

		stickerDialog.show();
	}

	private void openStickerTextDialog() {

		// Same dialog setup as openStickerDialog, with layout c25, no category icons and the text
		// sticker ids.
		stickerDialog = new Dialog(this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		stickerDialog.setContentView(R.layout.c25);
		stickerDialog.setCancelable(true);
		stickerDialog.setCanceledOnTouchOutside(true);
		stickerGrid = (GridView) stickerDialog
				.findViewById(R.id.gridView_stickers);

		textStickerAdapter = new ImageGridAdapter2(this, R.layout.c32,
				ColorConstants.textStickers, this);

		stickerGrid.setAdapter(textStickerAdapter);

		stickerDialog.show();

	}

	private void saveCollage(Bitmap bitmap) throws FileNotFoundException {
		// Saving is handed to SavePhotoTask3 along with the captured bitmap and started with
		// execute.
		new SavePhotoTask3(this, this, bitmap).execute();
	}

	@Override
	public void onPause() {

		super.onPause();

	}

	@Override
	public void onResume() {

		super.onResume();

	}

	final void showInterstitialAd() {


		// When the ad is not loaded yet, nothing is shown; a load is requested instead for a later
		// call.
		if (interstitialAd != null && interstitialAd.isLoaded()) {






			interstitialAd.show();
		} else {
			loadInterstitialAd();
		}
	}

	final void loadInterstitialAd() {
		// Skips the request while an ad is already loaded, so a loaded ad is not replaced.
		// interstitialAd is created in onCreate before the first call.
		if (!interstitialAd.isLoaded()) {

			AdRequest adRequest = new AdRequest.Builder().build();
			interstitialAd.loadAd(adRequest);
		}
	}

}
