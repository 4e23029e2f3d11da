// Stand-in for the SimpleCropView library (com.isseiaoki.simplecropview), written for this app
// because no Maven registry serves that library. Only the members the app uses are present.
// startCrop runs synchronously on the calling (UI) thread and calls both callbacks before it
// returns, which keeps the behaviour deterministic.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Shows a bitmap (FIT_CENTER), turned by the rotation from {@link #rotateImage}, with a fixed crop
 * frame outlined on top. The frame is the largest frame of the crop mode's aspect ratio centred in
 * the rotated image (FIT_IMAGE and FREE: the whole image); it cannot be dragged. The default mode
 * is FREE.
 */
public class CropImageView extends ImageView {

    public enum CropMode {
        FIT_IMAGE, RATIO_4_3, RATIO_3_4, SQUARE, RATIO_16_9, RATIO_9_16, FREE, CIRCLE, CIRCLE_SQUARE
    }

    public enum RotateDegrees {
        ROTATE_90D, ROTATE_M90D
    }

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Bitmap as given to setImageBitmap. */
    private Bitmap mSource;
    /** mSource turned clockwise by mDegrees; this is what is displayed and cropped. */
    private Bitmap mRotated;
    private int mDegrees;
    private CropMode mCropMode = CropMode.FREE;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(0xFFFFFFFF);
        mFramePaint.setStrokeWidth(3f);
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Sets a new image and resets the rotation. */
    @Override
    public void setImageBitmap(Bitmap bitmap) {
        mSource = bitmap;
        mRotated = bitmap;
        mDegrees = 0;
        super.setImageBitmap(bitmap);
    }

    public void setCropMode(CropMode mode) {
        mCropMode = mode;
        invalidate();
    }

    /** Turns the image by +90 (clockwise) or -90 degrees and redisplays it. */
    public void rotateImage(RotateDegrees degrees) {
        if (mSource == null) {
            return;
        }
        mDegrees = (mDegrees + (degrees == RotateDegrees.ROTATE_90D ? 90 : 270)) % 360;
        if (mDegrees == 0) {
            mRotated = mSource;
        } else {
            Matrix matrix = new Matrix();
            matrix.setRotate(mDegrees);
            mRotated = Bitmap.createBitmap(mSource, 0, 0, mSource.getWidth(), mSource.getHeight(),
                    matrix, true);
        }
        super.setImageBitmap(mRotated);
    }

    /**
     * Crops the rotated image to the frame at full resolution (pixels outside the inscribed circle
     * made transparent for CIRCLE), writes it as PNG to {@code saveUri}, then calls
     * cropCallback.onSuccess and saveCallback.onSuccess. A file:// Uri is written directly, other
     * schemes go through the ContentResolver. On any failure (no image, no Uri, I/O error) both
     * callbacks get onError instead and neither onSuccess is called.
     */
    public void startCrop(Uri saveUri, CropCallback cropCallback, SaveCallback saveCallback) {
        Bitmap cropped;
        try {
            if (mRotated == null || mRotated.isRecycled()) {
                throw new IllegalStateException("No image to crop");
            }
            if (saveUri == null) {
                throw new IllegalArgumentException("No Uri to save the crop to");
            }
            cropped = crop();
            save(cropped, saveUri);
        } catch (IOException | RuntimeException e) {
            if (cropCallback != null) {
                cropCallback.onError(e);
            }
            if (saveCallback != null) {
                saveCallback.onError(e);
            }
            return;
        }
        if (cropCallback != null) {
            cropCallback.onSuccess(cropped);
        }
        if (saveCallback != null) {
            saveCallback.onSuccess(saveUri);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = getDrawable();
        if (mRotated == null || mRotated.isRecycled() || drawable == null) {
            return;
        }
        // Frame in bitmap pixels -> drawable units (density scaling) -> view via the image matrix.
        RectF frame = new RectF(frameRect(mRotated.getWidth(), mRotated.getHeight()));
        Matrix matrix = new Matrix();
        matrix.setScale(drawable.getIntrinsicWidth() / (float) mRotated.getWidth(),
                drawable.getIntrinsicHeight() / (float) mRotated.getHeight());
        matrix.postConcat(getImageMatrix());
        matrix.postTranslate(getPaddingLeft(), getPaddingTop());
        matrix.mapRect(frame);
        if (mCropMode == CropMode.CIRCLE || mCropMode == CropMode.CIRCLE_SQUARE) {
            canvas.drawOval(frame, mFramePaint);
        } else {
            canvas.drawRect(frame, mFramePaint);
        }
    }

    private Bitmap crop() {
        Rect frame = frameRect(mRotated.getWidth(), mRotated.getHeight());
        Bitmap out = Bitmap.createBitmap(frame.width(), frame.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        if (mCropMode == CropMode.CIRCLE) {
            BitmapShader shader = new BitmapShader(mRotated, Shader.TileMode.CLAMP,
                    Shader.TileMode.CLAMP);
            Matrix shift = new Matrix();
            shift.setTranslate(-frame.left, -frame.top);
            shader.setLocalMatrix(shift);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            canvas.drawOval(0, 0, frame.width(), frame.height(), paint);
        } else {
            canvas.drawBitmap(mRotated, -frame.left, -frame.top, null);
        }
        return out;
    }

    private void save(Bitmap bitmap, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        try (OutputStream out = scheme == null || "file".equals(scheme)
                ? new FileOutputStream(uri.getPath())
                : getContext().getContentResolver().openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Cannot open " + uri);
            }
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed");
            }
        }
    }

    /** Largest frame of the crop mode's aspect ratio centred in a width x height image. */
    private Rect frameRect(int width, int height) {
        int ratioW;
        int ratioH;
        switch (mCropMode) {
            case RATIO_4_3:
                ratioW = 4;
                ratioH = 3;
                break;
            case RATIO_3_4:
                ratioW = 3;
                ratioH = 4;
                break;
            case RATIO_16_9:
                ratioW = 16;
                ratioH = 9;
                break;
            case RATIO_9_16:
                ratioW = 9;
                ratioH = 16;
                break;
            case SQUARE:
            case CIRCLE:
            case CIRCLE_SQUARE:
                ratioW = 1;
                ratioH = 1;
                break;
            default:
                return new Rect(0, 0, width, height);
        }
        int frameW = width;
        int frameH = height;
        if ((long) width * ratioH > (long) height * ratioW) {
            frameW = Math.max(1, Math.round(height * ratioW / (float) ratioH));
        } else {
            frameH = Math.max(1, Math.round(width * ratioH / (float) ratioW));
        }
        int left = (width - frameW) / 2;
        int top = (height - frameH) / 2;
        return new Rect(left, top, left + frameW, top + frameH);
    }
}
