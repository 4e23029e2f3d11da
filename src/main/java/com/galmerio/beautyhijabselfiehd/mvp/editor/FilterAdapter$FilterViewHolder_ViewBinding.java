/*
 * Binds the thumbnail ImageView of a filter row holder by its resource id and clears it on unbind.
 * The lookup throws if the view is missing or is not an ImageView. Calling unbind a second time
 * throws IllegalStateException, because target is already null.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerio.beautyhijabselfiehd.R;

public class FilterAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FilterAdapter.FilterViewHolder target;

  @UiThread
  public FilterAdapter$FilterViewHolder_ViewBinding(FilterAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.thumbnail, "field 'mThumbnail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterAdapter.FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnail = null;
  }
}
