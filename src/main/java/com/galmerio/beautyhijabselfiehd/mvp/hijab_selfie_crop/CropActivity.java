/*
 * Crops the shared main bitmap with an Edmodo CropImageView at a free aspect ratio and offers
 * rotate and flip buttons; an ad is shown when the screen starts. The mode comes from the CROP
 * intent extra, and only CROP_MENU loads, shows or saves a bitmap. All rotations and flips gather
 * in one Matrix, which is applied again to the unchanged source bitmap on every edit. Confirming
 * writes the cropped image back as the main bitmap and returns RESULT_OK, while back returns
 * RESULT_CANCELED.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.edmodo.cropper.CropImageView;
import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.base.BaseActivity;
import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.di.component.DaggerViewComponent;
import com.galmerio.beautyhijabselfiehd.util.EmptyUtil;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class CropActivity extends BaseActivity {

    public static final String TAG = CropActivity.class.getSimpleName();
    @BindView(R.id.crop_image_view)
    CropImageView cropImageView;
    /**
     * Running total of all rotations and flips. It is never reset, so each edit builds on every
     * earlier one.
     */
    private Matrix mat = new Matrix();
    /**
     * Source bitmap; rotate and flip never replace it.
     */
    private Bitmap currentBitmap;
    /**
     * currentBitmap with mat applied, and the bitmap shown in the crop view. It starts as the same
     * object as currentBitmap.
     */
    private Bitmap flippedBitmap;
    /**
     * Mode read from the CROP extra. The empty default matches no case, so nothing is shown or
     * saved.
     */
    private String cropMode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void injectDependencies() {
        DaggerViewComponent.builder()
                .applicationComponent(BaseApplication.appInstance().appComponent())
                .build()
                .inject(this);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        StartAppAd.showAd(this);
        if (!EmptyUtil.isEmpty(getIntent())) {
            cropMode = getIntent().getStringExtra("CROP");
            // Only CROP_MENU loads the main bitmap. For any other mode currentBitmap stays null,
            // flippedBitmap is null too, and rotate and flip do nothing.
            if (cropMode.equalsIgnoreCase("CROP_MENU")) {
                currentBitmap = HijabSelfiePhotosuitUtil.getInstance().getMainBitmap();
            }
            flippedBitmap = currentBitmap;
        }
        setBitmapToImage();
    }

    @Override
    protected void initToolbar() {
    }

    /**
     * Pushes flippedBitmap into the crop view; in any mode other than CROP_MENU the view is left
     * unchanged.
     */
    private void setBitmapToImage() {
        switch (cropMode) {
            case "CROP_MENU":
                cropImageView.setImageBitmap(flippedBitmap);
                // false lets the user drag the crop box to any shape.
                cropImageView.setFixedAspectRatio(false);
                break;
        }
    }

    @Override
    public void handleEvent(@NonNull Object event) {
    }

    @OnClick({R.id.rotate_left, R.id.rotate_right, R.id.flip_horizontal, R.id.flip_vertical, R.id.crop_ok})
    protected void OnClickedAction(View view) {
        switch (view.getId()) {
            case R.id.rotate_left:
                rotate(-90f);
                break;
            case R.id.rotate_right:
                rotate(90f);
                break;
            case R.id.flip_horizontal:
                flipHorizontal();
                break;
            case R.id.flip_vertical:
                flipVertical();
                break;
            case R.id.crop_ok:
                cropImage();
                break;
        }
    }

    /**
     * Only CROP_MENU stores the crop, but in every mode the screen still returns RESULT_OK with
     * its starting intent.
     */
    private void cropImage() {
        switch (cropMode) {
            case "CROP_MENU":
                HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(cropImageView.getCroppedImage());
                break;
        }
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    private void flipVertical() {
        flip(1.0f, -1.0f);
    }

    private void flipHorizontal() {
        flip(-1.0f, 1.0f);
    }

    private void flip(float x, float y) {
        if (EmptyUtil.isNotEmpty(currentBitmap)) {
            // postScale puts the flip after earlier rotations, in the axes of the image as shown.
            // postRotate puts a turn after all earlier steps too.
            mat.postScale(x, y);
            // The whole source is redrawn through the accumulated matrix, so edits never stack on
            // an already transformed bitmap.
            flippedBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), mat, false);
            setBitmapToImage();
        }
    }

    /**
     * Example: pressing rotate right twice leaves mat at 180 degrees, and the new bitmap is the
     * source turned 180. A single 90 degree turn swaps the result's width and height, so 400x300
     * becomes 300x400. Filtering is on here but off in flip.
     */
    private void rotate(float degrees) {
        if (EmptyUtil.isNotEmpty(currentBitmap)) {
            mat.postRotate(degrees);
            flippedBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), mat, true);
            setBitmapToImage();
        }
    }

    @Override
    public void onBackPressed() {
        // Back skips saving and tells the caller the crop was cancelled.
        setResult(RESULT_CANCELED);
        finish();
    }
}
