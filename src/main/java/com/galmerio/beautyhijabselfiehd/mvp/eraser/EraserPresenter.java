/*
 * Saves a bitmap as a PNG in a temp folder on external storage and hands the resulting file to the
 * attached eraser view. attachView must run before getFilefromBitmap, because that method calls
 * the view at once to show a loading message. The write runs on the io scheduler, and its result
 * comes back on the ui scheduler. All of this work is held in one CompositeDisposable, which stop
 * clears.
 */
package com.galmerio.beautyhijabselfiehd.mvp.eraser;

import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.util.EmptyUtil;
import com.galmerio.beautyhijabselfiehd.util.FileUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class EraserPresenter implements EraserContract.Presenter {

    public static final String TAG = EraserPresenter.class.getSimpleName();

    /**
     * Shared by getFilefromBitmap and addSubscription, so stop ends both the file write and
     * anything the view adds, such as its start-up timer.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    protected IGDriveRepository igDriveRepository;
    protected BaseSchedulerProvider schedulerProvider;
    protected EraserContract.View eraserView;
    protected File file;

    public EraserPresenter(BaseSchedulerProvider schedulerProvider) {
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public void attachView(@NonNull EraserContract.View view) {
        this.eraserView = view;
    }

    @Override
    public void addSubscription(Disposable subscription) {
        this.subscriptions.add(subscription);
    }

    @Override
    public void getFilefromBitmap(Bitmap bitmap) {
        eraserView.showLoading("Please wait...");

        subscriptions.add(Observable.fromCallable(() -> {
            // Every call writes to the same temp/temp.png under external storage, so a later call
            // overwrites the file from an earlier one.
            File dir = new File(Environment.getExternalStorageDirectory() .getAbsolutePath()+"/temp");
            if (!dir.exists()) dir.mkdirs();
            file = new File(dir, "temp.png");
            FileOutputStream fOut;
            try {
                fOut = new FileOutputStream(file);
                // PNG is lossless, so the quality value 85 has no effect on the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
                fOut.flush();
                fOut.close();
            } catch (FileNotFoundException ex) {
                ex.printStackTrace();
                file.delete();
            } catch (IOException ex) {
                ex.printStackTrace();
                file.delete();
            }

            // The file is returned even when writing failed. A failed write deletes it, so the
            // subscriber, which checks whether it exists, never takes an older temp.png for it.
            return FileUtil.getFileByPath(file.getAbsolutePath());

        })
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe(file -> {
                eraserView.hideLoading();
                // Only this existence check chooses between success and error, and hideLoading
                // runs first on both branches.
                if (FileUtil.isFileExists(file.getAbsolutePath())) {
                    eraserView.showBitmapFromFile(file);
                }

                else {
                    eraserView.showErrorMessage();
                }
            }));
    }

    @Override
    public void stop() {
        if (EmptyUtil.isNotEmpty(subscriptions)) {
            // clear disposes every held subscription but leaves the container usable, so
            // subscriptions added afterwards still run.
            subscriptions.clear();
        }
    }
}
