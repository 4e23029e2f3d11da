/*
 * Shows an image and lets touch strokes edit it: a working bitmap holds the scaled background, and
 * each finger stroke becomes a Path kept with its own Paint copy and redrawn on top. In STROKE
 * mode a stroke paints the working bitmap's own pixels through a bitmap shader. In ERASER mode it
 * clears pixels with a CLEAR transfer mode. The two magic modes record the lift point and a
 * snapshot of the working bitmap. The caller then runs magicEraseBitmap or magicRestoreBitmap,
 * which compare colours against the saved original pixels. setBackgroundBitmap has to run before
 * the first size change, because the paint setup there uses fillPaint, which only that method
 * creates.
 */
package com.galmerio.beautyhijabselfiehd.widget.paintview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.galmerio.beautyhijabselfiehd.R;

import java.util.ArrayList;

public class PaintView extends View implements View.OnTouchListener
{

    /**
     * Mode codes tested by setMode, onDraw and the touch handlers, plus the starting brush widths
     * in pixels.
     */
    public static final int STROKE = 0, ERASER = 1, MAGIC = 2, DEFAULT_STROKE_SIZE = 7, DEFAULT_ERASER_SIZE = 50;
    String TAG = "PaintView";
    private static final float TOUCH_TOLERANCE = 4;
    public static int MAGIC_MODE_RESTORE = 3;

    /**
     * Finished strokes in drawing order; each keeps its own Paint copy, so later brush changes
     * leave earlier strokes as they were.
     */
    private ArrayList<Pair<Path, Paint>> paths = new ArrayList<Pair<Path, Paint>>();
    private Context mContext;

    /**
     * circleSpace is a vertical pixel offset between the finger and the point actually drawn, so
     * the brush is not hidden under the finger.
     */
    private int background = 0x00000000, circleSpace = 0;
    private int strokeColor = getResources().getColor(R.color.selection_background_color);

    private float strokeSize = DEFAULT_STROKE_SIZE;
    private float eraserSize = DEFAULT_ERASER_SIZE;

    private Paint mPaint, circlePaint, circlePaintFill;

    public boolean is_zoom = false;

    private Path mPath;
    private Bitmap mBitmap = null;
    private float mX = 0, mY = 0;
    private Canvas mCanvas;
    public PointF touchPoint;
    public PointF drawingPoint;
    /**
     * Pixels of the scaled background as first loaded, packed ARGB, used by the magic passes as
     * the reference colours.
     */
    int[] saveBitmapData;
    /**
     * Snapshot of the working bitmap taken by saveLastMaskData; the magic passes read only its
     * alpha to tell what was visible before.
     */
    int[] lastBitmapData;
    /**
     * Per-channel colour distance bound: a channel matches only when its difference from the
     * touched colour is strictly below this value.
     */
    public int magicThreshold = 15;
    Bitmap magicPointer;
    private Bitmap oBitmap;
    private BitmapShader fillBMPshader;
    private Paint fillPaint;
    Matrix matrix;

    private Paint mMaskPaint;


    private int mode = STROKE;

    private ArrayList<Pair<Path, Paint>> undonePaths = new ArrayList<Pair<Path, Paint>>();
    private OnDrawChangedListener onDrawChangedListener;

    private int width;
    private int height;

    /**
     * Unknown mode values are ignored and the current mode is kept, but the view is still redrawn.
     */
    public void setMode(int modes)
    {
        if (modes == STROKE || modes == ERASER || modes == MAGIC || modes == MAGIC_MODE_RESTORE)
        {
            this.mode = modes;
        }
        invalidate();
    }

    public int getMode()
    {
        return this.mode;
    }

    /**
     * The context must implement OnDrawChangedListener, or the cast below throws; onDraw calls
     * that listener on every frame.
     */
    public PaintView(Context context, AttributeSet attrs)
    {
        super(context, attrs);

        mContext = context;
        onDrawChangedListener = (OnDrawChangedListener) context;

        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
        this.setBackgroundColor(background);
        this.setOnTouchListener(this);


        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setAntiAlias(true);
        mPaint.setFilterBitmap(true);
        mPaint.setDither(true);
        mPaint.setColor(strokeColor);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(strokeSize);

        mPath = new Path();

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.TRANSPARENT);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeJoin(Paint.Join.ROUND);
        circlePaint.setStrokeWidth(8f);


