/*
 * Binds Crop2Activity to its layout. It looks up the crop view and toolbar into the activity's
 * fields and wires each of the twelve buttons to OnClicked through a debouncing listener. Each
 * button view is kept in its own field so unbind can detach its listener later. unbind clears the
 * activity's fields and the listeners once and throws if it is called a second time.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galmerio.beautyhijabselfiehd.R;
import com.isseiaoki.simplecropview.CropImageView;

public class Crop2Activity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private Crop2Activity target;

  /**
   * Each of these twelve fields keeps one button found in the constructor, so unbind can remove
   * its listener.
   */
  private View view2131230789;

  private View view2131230803;

  private View view2131230777;

  private View view2131230778;

  private View view2131230780;

  private View view2131230779;

  private View view2131230790;

  private View view2131230783;

  private View view2131230784;

  private View view2131230785;

  private View view2131230799;

  private View view2131230800;

  @UiThread
  public Crop2Activity_ViewBinding(Crop2Activity target) {
    // When only the activity is given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Crop2Activity_ViewBinding(final Crop2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mCropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'mCropImageView'", CropImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The one local view is reused for each button: it is looked up, stored in its field, and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_fit_image, "method 'OnClicked'");
    view2131230789 = view;
    // The debouncing listener suppresses repeat clicks that come before it is re-enabled on the
    // main thread, so a quick double tap runs OnClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so OnClicked can switch on its id.
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_square, "method 'OnClicked'");
    view2131230803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_34, "method 'OnClicked'");
    view2131230777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_43, "method 'OnClicked'");
    view2131230778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_916, "method 'OnClicked'");
    view2131230780 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_619, "method 'OnClicked'");
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_free, "method 'OnClicked'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_circle, "method 'OnClicked'");
    view2131230783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_circle_square, "method 'OnClicked'");
    view2131230784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    // The done button uses the same OnClicked handler as the shape and rotate buttons.
    view = Utils.findRequiredView(source, R.id.btn_done, "method 'OnClicked'");
    view2131230785 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rotate_left, "method 'OnClicked'");
    view2131230799 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rotate_right, "method 'OnClicked'");
    view2131230800 = view;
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
    // Copying the target to a local and nulling the field first makes any second call hit the
    // IllegalStateException.
    Crop2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views of the layout.
    target.mCropImageView = null;
    target.mToolbar = null;

    // Each listener is removed before its field is nulled. Every field must still be set at this
    // point, so unbind only works after the constructor has finished.
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230803.setOnClickListener(null);
    view2131230803 = null;
    view2131230777.setOnClickListener(null);
    view2131230777 = null;
    view2131230778.setOnClickListener(null);
    view2131230778 = null;
    view2131230780.setOnClickListener(null);
    view2131230780 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230783.setOnClickListener(null);
    view2131230783 = null;
    view2131230784.setOnClickListener(null);
    view2131230784 = null;
    view2131230785.setOnClickListener(null);
    view2131230785 = null;
    view2131230799.setOnClickListener(null);
    view2131230799 = null;
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
