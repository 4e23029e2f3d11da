/*
 * Binds CropActivity to its layout. The crop view goes into the activity's field, and the rotate,
 * flip and confirm buttons all call OnClickedAction through debouncing listeners. The five button
 * views are kept in fields so unbind can remove their listeners, and unbind may run only once.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.edmodo.cropper.CropImageView;
import com.galmerio.beautyhijabselfiehd.R;

public class CropActivity_ViewBinding implements Unbinder {
  private CropActivity target;

  private View view2131230949;

  private View view2131230950;

  private View view2131230864;

  private View view2131230865;

  private View view2131230829;

  @UiThread
  public CropActivity_ViewBinding(CropActivity target) {
    // The window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CropActivity_ViewBinding(final CropActivity target, View source) {
    this.target = target;

    View view;
    // Fails at once if crop_image_view is missing or is not the Edmodo CropImageView.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.crop_image_view, "field 'cropImageView'", CropImageView.class);
    view = Utils.findRequiredView(source, R.id.rotate_left, "method 'OnClickedAction'");
    view2131230949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // OnClickedAction is protected; this class can call it because it sits in the same
        // package.
        target.OnClickedAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rotate_right, "method 'OnClickedAction'");
    view2131230950 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickedAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_horizontal, "method 'OnClickedAction'");
    view2131230864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickedAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flip_vertical, "method 'OnClickedAction'");
    view2131230865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickedAction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.crop_ok, "method 'OnClickedAction'");
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClickedAction(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CropActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;

    view2131230949.setOnClickListener(null);
    view2131230949 = null;
    view2131230950.setOnClickListener(null);
    view2131230950 = null;
    view2131230864.setOnClickListener(null);
    view2131230864 = null;
    view2131230865.setOnClickListener(null);
    view2131230865 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
  }
}
