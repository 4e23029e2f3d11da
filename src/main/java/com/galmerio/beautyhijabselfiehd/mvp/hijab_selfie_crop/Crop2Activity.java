/*
 * Shows the shared main bitmap in a SimpleCropView CropImageView and lets the user pick a crop
 * shape or rotate the image with a row of buttons. Pressing done hands the view to the injected
 * presenter. The presenter reports back through showLoading, hideLoading and cropped: true returns
 * RESULT_OK with the starting intent and closes the screen, while false shows a toast.
 * injectDependencies builds the view component and injects this activity, which through
 * attachPresenter also attaches it as the presenter's view. onDestroy stops the presenter.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.base.BaseActivity;
import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.di.component.DaggerViewComponent;
import com.galmerio.beautyhijabselfiehd.util.DialogFactory;
import com.galmerio.beautyhijabselfiehd.util.EmptyUtil;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;
import com.isseiaoki.simplecropview.CropImageView;

import java.io.File;

import javax.inject.Inject;

public class Crop2Activity extends BaseActivity implements CropContract.View {

    public static final String TAG = Crop2Activity.class.getSimpleName();
    @BindView(R.id.cropImageView)
    CropImageView mCropImageView;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Set by injection. Injection also passes a presenter to attachPresenter, which replaces this
     * field and registers the activity as its view.
     */
    @Inject
    CropContract.Presenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop2;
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
        // The crop view only gets an image when EmptyUtil reports the shared main bitmap as
        // present; otherwise the screen opens with an empty cropper.
        if (EmptyUtil.isNotEmpty(HijabSelfiePhotosuitUtil.getInstance().getMainBitmap())) {
            mCropImageView.setImageBitmap(HijabSelfiePhotosuitUtil.getInstance().getMainBitmap());
        }
    }

    @Override
    protected void initToolbar() {
        setSupportActionBar(mToolbar);
    }

    @Override
    public void handleEvent(@NonNull Object event) {

    }

    /**
     * One handler serves all twelve buttons. The shape buttons only change the crop frame of the
     * view, the rotate buttons turn the image in the view by 90 degrees, and done passes the whole
     * view to the presenter.
     */
    @OnClick({R.id.btn_fit_image, R.id.btn_square, R.id.btn_34, R.id.btn_43, R.id.btn_916
            , R.id.btn_619, R.id.btn_free, R.id.btn_circle, R.id.btn_circle_square
            , R.id.btn_done, R.id.btn_rotate_left, R.id.btn_rotate_right})
    public void OnClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_fit_image:
                mCropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                break;
            case R.id.btn_square:
                mCropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                break;
            case R.id.btn_34:
                mCropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                break;
            case R.id.btn_43:
                mCropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                break;
            case R.id.btn_916:
                mCropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                break;
            // The btn_619 button selects RATIO_16_9.
            case R.id.btn_619:
                mCropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                break;
            case R.id.btn_free:
                mCropImageView.setCropMode(CropImageView.CropMode.FREE);
                break;
            case R.id.btn_circle:
                mCropImageView.setCropMode(CropImageView.CropMode.CIRCLE);
                break;
            case R.id.btn_circle_square:
                mCropImageView.setCropMode(CropImageView.CropMode.CIRCLE_SQUARE);
                break;
            case R.id.btn_done:
                // Cropping is left to the presenter, and the activity learns the outcome only
                // through cropped().
                mPresenter.cropImage(mCropImageView);
                break;
            case R.id.btn_rotate_left:
                mCropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_M90D);
                break;
            case R.id.btn_rotate_right:
                mCropImageView.rotateImage(CropImageView.RotateDegrees.ROTATE_90D);
                break;
            default:
                break;
        }
    }

    /**
     * Builds a file URI for a file named cropped in the app cache directory; this only forms the
     * path and writes no file.
     */
    public Uri createSaveUri() {
        File file = new File(getCacheDir(), "cropped");
        return Uri.fromFile(file);
    }

    @Override
    @Inject
    public void attachPresenter(@NonNull CropContract.Presenter presenter) {
        // Stores the presenter first, then attaches this activity as its view so later presenter
        // callbacks reach this screen.
        mPresenter = presenter;
        mPresenter.attachView(this);
    }

    @Override
    public void showErrorMessage() {

    }

    @Override
    public void showEmptyMessage() {

    }

    @Override
    public void showLoading(String message) {
        // Each call creates and shows a new progress dialog from DialogFactory; hideLoading relies
        // on DialogFactory.hideProgressDialog to dismiss it.
        DialogFactory.createProgressDialog(this, message).show();
    }

    @Override
    public void hideLoading() {
        DialogFactory.hideProgressDialog();
    }

    @Override
    public void cropped(boolean status) {
        if (status) {
            // Returns the intent that started this screen, unchanged, as the result data.
            setResult(Activity.RESULT_OK, getIntent());
            finish();
        } else {
            Toast.makeText(this, "Something went wrong...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the presenter once the activity is being destroyed, after the base class teardown
        // has run.
        mPresenter.stop();
    }
}
