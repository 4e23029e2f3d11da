/*
 * Binds Editor2Activity's eight view fields to the views in its layout and clears them again.
 * Construction looks up each view by id under the source view, which is the window's decor view
 * when only the activity is given. unbind nulls every field, so the activity no longer holds the
 * views.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor2;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.galmerio.beautyhijabselfiehd.R;

public class Editor2Activity_ViewBinding implements Unbinder {
  private Editor2Activity target;

  @UiThread
  public Editor2Activity_ViewBinding(Editor2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Editor2Activity_ViewBinding(Editor2Activity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class, and the
    // quoted field name goes into that error message. The fields are set in order, so a failure
    // leaves the earlier fields set and the later ones null.
    target.mMainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mMainFrame'", FrameLayout.class);
    target.mMainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mMainImage'", ImageView.class);
    target.mCustomImage = Utils.findRequiredViewAsType(source, R.id.custom_image, "field 'mCustomImage'", ImageView.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.backround_image, "field 'mBackgroundImage'", ImageView.class);
    target.mRecyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recyclerview_icon, "field 'mRecyclerViewIcon'", RecyclerView.class);
    target.mStyleLinearLayout = Utils.findRequiredViewAsType(source, R.id.style_container, "field 'mStyleLinearLayout'", LinearLayout.class);
    target.mContainerSubmenu = Utils.findRequiredViewAsType(source, R.id.container_submenu, "field 'mContainerSubmenu'", LinearLayout.class);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigation'", AHBottomNavigation.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Editor2Activity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMainFrame = null;
    target.mMainImage = null;
    target.mCustomImage = null;
    target.mBackgroundImage = null;
    target.mRecyclerViewIcon = null;
    target.mStyleLinearLayout = null;
    target.mContainerSubmenu = null;
    target.mBottomNavigation = null;
  }
}
