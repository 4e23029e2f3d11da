/*
 * Defines the two sides of the crop screen. The presenter takes the SimpleCropView CropImageView
 * to crop and reports back through the view's loading and cropped callbacks. Each side is given
 * the other through attachView and attachPresenter.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop;

import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.base.BasePresenter;
import com.galmerio.beautyhijabselfiehd.base.BaseView;
import com.isseiaoki.simplecropview.CropImageView;

import io.reactivex.disposables.Disposable;

public interface CropContract {
    interface Presenter extends BasePresenter<View> {

        /**
         * Takes the view itself rather than a bitmap; Crop2Activity learns the outcome only
         * through View.cropped.
         */
        void cropImage(CropImageView cropImageView);

        void attachView(@NonNull View view);

        void stop();

        void addSubscription(Disposable subscription);
    }

    interface View extends BaseView<Presenter> {

        void showErrorMessage();

        void showEmptyMessage();

        void showLoading(String message);

        void hideLoading();

        /**
         * true means the crop succeeded: Crop2Activity then finishes with RESULT_OK, and on false
         * it shows a toast.
         */
        void cropped(boolean status);

        void attachPresenter(@NonNull Presenter presenter);
    }
}
