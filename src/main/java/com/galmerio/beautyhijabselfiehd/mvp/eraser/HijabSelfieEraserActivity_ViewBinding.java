/*
 * Looks up the eraser screen's views in an activity's window and stores them in its fields. It
 * wires three buttons to the activity's single OnClick handler, which must tell them apart by view
 * id. The button views are kept so unbind can detach their listeners and drop every reference to
 * the activity.
 */
package com.galmerio.beautyhijabselfiehd.mvp.eraser;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.byox.drawview.views.DrawView;
import com.galmerio.beautyhijabselfiehd.R;

/**
 * Binds the draw view and the size bar, and routes the redo, undo and save buttons to OnClick.
 */
public class HijabSelfieEraserActivity_ViewBinding implements Unbinder {
  private HijabSelfieEraserActivity target;

  private View viewBtnRedo;

  private View viewBtnUndo;

  private View viewBtnEraseSave;

  @UiThread
  public HijabSelfieEraserActivity_ViewBinding(HijabSelfieEraserActivity target) {
    // With only an activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HijabSelfieEraserActivity_ViewBinding(final HijabSelfieEraserActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change fails here, at bind time.
    target.mEraserView = Utils.findRequiredViewAsType(source, R.id.eraser_view, "field 'mEraserView'", DrawView.class);
    target.mSeekbar = Utils.findRequiredViewAsType(source, R.id.bar_size, "field 'mSeekbar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.btn_redo, "method 'OnClick'");
    viewBtnRedo = view;
    // ButterKnife's debouncing listener drops a click that arrives before the main thread has
    // finished handling the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_undo, "method 'OnClick'");
    viewBtnUndo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_erase_save, "method 'OnClick'");
    viewBtnEraseSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HijabSelfieEraserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEraserView = null;
    target.mSeekbar = null;

    viewBtnRedo.setOnClickListener(null);
    viewBtnRedo = null;
    viewBtnUndo.setOnClickListener(null);
    viewBtnUndo = null;
    viewBtnEraseSave.setOnClickListener(null);
    viewBtnEraseSave = null;
  }
}
