// Stand-in for the DrawView library (com.byox.drawview), written for this app because no Maven
// registry serves that library. Only the members the app uses are present. It works as a photo
// eraser: finger strokes clear (make transparent) the background photo along their path.
package com.byox.drawview.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.byox.drawview.enums.BackgroundScale;
import com.byox.drawview.enums.BackgroundType;
import com.byox.drawview.enums.DrawingCapture;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a private copy of a background bitmap scaled to fit inside the view (centred, aspect kept,
 * never cropped; small images are scaled up to fit too) and erases it along finger strokes.
 *
 * <p>Strokes are stored in bitmap pixel coordinates: each touch point is mapped through the
 * inverse of the bitmap-to-view matrix, and the draw width (view pixels) is divided by the scale.
 * The displayed/working bitmap is rebuilt from the untouched copy plus the stroke list whenever
 * the list changes (undo/redo); a stroke in progress is cleared straight onto the working bitmap.
 *
 * <p>With no background image, strokes are recorded in view coordinates (so undo/redo still work)
 * and {@link #createCapture} returns an array whose element 0 is null. Setting a new background
 * clears the undo and redo history.
 */
public class DrawView extends View {
    private static final int DEFAULT_DRAW_WIDTH = 30;

    private final List<Stroke> mStrokes = new ArrayList<>();
    private final List<Stroke> mUndone = new ArrayList<>();
    private final Paint mErasePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private int mDrawWidth = DEFAULT_DRAW_WIDTH;
    /** Private, never-modified copy of the background. */
    private Bitmap mBackground;
    /** mBackground with all strokes cleared; what onDraw shows and createCapture copies. */
    private Bitmap mWorking;
    private Canvas mWorkingCanvas;
    /** Stroke being drawn (between ACTION_DOWN and ACTION_UP), or null. */
    private Stroke mCurrent;

    public DrawView(Context context) {
        this(context, null);
    }

    public DrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mErasePaint.setStyle(Paint.Style.STROKE);
        mErasePaint.setStrokeCap(Paint.Cap.ROUND);
        mErasePaint.setStrokeJoin(Paint.Join.ROUND);
        mErasePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    /** Width in view pixels of the strokes that follow. */
    public void setDrawWidth(int width) {
        mDrawWidth = width;
    }

    public boolean canUndo() {
        return !mStrokes.isEmpty();
    }

    public boolean canRedo() {
        return !mUndone.isEmpty();
    }

    public void undo() {
        if (mStrokes.isEmpty()) {
            return;
        }
        mUndone.add(mStrokes.remove(mStrokes.size() - 1));
        rebuild();
    }

    public void redo() {
        if (mUndone.isEmpty()) {
            return;
        }
        mStrokes.add(mUndone.remove(mUndone.size() - 1));
        rebuild();
    }

    /**
     * Keeps an ARGB_8888 copy of {@code bitmap} (the caller may recycle its own afterwards).
     * Only BITMAP / CENTER_INSIDE exist, so the type and scale are not looked at.
     */
    public void setBackgroundImage(Bitmap bitmap, BackgroundType type, BackgroundScale scale) {
        mBackground = bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false);
        mStrokes.clear();
        mUndone.clear();
        mCurrent = null;
        rebuild();
    }

    /**
     * Element 0 is a new mutable ARGB_8888 bitmap of the background's size with every stroke
     * erased (transparent), sharing no pixels with the view; null when there is no background.
     */
    public Object[] createCapture(DrawingCapture capture) {
        Bitmap result = mWorking == null ? null : mWorking.copy(Bitmap.Config.ARGB_8888, true);
        return new Object[] {result};
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float[] point = {event.getX(), event.getY()};
        Matrix viewToBitmap = new Matrix();
        bitmapToView().invert(viewToBitmap);
        viewToBitmap.mapPoints(point);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Uniform scale, so mapRadius turns the view-pixel width into bitmap pixels.
                mCurrent = new Stroke(viewToBitmap.mapRadius(Math.max(1, mDrawWidth)));
                mCurrent.path.moveTo(point[0], point[1]);
                // A zero-length segment so that a tap without movement erases a round dot.
                mCurrent.path.lineTo(point[0], point[1]);
                drawCurrent();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.path.lineTo(point[0], point[1]);
                    drawCurrent();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mCurrent != null) {
                    mCurrent.path.lineTo(point[0], point[1]);
                    mStrokes.add(mCurrent);
                    mUndone.clear();
                    mCurrent = null;
                    rebuild();
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mWorking != null) {
            canvas.drawBitmap(mWorking, bitmapToView(), mBitmapPaint);
        }
    }

    /** Recomputes the working bitmap from the background copy and the stroke list. */
    private void rebuild() {
        if (mBackground == null) {
            mWorking = null;
            mWorkingCanvas = null;
        } else {
            mWorking = mBackground.copy(Bitmap.Config.ARGB_8888, true);
            mWorkingCanvas = new Canvas(mWorking);
            for (Stroke stroke : mStrokes) {
                erase(stroke);
            }
            if (mCurrent != null) {
                erase(mCurrent);
            }
        }
        invalidate();
    }

    private void drawCurrent() {
        erase(mCurrent);
        invalidate();
    }

    private void erase(Stroke stroke) {
        if (mWorkingCanvas != null) {
            mErasePaint.setStrokeWidth(stroke.width);
            mWorkingCanvas.drawPath(stroke.path, mErasePaint);
        }
    }

    /**
     * Maps background bitmap pixels to view pixels: scaled to fit inside the view and centred.
     * Identity without a background or before the view has a size.
     */
    private Matrix bitmapToView() {
        Matrix matrix = new Matrix();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (mBackground != null && viewWidth > 0 && viewHeight > 0) {
            float scale = Math.min(viewWidth / (float) mBackground.getWidth(),
                    viewHeight / (float) mBackground.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((viewWidth - mBackground.getWidth() * scale) / 2f,
                    (viewHeight - mBackground.getHeight() * scale) / 2f);
        }
        return matrix;
    }

    private static final class Stroke {
        final Path path = new Path();
        final float width;

        Stroke(float width) {
            this.width = width;
        }
    }
}
