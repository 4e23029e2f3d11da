/*
 * Defines the home screen's two-way contract. The View can show three outcomes for a list of apps
 * (promoted apps, an empty message or an error) and holds a Presenter. The Presenter is started
 * with a package name, stopped, attached to a View and asked to load apps.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home;

import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.base.BasePresenter;
import com.galmerio.beautyhijabselfiehd.base.BaseView;
import com.galmerio.beautyhijabselfiehd.data.model.App;

import java.util.List;

public interface HomeContract {

    interface View extends BaseView<Presenter>{

        void showEmptyMessage();

        void showErrorMessage();

        void showAppsPromoted(final List<App> apps);

        void attachPresenter(@NonNull final Presenter presenter);
    }

    interface Presenter extends BasePresenter<View> {

        void start(final String packageName);

        void stop();

        void attachView(@NonNull final View view);

        void getApps();

    }
}
