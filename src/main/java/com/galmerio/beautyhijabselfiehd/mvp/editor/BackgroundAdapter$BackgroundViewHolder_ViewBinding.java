/*
 * Butter Knife binding that looks up the holder's image view when built and clears it on unbind,
 * which may run only once.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerio.beautyhijabselfiehd.R;

public class BackgroundAdapter$BackgroundViewHolder_ViewBinding implements Unbinder {
  private BackgroundAdapter.BackgroundViewHolder target;

  @UiThread
  public BackgroundAdapter$BackgroundViewHolder_ViewBinding(BackgroundAdapter.BackgroundViewHolder target,
      View source) {
    this.target = target;

    // Fails at bind time if the layout has no such id or the view is not an ImageView; the string
    // names the field in that error.
    target.mImageBackground = Utils.findRequiredViewAsType(source, R.id.img_background, "field 'mImageBackground'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BackgroundAdapter.BackgroundViewHolder target = this.target;
    // Nulling target first makes a second unbind throw rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageBackground = null;
  }
}
