/*
 * Lets the user erase parts of the shared main photo on a drawing view and passes the result to
 * EditorActivity. On start it shows a loading dialog and waits a second on a timer held by the
 * presenter. It then sets the photo as the drawing view's background. A seekbar sets the stroke
 * width, and buttons undo, redo or save. Saving captures the drawing as a bitmap, replaces the
 * shared main bitmap with it, opens EditorActivity and closes this screen. The presenter arrives
 * through injection, which also attaches this view to it.
 */
package com.galmerio.beautyhijabselfiehd.mvp.eraser;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.byox.drawview.enums.BackgroundScale;
import com.byox.drawview.enums.BackgroundType;
import com.byox.drawview.enums.DrawingCapture;
import com.byox.drawview.views.DrawView;
import com.galmerio.beautyhijabselfiehd.R;
import com.galmerio.beautyhijabselfiehd.base.BaseActivity;
import com.galmerio.beautyhijabselfiehd.base.BaseApplication;
import com.galmerio.beautyhijabselfiehd.di.component.DaggerViewComponent;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorActivity;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.util.DialogFactory;
import com.galmerio.beautyhijabselfiehd.util.EmptyUtil;
import com.galmerio.beautyhijabselfiehd.util.HijabSelfiePhotosuitUtil;

import io.reactivex.Observable;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class HijabSelfieEraserActivity extends BaseActivity implements EraserContract.View {
    public static final String TAG = HijabSelfieEraserActivity.class.getSimpleName();

    @BindView(R.id.eraser_view)
    protected DrawView mEraserView;

    @BindView(R.id.bar_size)
    SeekBar mSeekbar;

    @Inject
    BaseSchedulerProvider schedulerProvider;

    @Inject
    EraserContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_eraser;
    }

    @Override
    protected void injectDependencies() {
        // Injection sets presenter and schedulerProvider and then calls attachPresenter, so the
        // presenter already has this activity as its view afterwards; showBitmap needs presenter
        // to be set.
        DaggerViewComponent.builder()
                .applicationComponent(BaseApplication.appInstance().appComponent())
                .build().inject(this);
    }

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        showBitmap();
        // Seekbar progress is used directly as the draw width, from 0 up to the seekbar's max.
        // The listener is set when the screen starts.
        mSeekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                mEraserView.setDrawWidth(progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    protected void initToolbar() {
    }

    @Override
    public void handleEvent(@NonNull Object event) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called by the members injector with a presenter from its provider. It replaces the field and
     * makes this activity the presenter's view, which getFilefromBitmap needs before it can show
     * loading.
     */
    @Override
    @Inject
    public void attachPresenter(@NonNull EraserContract.Presenter presenter) {
        this.presenter = presenter;
        this.presenter.attachView(this);
    }

    @Override
    public void showErrorMessage() {

    }

    @Override
    public void showEmptyMessage() {

    }

    @Override
    public void showLoading(String msg) {
        // Each call builds and shows a dialog through DialogFactory, and hideLoading asks the same
        // factory to hide it.
        DialogFactory.createProgressDialog(this, msg).show();
    }

    @Override
    public void hideLoading() {
        DialogFactory.hideProgressDialog();
    }

    @Override
    public void showBitmapFromFile(File file) {
        mEraserView.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also ends any file write the presenter still has running, so its result never reaches
        // this destroyed view.
        presenter.stop();
    }

    private void showBitmap() {
        showLoading("Please wait...");
        // Waits 1000 ms before setting the background. The loading dialog stays up for that time.
        // The presenter holds the timer, so leaving the screen before it fires disposes it.
        presenter.addSubscription(Observable.timer(1000, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    // Observable.timer emits on RxJava's computation scheduler by default, so post
                    // moves the dialog and background changes onto the UI thread that owns the
                    // views.
                    mEraserView.post(() -> {
                        hideLoading();
                        mEraserView.setBackgroundImage(HijabSelfiePhotosuitUtil.getInstance().getMainBitmap(), BackgroundType.BITMAP, BackgroundScale.CENTER_INSIDE);     
                    });
                }));
    }

    @OnClick({R.id.btn_redo, R.id.btn_undo, R.id.btn_erase_save})
    public void OnClick(View view) {
        // Undo and redo act only when the DrawView has history in that direction; otherwise a
        // short toast appears and nothing changes.
        switch (view.getId()) {
            case R.id.btn_redo:
                if (mEraserView.canRedo()) {
                    mEraserView.redo();
                } else {
                    Toast.makeText(this, "No History Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_undo:
                if (mEraserView.canUndo()) {
                    mEraserView.undo();
                } else {
                    Toast.makeText(this, "No History Available", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_erase_save:
                // createCapture returns an array whose first element is cast to Bitmap below. The
                // capture is taken before the view is hidden.
                Object[] bitmap = mEraserView.createCapture(DrawingCapture.BITMAP);
                // The isRecycled check keeps the same bitmap from being recycled twice. Recycling
                // frees its pixel memory before the reference is replaced. The DrawView is hidden
                // first, so it draws that background no more while the screen closes.
                mEraserView.setVisibility(View.INVISIBLE);
                if (EmptyUtil.isNotEmpty(HijabSelfiePhotosuitUtil.getInstance().getMainBitmap()) && !HijabSelfiePhotosuitUtil.getInstance().getMainBitmap().isRecycled()) {
                    HijabSelfiePhotosuitUtil.getInstance().getMainBitmap().recycle();
                    HijabSelfiePhotosuitUtil.getInstance().setMainBitmap(null);
                }
                HijabSelfiePhotosuitUtil.getInstance().setMainBitmap((Bitmap) bitmap[0]);
                // Opens EditorActivity, not Editor2Activity, and finish removes this screen so
                // that back does not return to the eraser.
                startActivity(new Intent(this, EditorActivity.class));
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
