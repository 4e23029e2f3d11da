package com.galmerio.beautyhijabselfiehd.base;

import android.support.annotation.NonNull;

/**
 * Presenter side of the view/presenter pair. The bound ties each presenter to the view type it
 * drives.
 */
public interface BasePresenter<V extends BaseView> {

    /**
     * the attachedView should be accessible by presenter implementation of all presenter method
     * {@code attachView()} here is just there to set a View attached to the presenter
     * @param attachedView view see {@link BaseView}
     */
    void attachView(@NonNull V attachedView);

}
