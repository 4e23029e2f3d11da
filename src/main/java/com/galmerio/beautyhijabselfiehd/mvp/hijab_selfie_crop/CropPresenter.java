/*
 * Runs the crop step of the photo flow. cropImage shows a loading message on the attached view,
 * then asks the CropImageView to crop and save to a fixed file in the app cache. The crop result
 * arrives in mCropCallback, which stores the cropped bitmap in the shared HijabSelfiePhotosuitUtil
 * singleton and reports success or failure to the view. The save result is only logged. attachView
 * has to run before cropImage, because cropImage and both crop callbacks dereference mCropView.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;
import com.galmerio.beautyhijabselfiehd.util.Util;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.CropCallback;
import com.isseiaoki.simplecropview.callback.SaveCallback;

import io.reactivex.disposables.Disposable;

import java.io.File;

public class CropPresenter implements CropContract.Presenter {
    public static final String TAG = CropPresenter.class.getSimpleName();
    protected CropContract.View mCropView;
    protected BaseSchedulerProvider schedulerProvider;
    /**
     * Receives the crop result. On success the cropped bitmap becomes the main bitmap. Either way
     * the loading indicator is hidden before the view is told whether the crop succeeded.
     */
    private final CropCallback mCropCallback = new CropCallback() {

        @Override
        public void onSuccess(Bitmap cropped) {
            HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(cropped);
            mCropView.hideLoading();
            mCropView.cropped(true);
        }

        @Override
        public void onError(Throwable e) {
            mCropView.hideLoading();
            mCropView.cropped(false);
        }
    };
    /**
     * Receives the save outcome. It only logs on success and never touches the view, so the UI
     * reacts to the crop callback alone.
     */
    private final SaveCallback mSaveCallback = new SaveCallback() {

        @Override
        public void onSuccess(Uri outputUri) {
            Log.d(TAG, "SAVED..");
        }

        @Override
        public void onError(Throwable e) {
        }
    };


    public CropPresenter(BaseSchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void attachView(@NonNull CropContract.View view) {
        mCropView = view;
    }

    @Override
    public void addSubscription(Disposable subscription) {

    }

    @Override
    public void cropImage(CropImageView mCropImageView) {
        // The loading message is shown before cropping starts. Either crop callback hides it again
        // when the crop ends.
        mCropView.showLoading("Processing...");
        mCropImageView.startCrop(createSaveUri(), mCropCallback, mSaveCallback);
    }

    @Override
    public void stop() {

    }

    /**
     * Every call returns a Uri for the same file, named cropped, in the cache directory, so
     * successive crops all target that one path.
     */
    public Uri createSaveUri() {
        return Uri.fromFile(new File(Util.getContext().getCacheDir(), "cropped"));
    }
}
