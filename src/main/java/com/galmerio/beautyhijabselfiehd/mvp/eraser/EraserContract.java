package com.galmerio.beautyhijabselfiehd.mvp.eraser;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.base.BasePresenter;
import com.galmerio.beautyhijabselfiehd.base.BaseView;

import io.reactivex.disposables.Disposable;

import java.io.File;

/**
 * Pairs the eraser screen with its presenter. The presenter takes a bitmap, writes it to a file
 * off the UI thread and reports back through the view's loading, success and error callbacks. It
 * also holds subscriptions until stop ends them.
 */
public interface EraserContract {

    interface View extends BaseView<Presenter> {

        @Override
        void attachPresenter(@NonNull Presenter presenter);

        void showBitmapFromFile(File file);

        void showErrorMessage();

        void showEmptyMessage();

        void showLoading(String msg);

        void hideLoading();

    }

    interface Presenter extends BasePresenter<View> {

        void attachView(@NonNull View view);

        void getFilefromBitmap(Bitmap bitmap);

        void stop();

        void addSubscription(Disposable subscription);
    }
}
