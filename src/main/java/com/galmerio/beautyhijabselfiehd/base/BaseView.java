package com.galmerio.beautyhijabselfiehd.base;

import android.support.annotation.NonNull;

/**
 * View side of the pair. P is bounded to presenters of a BaseView, so each side can reference the
 * other.
 */
public interface BaseView<P extends BasePresenter<? extends BaseView>> {

    /**
     * method {@link #attachPresenter(BasePresenter)} is just there to set a Presenter attached into the view
     * the attachedPresenter will be accessible by view implementation
     *
     * @param attachedPresenter extends {@link BasePresenter}
     */
    void attachPresenter(@NonNull P attachedPresenter);
}
