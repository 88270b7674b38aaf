package photo.collage.photoeditor.photocollagecircle.free;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The collage. Inside frameBounds it draws the frame bitmap, the texture, each slot photo clipped
 * to its slot's outline, an add icon on each empty slot, the stickers and text, then the free-hand
 * strokes. A tap on an empty slot's icon goes to the SizeListener, a tap on an item to the
 * ResultListener; in free-hand mode a drag draws a stroke.
 */
public class CollageFrameView extends View {
    /** Where the frame bitmap is drawn: fitted into the screen with equal margins. */
    public RectF frameBounds = new RectF();

    private Bitmap frameBitmap;
    private Bitmap texture;
    private Bitmap addIcon;
    private Point screen = new Point();
    private float scale;
    private float[][] slotCentres = new float[0][];
    private boolean[] filled = new boolean[0];
    private int imageCount;
    /** CollageImage and TextItem items in draw order; tasks add to it off the UI thread. */
    private final List<Object> items = new CopyOnWriteArrayList<Object>();
    private ResultListener tapListener;
    private SizeListener buttonListener;

    private boolean freeHandDrawMode;
    private int drawColor = Color.RED;
    private int brushSize = 10;
    private final ArrayList<CollageShape> strokes = new ArrayList<CollageShape>();
    private final ArrayList<CollageShape> undone = new ArrayList<CollageShape>();
    private Path stroke;
    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public CollageFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTapListener(ResultListener listener) {
        this.tapListener = listener;
    }

    public void setOnButtonClickListener(SizeListener listener) {
        this.buttonListener = listener;
    }

    public void setFrameBitmap(Bitmap bitmap) {
        this.frameBitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return frameBitmap;
    }

    /** Lays out the frame set by setFrameBitmap on a screen of the given size, all slots empty. */
    public void initFrame(int frameId, Bitmap addIcon, Point screen) {
        this.addIcon = addIcon;
        this.screen = screen;
        layoutFrame(frameId);
    }

    /** Swaps in another frame; its slots start empty. */
    public void changeFrame(Bitmap bitmap, int frameId) {
        this.frameBitmap = bitmap;
        layoutFrame(frameId);
        invalidate();
    }

    private void layoutFrame(int frameId) {
        float[][] centres = new CircleCollageApp().getCirclePoints(frameId);
        if (centres == null) {
            centres = new CollageLayouts().getCenters(frameId);
        }
        slotCentres = centres != null ? centres : new float[0][];
        filled = new boolean[slotCentres.length];
        if (frameBitmap == null) {
            frameBounds.setEmpty();
            return;
        }
        scale = Math.min((float) screen.x / frameBitmap.getWidth(), (float) screen.y / frameBitmap.getHeight());
        float width = frameBitmap.getWidth() * scale;
        float height = frameBitmap.getHeight() * scale;
        frameBounds.set((screen.x - width) / 2, (screen.y - height) / 2, (screen.x + width) / 2, (screen.y + height) / 2);
    }

    /** The texture drawn over the frame, the frame's size. */
    public void setTexture(Bitmap texture) {
        this.texture = texture;
    }

    public void setTextureResource(int resId) {
        this.texture = BitmapFactory.decodeResource(getResources(), resId);
    }

    /** The live item list, in draw order. */
    public List getImages() {
        return items;
    }

    public void addItem(Object item) {
        items.add(item);
    }

    /**
     * Gives the last added item its rect and, for a slot photo, the slot outline it is clipped to
     * (null for text, which is drawn in the rect).
     */
    public void placeItem(Context context, RectF rect, Path clip) {
        Object item = items.get(items.size() - 1);
        if (item instanceof CollageImage) {
            ((CollageImage) item).setRect(rect);
            ((CollageImage) item).shapePath = clip;
        } else {
            ((TextItem) item).rect = new RectF(rect);
        }
    }

    /**
     * Centres the last added sticker on the frame; with fit, it is scaled down to at most half the
     * frame's size (frameSize is {width, height} in frame pixels).
     */
    public void placeSticker(Context context, boolean fit, int[] frameSize) {
        CollageImage sticker = (CollageImage) items.get(items.size() - 1);
        float width = sticker.bitmap.getWidth();
        float height = sticker.bitmap.getHeight();
        float size = fit ? Math.min(1f, Math.min(frameSize[0] / 2f / width, frameSize[1] / 2f / height)) : 1f;
        width *= size * scale;
        height *= size * scale;
        sticker.setRect(new RectF(frameBounds.centerX() - width / 2, frameBounds.centerY() - height / 2,
                frameBounds.centerX() + width / 2, frameBounds.centerY() + height / 2));
    }

    public void removeItem(Object item) {
        items.remove(item);
    }

    public void clearItems() {
        items.clear();
        Arrays.fill(filled, false);
    }

    /** Marks a slot (0-based) as filled, which hides its add icon. */
    public void setFrameIndex(int slot) {
        if (slot >= 0 && slot < filled.length) {
            filled[slot] = true;
        }
    }

    /** The 1-based slot whose centre lies inside the slot photo's outline, 0 for none. */
    public int getSlot(Object photo) {
        for (int slot = 0; slot < slotCentres.length; slot++) {
            if (contains(photo, frameBounds.left + slotCentres[slot][0] * scale, frameBounds.top + slotCentres[slot][1] * scale)) {
                return slot + 1;
            }
        }
        return 0;
    }

