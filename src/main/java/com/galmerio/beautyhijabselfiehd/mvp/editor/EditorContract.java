/*
 * Defines the two sides of the editor screen. The View shows loading states, the image list, icons
 * and errors. The Presenter loads data and icons, saves bitmaps, and owns the Rx subscriptions
 * that stop disposes. Each side is handed to the other through attachPresenter and attachView.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.base.BasePresenter;
import com.galmerio.beautyhijabselfiehd.base.BaseView;
import com.galmerio.beautyhijabselfiehd.data.model.Image;

import io.reactivex.disposables.Disposable;

import java.util.List;

public interface EditorContract {
    interface View extends BaseView<Presenter> {
        void showLoading(String message);

        void hideLoading();

        void showData(List<Image> data);

        void showErrorMessage();

        void showEmptyMessage();

        void showIcon(Bitmap bitmap, Image item);

        void attachPresenter(@NonNull Presenter presenter);
    }

    interface Presenter extends BasePresenter<View> {
        void attachView(@NonNull View view);

        void loadIcon(Image item);

        void loadData();

        void stop();

        void addSubscription(Disposable disposable);

        void saveBitmap(Bitmap bitmap, String path);

        void revertChanges();
    }
}
