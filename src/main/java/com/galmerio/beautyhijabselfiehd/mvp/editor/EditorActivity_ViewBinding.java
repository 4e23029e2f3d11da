/*
 * Wires EditorActivity's layout to the activity. The constructor looks up eight views by resource
 * id and stores them in the activity's fields. It then attaches click listeners to six buttons,
 * and every listener forwards to the one OnClicked method, which tells the buttons apart by the
 * View it receives. The button views are kept in fields here so that unbind can detach their
 * listeners later. unbind must run once, after binding: it nulls the activity's fields and the
 * listeners, and a second call throws IllegalStateException.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.galmerio.beautyhijabselfiehd.R;

public class EditorActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private EditorActivity target;

  /**
   * Button views are held only so that unbind can clear their click listeners; each one is paired
   * with one R.id button below.
   */
  private View view2131230785;

  private View view2131230793;

  private View view2131230792;

  private View view2131230794;

  private View view2131230781;

  private View view2131230798;

  @UiThread
  public EditorActivity_ViewBinding(EditorActivity target) {
    // Binds against the window's decor view, so every id is searched in the whole activity window.
    // The window must already have its content set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditorActivity_ViewBinding(final EditorActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, instead of leaving the field null.
    target.mMainFrame = Utils.findRequiredViewAsType(source, R.id.main_frame, "field 'mMainFrame'", FrameLayout.class);
    target.mMainImage = Utils.findRequiredViewAsType(source, R.id.main_image, "field 'mMainImage'", ImageView.class);
    target.mCustomImage = Utils.findRequiredViewAsType(source, R.id.custom_image, "field 'mCustomImage'", ImageView.class);
    target.mBackgroundImage = Utils.findRequiredViewAsType(source, R.id.backround_image, "field 'mBackgroundImage'", ImageView.class);
    target.mRecyclerViewIcon = Utils.findRequiredViewAsType(source, R.id.recyclerview_icon, "field 'mRecyclerViewIcon'", RecyclerView.class);
    target.mStyleLinearLayout = Utils.findRequiredViewAsType(source, R.id.style_container, "field 'mStyleLinearLayout'", LinearLayout.class);
    target.mContainerSubmenu = Utils.findRequiredViewAsType(source, R.id.container_submenu, "field 'mContainerSubmenu'", LinearLayout.class);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'mBottomNavigation'", AHBottomNavigation.class);
    // All six buttons use the same listener shape. DebouncingOnClickListener ignores a click that
    // arrives before the previous click has been handled, so a quick double tap calls OnClicked
    // once.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'OnClicked'");
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hair_style, "method 'OnClicked'");
    view2131230793 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_glasses_style, "method 'OnClicked'");
    view2131230792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_muchh_style, "method 'OnClicked'");
    view2131230794 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_beard_style, "method 'OnClicked'");
    view2131230781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_revert_changes, "method 'OnClicked'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditorActivity target = this.target;
    // target is cleared before the fields, so a second call finds null and throws.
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

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners that capture the activity.
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
    view2131230794.setOnClickListener(null);
    view2131230794 = null;
    view2131230781.setOnClickListener(null);
    view2131230781 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
  }
}