    public void setImageCount(int count) {
        this.imageCount = count;
    }

    /** The photo's slot link, created if it has none. */
    public FrameRef getFrameRef(Object item) {
        CollageImage image = (CollageImage) item;
        if (image.getFrameRef() == null) {
            image.setFrameRef(new FrameRef());
        }
        return image.getFrameRef();
    }

    public int getNumberOfRectInFrame() {
        return slotCentres.length;
    }

    public void setFreHandDrawMode(boolean on) {
        this.freeHandDrawMode = on;
    }

    public void setDrawColor(int color) {
        this.drawColor = color;
    }

    public void setBrushSize(int size) {
        this.brushSize = size;
    }

    /** Takes back the last stroke. */
    public void undo() {
        if (!strokes.isEmpty()) {
            undone.add(strokes.remove(strokes.size() - 1));
            invalidate();
        }
    }

    /** Restores the last stroke taken back. */
    public void redo() {
        if (!undone.isEmpty()) {
            strokes.add(undone.remove(undone.size() - 1));
            invalidate();
        }
    }

    private Paint strokePaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(drawColor);
        paint.setStrokeWidth(brushSize);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        return paint;
    }

    private RectF iconRect(int slot) {
        float x = frameBounds.left + slotCentres[slot][0] * scale;
        float y = frameBounds.top + slotCentres[slot][1] * scale;
        return new RectF(x - addIcon.getWidth() / 2f, y - addIcon.getHeight() / 2f, x + addIcon.getWidth() / 2f, y + addIcon.getHeight() / 2f);
    }

    /** Slot photos are drawn below the add icons; stickers and text above them. */
    private static boolean isSlotPhoto(Object item) {
        return item instanceof CollageImage && ((CollageImage) item).shapePath != null;
    }

    private static boolean contains(Object item, float x, float y) {
        if (isSlotPhoto(item)) {
            Path clip = ((CollageImage) item).shapePath;
            RectF bounds = new RectF();
            clip.computeBounds(bounds, true);
            Region region = new Region();
            region.setPath(clip, new Region((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom));
            return region.contains((int) x, (int) y);
        }
        RectF rect = item instanceof CollageImage ? ((CollageImage) item).rect : ((TextItem) item).rect;
        return rect.contains(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (freeHandDrawMode) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                stroke = new Path();
                stroke.moveTo(x, y);
            } else if (stroke != null) {
                stroke.lineTo(x, y);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    strokes.add(new CollageShape(stroke, strokes.size(), 0, strokePaint()));
                    undone.clear();
                    stroke = null;
                }
            }
            invalidate();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            tap(x, y);
        }
        return true;
    }

    private void tap(float x, float y) {
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (!isSlotPhoto(item) && contains(item, x, y)) {
                tapListener.onResult(item, new TouchPoint(x, y), i);
                return;
            }
        }
        for (int slot = 0; slot < filled.length; slot++) {
            if (!filled[slot] && iconRect(slot).contains(x, y)) {
                buttonListener.onEmptySlotClick(filled.length, slot + 1);
                return;
            }
        }
        for (int i = items.size() - 1; i >= 0; i--) {
            Object item = items.get(i);
            if (isSlotPhoto(item) && contains(item, x, y)) {
                tapListener.onResult(item, new TouchPoint(x, y), i);
                return;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameBitmap != null) {
            canvas.drawBitmap(frameBitmap, null, frameBounds, bitmapPaint);
        }
        if (texture != null) {
            canvas.drawBitmap(texture, null, frameBounds, bitmapPaint);
        }
        for (Object item : items) {
            if (isSlotPhoto(item)) {
                drawSlotPhoto(canvas, (CollageImage) item);
            }
        }
        for (int slot = 0; slot < filled.length; slot++) {
            if (!filled[slot] && addIcon != null) {
                canvas.drawBitmap(addIcon, null, iconRect(slot), bitmapPaint);
            }
        }
        for (Object item : items) {
            if (item instanceof TextItem) {
                TextItem text = (TextItem) item;
                canvas.drawText(text.text, text.rect.left, text.rect.bottom, text.paint);
            } else if (!isSlotPhoto(item)) {
                canvas.drawBitmap(((CollageImage) item).bitmap, null, ((CollageImage) item).rect, bitmapPaint);
            }
        }
        for (CollageShape shape : strokes) {
            canvas.drawPath(shape.getPath(), shape.getPaint());
        }
        if (stroke != null) {
            canvas.drawPath(stroke, strokePaint());
        }
    }

    /** The photo fills its slot's bounds, centred and cropped, clipped to the slot's outline. */
    private void drawSlotPhoto(Canvas canvas, CollageImage photo) {
        if (photo.bitmap == null) {
            return;
        }
        RectF bounds = new RectF();
        photo.shapePath.computeBounds(bounds, true);
        float fill = Math.max(bounds.width() / photo.bitmap.getWidth(), bounds.height() / photo.bitmap.getHeight());
        float width = photo.bitmap.getWidth() * fill;
        float height = photo.bitmap.getHeight() * fill;
        canvas.save();
        canvas.clipPath(photo.shapePath);
        canvas.drawBitmap(photo.bitmap, null, new RectF(bounds.centerX() - width / 2, bounds.centerY() - height / 2,
                bounds.centerX() + width / 2, bounds.centerY() + height / 2), bitmapPaint);
        canvas.restore();
    }
}
