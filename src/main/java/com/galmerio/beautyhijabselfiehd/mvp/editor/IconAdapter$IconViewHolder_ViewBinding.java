/*
 * Binds the icon ImageView of an icon row holder by resource id and clears it on unbind. A missing
 * or mistyped view makes the lookup throw. A second unbind throws IllegalStateException, since
 * target has already been set to null.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galmerio.beautyhijabselfiehd.R;

public class IconAdapter$IconViewHolder_ViewBinding implements Unbinder {
  private IconAdapter.IconViewHolder target;

  @UiThread
  public IconAdapter$IconViewHolder_ViewBinding(IconAdapter.IconViewHolder target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconAdapter.IconViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
  }
}