        circlePaintFill = new Paint();
        circlePaintFill.setAntiAlias(true);
        circlePaintFill.setColor(ContextCompat.getColor(getContext(), R.color.picker_background));
        circlePaintFill.setStyle(Paint.Style.STROKE);
        circlePaintFill.setStrokeJoin(Paint.Join.ROUND);
        circlePaintFill.setStrokeCap(Paint.Cap.ROUND);
        circlePaintFill.setStrokeWidth(2f);

        mMaskPaint = new Paint();
        mMaskPaint.setAntiAlias(true);

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();


        // Display size is used until onSizeChanged replaces width and height with the view's real
        // size.
        width = display.getWidth();
        height = display.getHeight();

        touchPoint = new PointF(width / 2, height / 2);
        drawingPoint = new PointF(width / 2, height / 2);
        mX = width / 2;
        mY = height / 3;

        // Both pixel buffers are sized to the display area, which is the most that the scaled
        // background and the working bitmap are read into here.
        saveBitmapData = new int[width * height];
        lastBitmapData = new int[width * height];
        // The software layer gives the view its own offscreen bitmap, which CLEAR eraser strokes
        // drawn in onDraw erase within.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        matrix = new Matrix();
    }


    /**
     * Takes a mutable copy when needed, scales it to fit inside a square of the display width and
     * stores its pixels as the magic reference; it does not redraw the working bitmap itself.
     */
    public void setBackgroundBitmap(Bitmap bitmap)
    {
        Log.e("setBackgroundBitmap", "Called");
        // A copy with a null config falls back to ARGB_8888 so that copy() is given a concrete
        // format.
        if (!bitmap.isMutable())
        {
            Bitmap.Config config = bitmap.getConfig();

            if (config == null)
            {
                config = Bitmap.Config.ARGB_8888;
            }

            bitmap = bitmap.copy(config, true);
        }

        oBitmap = scaleDown(bitmap, width, false);

        oBitmap.getPixels(saveBitmapData, 0, oBitmap.getWidth(), 0, 0, oBitmap.getWidth(), oBitmap.getHeight());
        fillPaint = new Paint();
    }


    /**
     * Consumes every event; only down, move and up are handled, so other actions, such as a second
     * finger going down, change nothing.
     */
    public boolean onTouch(View view, MotionEvent event)
    {
        float x = event.getX();
        float y = event.getY();
        if (mode == MAGIC || mode == MAGIC_MODE_RESTORE)
        {
            drawingPoint.x = x;
            drawingPoint.y = y;
        }
        // The magic pointer follows the raw finger position, while strokes use the raised point;
        // with circleSpace 100, a touch at y=500 draws at y=400.
        y -= circleSpace;

        switch (event.getAction() & MotionEvent.ACTION_MASK)
        {
            case MotionEvent.ACTION_DOWN:
                touch_start(x, y, event);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                touch_up(event);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                touch_move(x, y);
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }


    public void setMagicThreshold(int value)
    {
        magicThreshold = value;
    }

    /**
     * Keeps the aspect ratio and fits the longer side to maxImageSize: a 2000x1000 image with
     * maxImageSize 1080 gets ratio min(0.54, 1.08) = 0.54 and becomes 1080x540.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter)
    {

        Log.e("TAG", "scaleDown");
        float ratio = Math.min(
                maxImageSize / realImage.getWidth(),
                maxImageSize / realImage.getHeight());
        int width = Math.round(ratio * realImage.getWidth());
        int height = Math.round(ratio * realImage.getHeight());

        return Bitmap.createScaledBitmap(realImage, width,
                height, filter);
    }


    /**
     * Builds the working bitmap and draws the background centred in it; any exception is printed
     * and the rest of the setup is skipped.
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.e("TAG", "onSizeChanged");
        try
        {
            width = w;
            height = h;
            // The working bitmap is created only on the first size change; later changes keep it
            // and only wrap it in a new Canvas.
            if (mBitmap == null)
            {
                mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            mCanvas = new Canvas(mBitmap);
            mCanvas.drawColor(Color.TRANSPARENT);

            // Centres the background: in a 1080x1920 view a 1080x540 image is drawn at left
            // 540-540=0 and top 960-270=690.
            if (oBitmap != null)
                mCanvas.drawBitmap(oBitmap, (width / 2) - (oBitmap.getWidth() / 2), (height / 2) - (oBitmap.getHeight() / 2), mPaint);


            // A shader over the working bitmap makes strokes reproduce the bitmap's own pixels at
            // the same coordinates; touch_start later replaces this paint with a fresh mirrored
            // one.
            fillBMPshader = new BitmapShader(mBitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            fillPaint.setColor(Color.WHITE);
            fillPaint.setShader(fillBMPshader);
            fillPaint.setShadowLayer(10.0f, strokeSize, strokeSize, 0);
            fillPaint.setColor(Color.TRANSPARENT);
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setShader(fillBMPshader);
            fillPaint.setStrokeJoin(Paint.Join.ROUND);
            fillPaint.setStrokeCap(Paint.Cap.ROUND);
            fillPaint.setStrokeWidth(strokeSize);
            fillPaint.setAntiAlias(true);
            fillPaint.setFilterBitmap(true);
            fillPaint.setDither(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }


    /**
     * Layers are drawn in this order: the working bitmap, finished strokes, the stroke in progress
     * or the magic mask, the brush cursor, the stroke-mode overlay and the magic pointer.
     */
    protected void onDraw(Canvas canvas)
    {

        Log.e("TAG", "onDraw");
        canvas.drawColor(Color.TRANSPARENT);

        if (mBitmap != null)
        {
            Log.e("TAG", "onDraw if");
            canvas.drawBitmap(mBitmap, new Matrix(), null);
        }
        for (Pair<Path, Paint> p : paths)
        {
            Log.e("TAG", "onDraw for");
            canvas.drawPath(p.first, p.second);
        }
        // The unfinished stroke is drawn with the paint its mode uses, so it looks the same before
        // and after touch_up stores it.
        if (mode == ERASER)
        {
            canvas.drawPath(mPath, mPaint);
        }
        else if (mode == STROKE)
        {
            canvas.drawPath(mPath, fillPaint);
        }
        else
        {
            canvas.drawBitmap(mBitmap, matrix, mMaskPaint);
        }

        // The outline circle shows the brush width at the drawing point; the small filled dot
        // marks the finger, circleSpace below it.
        if (!is_zoom)
        {
            if (mode == ERASER)
                canvas.drawCircle(mX, mY, eraserSize / 2, circlePaintFill);
            else
                canvas.drawCircle(mX, mY, strokeSize / 2, circlePaintFill);
            circlePaint.setColor(ContextCompat.getColor(getContext(), R.color.picker_background));
            canvas.drawCircle(mX, mY + circleSpace, 10f, circlePaint);


        }

        // Only in STROKE mode, with a background and no zoom, the working bitmap is drawn again at
        // alpha 100 out of 255 as a faint overlay.
        if (oBitmap != null && mode != MAGIC && mode != MAGIC_MODE_RESTORE && mode == STROKE && !is_zoom)
        {
            Paint mBackPaint = new Paint();
            mBackPaint.setAlpha(100);
            canvas.drawBitmap(mBitmap, new Matrix(), mBackPaint);
        }
        if (mode == MAGIC || mode == MAGIC_MODE_RESTORE)
        {
            // The pointer image is decoded from resources again on every frame while a magic mode
            // is active.
            magicPointer = BitmapFactory.decodeResource(getResources(), R.drawable.color_select);
        }


        // MAGIC always shows the pointer; MAGIC_MODE_RESTORE shows it only while not zoomed.
        if (mode == MAGIC || (mode == MAGIC_MODE_RESTORE && !is_zoom))
        {
            Log.e("TAG", "Magic");
            canvas.drawBitmap(magicPointer, drawingPoint.x - (magicPointer.getWidth() / 2), drawingPoint.y - (magicPointer.getHeight() / 2), mMaskPaint);
        }
        onDrawChangedListener.onDrawChanged();
    }

    /**
     * Opening a new stroke drops the redo stack and prepares the brush for the current mode.
     */
    private void touch_start(float x, float y, MotionEvent event)
    {
        undonePaths.clear();

        if (mode == ERASER)
        {
            mPaint.setColor(strokeColor);
            // CLEAR turns covered pixels fully transparent, so the colour set just above has no
            // visible effect.
            mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            mPaint.setStrokeWidth(eraserSize);
        }
        else
        {
            // A fresh paint is built here, because touch_up copies fillPaint, and a new object
            // keeps stored strokes apart from later changes; the white colour is overridden by the
            // shader.
            fillBMPshader = new BitmapShader(mBitmap, Shader.TileMode.MIRROR, Shader.TileMode.MIRROR);
            fillPaint = new Paint();
            fillPaint.setColor(Color.WHITE);
            fillPaint.setStyle(Paint.Style.STROKE);
            fillPaint.setShader(fillBMPshader);

            fillPaint.setStrokeJoin(Paint.Join.ROUND);
            fillPaint.setStrokeCap(Paint.Cap.ROUND);
            fillPaint.setStrokeWidth(strokeSize);
            fillPaint.setAntiAlias(true);
            fillPaint.setFilterBitmap(true);
            fillPaint.setDither(true);
            Log.e("Repaire", "touch_start Repaire");
        }
        // The path is reset in place; this is only safe because touch_up gave the stored stroke
        // its own Path object.
        mPath.reset();
        mPath.moveTo(x, y);
        mX = x;
        mY = y;
    }

    private void touch_move(float x, float y)
    {

        // Smooths the line: the previous point is the control point and the midpoint is the end,
        // so from (10,10) to (20,30) the curve ends at (15,20).
        mPath.quadTo(mX, mY, (x + mX) / 2, (y + mY) / 2);
        mX = x;
        mY = y;
    }

    /**
     * Closes the path at the last point and stores it with a copy of the active paint when the
     * event has one pointer and the path is not empty.
     */
    private void touch_up(MotionEvent event)
    {
        mPath.lineTo(mX, mY);

        // Only single-finger, non-empty strokes are kept
        if (event.getPointerCount() != 2 && event.getPointerCount() == 1
                && (paths.size() != 0 || mode != ERASER || oBitmap != null) && !mPath.isEmpty())
        {
            // An eraser stroke is dropped only when there are no strokes yet and no background,
            // since it would then have nothing to erase.
            if (mode == ERASER)
            {
                paths.add(new Pair<Path, Paint>(mPath, new Paint(mPaint)));
            }
            else
            {
                paths.add(new Pair<Path, Paint>(mPath, new Paint(fillPaint)));
            }
        }

        // The lift point becomes the reference pixel for the next magic pass, and the bitmap is
        // snapshotted just before that pass may change it.
        if (mode == MAGIC || mode == MAGIC_MODE_RESTORE)
        {
            touchPoint.x = mX;
            touchPoint.y = mY;
            saveLastMaskData();
        }
        // kill this so we don't double draw
        mPath = new Path();
    }

    public void saveLastMaskData()
    {
        mBitmap.getPixels(lastBitmapData, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());
    }

    /**
     * Reads the touched colour from the reference pixels and walks every pixel of the working
     * bitmap once; the working bitmap is changed in place and returned.
     */
    public Bitmap magicEraseBitmap()
    {

        int mWidth = mBitmap.getWidth();
        int mHeight = mBitmap.getHeight();
        int newWidth = mBitmap.getWidth();
        int newHeight = mBitmap.getHeight();
        // Returns the bitmap unchanged when there is no touch point or the point lies outside it.
        if (touchPoint == null)
            return mBitmap;

        int[] pix = new int[mBitmap.getWidth() * mBitmap.getHeight()];
        mBitmap.getPixels(pix, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());

        int xTouch = (int) touchPoint.x;
        int yTouch = (int) touchPoint.y;
        if (xTouch >= mWidth || xTouch < 0 || yTouch >= mHeight || yTouch < 0)
        {
            return mBitmap;
        }
        // Channels are unpacked by shift then mask; for 0x80FF4020 alpha is 128, red 255, green 64
        // and blue 32.
        int aMask = 255, aT = pix[yTouch * mWidth + xTouch] >> 24 & 0xff;
        int rT = saveBitmapData[yTouch * mWidth + xTouch] >> 16 & 0xff;
        int gT = saveBitmapData[yTouch * mWidth + xTouch] >> 8 & 0xff;
        int bT = saveBitmapData[yTouch * mWidth + xTouch] & 0xff;


        int right = mWidth;
        int bottom = mHeight;
        // Clear visible pixels close to the touched colour, bring back pixels the last pass cleared that are not
        for (int y = 0; y < bottom; y++)
        {
            for (int x = 0; x < right; x++)
            {
                int index = y * mWidth + x;
                aMask = pix[index] >> 24 & 0xff;
                int a = saveBitmapData[index] >> 24 & 0xff;
                int r = saveBitmapData[index] >> 16 & 0xff;
                int g = saveBitmapData[index] >> 8 & 0xff;
                int b = saveBitmapData[index] & 0xff;
                int lastAlphaMask = lastBitmapData[index] >> 24 & 0xff;

                // With threshold 15 and a touched red of 200, a red of 210 matches (difference 10)
                // but 215 does not (difference 15); all three channels must match.
                if (aMask > 0 && (Math.abs(r - rT) < magicThreshold) && (Math.abs(g - gT) < magicThreshold) && ((Math.abs(b - bT)) < magicThreshold))
                {
                    pix[index] = Color.TRANSPARENT;
                }
                else if (lastAlphaMask > 0 && aMask == 0 && ((Math.abs(r - rT) >= magicThreshold) || (Math.abs(g - gT) >= magicThreshold) || ((Math.abs(b - bT)) >= magicThreshold)))
                {
                    // Rebuilds the reference pixel from its channels, bringing back its original
                    // colour and alpha.
                    pix[index] = (r << 16) | (g << 8) | b | (a << 24);
                }
            }
        }

        mBitmap.setPixels(pix, 0, newWidth, 0, 0, newWidth, newHeight);
        return mBitmap;
    }

    /**
     * Does the inverse of magicEraseBitmap with the same colour test, and also changes the working
     * bitmap in place.
     */
    public Bitmap magicRestoreBitmap()
    {
        Log.e("TAG", "magicRestoreBitmap");
        int mWidth = mBitmap.getWidth();
        int mHeight = mBitmap.getHeight();
        int newWidth = mBitmap.getWidth();
        int newHeight = mBitmap.getHeight();
        if (touchPoint == null)
            return mBitmap;

        int[] pix = new int[mBitmap.getWidth() * mBitmap.getHeight()];
        mBitmap.getPixels(pix, 0, mBitmap.getWidth(), 0, 0, mBitmap.getWidth(), mBitmap.getHeight());

        int xTouch = (int) touchPoint.x;
        int yTouch = (int) touchPoint.y;
        if (xTouch >= mWidth || xTouch < 0 || yTouch >= mHeight || yTouch < 0)
            return mBitmap;
        int aMask, a, r, g, b, aT;
        int rT = saveBitmapData[yTouch * mWidth + xTouch] >> 16 & 0xff;
        int gT = saveBitmapData[yTouch * mWidth + xTouch] >> 8 & 0xff;
        int bT = saveBitmapData[yTouch * mWidth + xTouch] & 0xff;


        int right = mWidth;
        int bottom = mHeight;

        int lastAlphaValue;
        // Restore cleared pixels close to the touched colour, clear newly shown pixels that are not
        for (int y = 0; y < bottom; y++)
        {
            for (int x = 0; x < right; x++)
            {
                int index = y * mWidth + x;
                aMask = pix[index] >> 24 & 0xff;
                lastAlphaValue = lastBitmapData[index] >> 24 & 0xff;
                // Only fully transparent pixels can be restored, and only visible pixels that the
                // last snapshot showed as transparent can be cleared again.
                if (aMask == 0)
                {
                    a = saveBitmapData[index] >> 24 & 0xff;
                    r = saveBitmapData[index] >> 16 & 0xff;
                    g = saveBitmapData[index] >> 8 & 0xff;
                    b = saveBitmapData[index] & 0xff;
                    if ((Math.abs(r - rT) < magicThreshold) && (Math.abs(g - gT) < magicThreshold) && ((Math.abs(b - bT)) < magicThreshold))
                    {
                        pix[index] = (r << 16) | (g << 8) | b | (a << 24);
                    }
                }
                else if (aMask > 0 && lastAlphaValue == 0)
                {
                    a = saveBitmapData[index] >> 24 & 0xff;
                    r = saveBitmapData[index] >> 16 & 0xff;
                    g = saveBitmapData[index] >> 8 & 0xff;
                    b = saveBitmapData[index] & 0xff;
                    if ((Math.abs(r - rT) >= magicThreshold) || (Math.abs(g - gT) >= magicThreshold) || ((Math.abs(b - bT)) >= magicThreshold))
                    {
                        pix[index] = Color.TRANSPARENT;
                    }
                }
            }
        }

        mBitmap.setPixels(pix, 0, newWidth, 0, 0, newWidth, newHeight);
        return mBitmap;
    }

    /**
     * Draws all finished strokes into a copy of the working bitmap, so eraser strokes become real
     * transparency there and the view keeps its own bitmap.
     */
    public Bitmap getBitmapTransparent()
    {
        Bitmap mBitmapBack = mBitmap.copy(mBitmap.getConfig(), true);
        Canvas canvas = new Canvas(mBitmapBack);
        canvas.drawColor(Color.TRANSPARENT);
        for (Pair<Path, Paint> p : paths)
        {
            canvas.drawPath(p.first, p.second);
        }
        return mBitmapBack;
    }

    /**
     * Moves the newest stroke onto the redo stack; with no strokes it does nothing and skips the
     * redraw.
     */
    public void undo()
    {
        if (paths.size() >= 1)
        {
            undonePaths.add(paths.remove(paths.size() - 1));
            invalidate();
        }
    }

    /**
     * Puts back the most recently undone stroke; the stack is emptied by the next touch down or by
     * erase.
     */
    public void redo()
    {
        if (undonePaths.size() > 0)
        {
            paths.add(undonePaths.remove(undonePaths.size() - 1));
            invalidate();
        }
    }

    /**
     * Counts the strokes that redo can put back.
     */
    public int getUndoCount()
    {
        return undonePaths.size();
    }

    /**
     * Counts the finished strokes that undo can remove.
     */
    public int getRedoCount()
    {
        return paths.size();
    }

    public ArrayList<Pair<Path, Paint>> getPaths()
    {
        return paths;
    }

    /**
     * Keeps the given list itself, so later changes to it by the caller show in the view.
     */
    public void setPaths(ArrayList<Pair<Path, Paint>> paths)
    {
        this.paths = paths;
    }

    public ArrayList<Pair<Path, Paint>> getUndonePaths()
    {
        return undonePaths;
    }

    public void setUndonePaths(ArrayList<Pair<Path, Paint>> undonePaths)
    {
        this.undonePaths = undonePaths;
    }

    public int getStrokeSize()
    {
        return Math.round(strokeSize);
    }

    /**
     * Setting a size also switches to that brush's mode; other values are logged and change
     * nothing.
     */
    public void setSize(int size, int eraserOrStroke)
    {
        switch (eraserOrStroke)
        {
            case ERASER:
                eraserSize = size;
                setMode(ERASER);
                break;
            case STROKE:
                strokeSize = size;
                setMode(STROKE);
                break;
            default:
                Log.e(TAG, "Wrong element choosen: " + eraserOrStroke);
                break;
        }
    }

    public int getStrokeColor()
    {
        return strokeColor;
    }

    /**
     * The colour only reaches mPaint at the next eraser touch, and STROKE strokes take their
     * colour from the shader.
     */
    public void setStrokeColor(int color)
    {
        strokeColor = color;
    }

    /**
     * Drops all strokes and the redo stack; pixels already changed in the working bitmap by magic
     * passes stay.
     */
    public void erase()
    {
        paths.clear();
        undonePaths.clear();
        invalidate();
    }


    public int getCircleSpace()
    {
        return circleSpace;
    }

    /**
     * Redraws at once so the cursor dot moves to the new offset.
     */
    public void setCircleSpace(int circleSpace)
    {
        this.circleSpace = circleSpace;
        invalidate();
    }

    public void setOnDrawChangedListener(OnDrawChangedListener onDrawChangedListener)
    {
        this.onDrawChangedListener = onDrawChangedListener;
    }

    public boolean is_zoom()
    {
        return is_zoom;
    }

    public void setIs_zoom(boolean is_zoom)
    {
        this.is_zoom = is_zoom;
    }

    /**
     * Implemented by the hosting context; called at the end of every onDraw.
     */
    public interface OnDrawChangedListener
    {
        public void onDrawChanged();
    }
}
