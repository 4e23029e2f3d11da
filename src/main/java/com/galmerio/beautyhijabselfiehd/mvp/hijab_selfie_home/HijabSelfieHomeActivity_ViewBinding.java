/*
 * Connects the home layout to HijabSelfieHomeActivity. It looks up the app RecyclerView and wires
 * four clickable views: the gallery button to onGalleryClicked, and the rate, share and privacy
 * views to onClickedBtn. Each clicked view is kept in a field so unbind can remove its listener
 * and drop the reference, and unbind also clears the RecyclerView field.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerio.beautyhijabselfiehd.R;

public class HijabSelfieHomeActivity_ViewBinding implements Unbinder {
  private HijabSelfieHomeActivity target;

  private View view2131230791;

  private View view2131230796;

  private View view2131230802;

  private View view2131231033;

  @UiThread
  public HijabSelfieHomeActivity_ViewBinding(HijabSelfieHomeActivity target) {
    // This form searches the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HijabSelfieHomeActivity_ViewBinding(final HijabSelfieHomeActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerviewApp = Utils.findRequiredViewAsType(source, R.id.recyclerview_app, "field 'mRecyclerviewApp'", RecyclerView.class);
    // findRequiredView throws if the id is missing from the layout, so a mismatch fails during
    // binding rather than on the first click.
    view = Utils.findRequiredView(source, R.id.btn_gallery, "method 'onGalleryClicked'");
    view2131230791 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGalleryClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rate_us, "method 'onClickedBtn'");
    view2131230796 = view;
    // Rate, share and privacy all call onClickedBtn, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_share, "method 'onClickedBtn'");
    view2131230802 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_privacy_policy, "method 'onClickedBtn'");
    view2131231033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedBtn(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HijabSelfieHomeActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerviewApp = null;

    // Each listener is removed before its field is nulled, so the views no longer hold listeners
    // that reach back to the activity.
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230796.setOnClickListener(null);
    view2131230796 = null;
    view2131230802.setOnClickListener(null);
    view2131230802 = null;
    view2131231033.setOnClickListener(null);
    view2131231033 = null;
  }
}
