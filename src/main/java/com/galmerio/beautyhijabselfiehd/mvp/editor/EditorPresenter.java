/*
 * Loads the editor's images from Realm and their icon files, downloading an icon from the
 * repository and caching it on disk when no local copy exists; it also saves edited bitmaps as
 * JPEG files. attachView must be called before loadData or loadIcon, since every result is pushed
 * to editorView. Downloads run on the io scheduler, and results are delivered on the ui scheduler.
 * All subscriptions go into one CompositeDisposable that stop clears. The downloaded file's path
 * is written back into the Image's localUrlLink, so the next loadIcon for that item reads it from
 * disk.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.util.Log;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.util.EmptyUtil;
import com.galmerio.beautyhijabselfiehd.util.FileIOUtil;
import com.galmerio.beautyhijabselfiehd.util.FileUtil;
import com.galmerio.beautyhijabselfiehd.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.realm.RealmResults;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class EditorPresenter
        implements EditorContract.Presenter {

    public static final String TAG = EditorPresenter.class.getSimpleName();

    /**
     * Public and shared by loadData, loadIcon and addSubscription, so callers can tie their own
     * disposables to stop.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    protected RealmHelper realmHelper;
    protected IGDriveRepository igDriveRepository;
    protected BaseSchedulerProvider schedulerProvider;

    /**
     * The item of the latest loadIcon. Each download hands its own item to processData, so a
     * second loadIcon before the first completes does not take over its file.
     */
    protected Image imageIcon;

    protected EditorContract.View editorView;

    @Inject
    public EditorPresenter(@NonNull RealmHelper realmHelper,
                           @NonNull BaseSchedulerProvider schedulerProvider,
                           @NonNull IGDriveRepository igDriveRepository) {
        this.schedulerProvider = schedulerProvider;
        this.igDriveRepository = igDriveRepository;
        this.realmHelper = realmHelper;
    }

    @Override
    public void attachView(@NonNull EditorContract.View view) {
        editorView = view;
    }

    @Override
    public void loadData() {
        // No subscribeOn is set, so the Realm query runs on the subscribing thread; only delivery
        // moves to the ui scheduler.
        subscriptions.add(getImageObservable()
                .observeOn(schedulerProvider.ui())
                .subscribe(
                        imageList -> {
                            // An empty list leaves the view unchanged.
                            if (EmptyUtil.isNotEmpty(imageList)) {
                                editorView.showData(imageList);
                            }
                        }
                )
        );
    }

    @Override
    public void loadIcon(Image item) {
        Log.d(TAG, "LOAD BITMAP");
        // The item is reread by id from Realm, so the check below sees the stored localUrlLink
        // rather than the one on the passed item.
        imageIcon = realmHelper.getImageById(item.getId());
        // Use the cached file if it was already downloaded, otherwise fetch it
        if (
                EmptyUtil.isNotEmpty(imageIcon.getLocalUrlLink()) &&
                        FileUtil.isFileExists(imageIcon.getLocalUrlLink())) {
            editorView.showIcon(BitmapFactory.decodeFile(imageIcon.getLocalUrlLink()), imageIcon);
        } else {
            editorView.showLoading("Please wait...");
            final Image requested = imageIcon;
            // The download runs on the io scheduler and its result is handled on ui, where
            // processData updates Realm and the view. Any error goes to processError, which hides
            // the loading indicator shown just above.
            subscriptions.add(igDriveRepository.download(item.getUrlLink())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe(response -> processData(response, requested), this::processError));
        }
    }

    @Override
    public void addSubscription(Disposable disposable) {
        subscriptions.add(disposable);
    }

    @Override
    public void saveBitmap(Bitmap bitmap, String path) {
        // The name is built from day, month and year, then hours, minutes and seconds. Two saves
        // within the same second therefore get the same name, and the older file is deleted first.
        File file = new File(path + "/" + new java.text.SimpleDateFormat("ddMMyyyy_HHmmss").format(new Date()) + ".jpg");

        if (file.exists()) {
            file.delete();
        }

        try {
            FileOutputStream out = new FileOutputStream(file);
            // Quality 100 is the highest JPEG quality. Errors while opening or writing the file
            // are reported to the view as an error message.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            editorView.showErrorMessage();
        } catch (IOException e) {
            e.printStackTrace();
            editorView.showErrorMessage();
        }
    }

    @Override
    public void revertChanges() {

    }

    private Observable<List<Image>> getImageObservable() {
        // Emits the whole RealmResults once and then completes; only images with a non-null
        // category are included.
        return Observable.create(emitter -> {
            RealmResults<Image> imageRealmResult =
                    realmHelper.getRealm()
                            .where(Image.class).isNotNull("category").findAll();
            emitter.onNext(imageRealmResult);
            emitter.onComplete();
        });
    }

    private void processData(Response<ResponseBody> response, Image imageIcon) {
        // The extension is taken from the Content-Type header by stripping the image/ prefix, so
        // image/png gives id.png and image/jpeg gives id.jpeg.
        String extension = response.headers().get("Content-Type");
        String fileName = imageIcon.getId() + "." + extension.replace("image/", "");
        // The file is stored under the template path and named by the item id, so each item maps
        // to one file name per content type.
        File file = new File(FileUtil.getTemplatePath() + fileName);
        LogUtil.d(TAG, file.getAbsolutePath());
        Log.d(TAG, realmHelper.getImageById(imageIcon.getId()).getHost());
        try {
            if (FileIOUtil.writeFileFromBytesByStream(file, response.body().bytes())) {
                LogUtil.d(TAG, "Saved to " + file.getAbsolutePath());
                // The record is reread by id and changed inside a Realm transaction so that the
                // new localUrlLink is persisted. copyToRealmOrUpdate updates the stored object
                // rather than adding another.
                Image image = realmHelper.getImageById(imageIcon.getId());
                if (EmptyUtil.isNotEmpty(image)) {
                    realmHelper.getRealm().beginTransaction();
                    image.setLocalUrlLink(file.getAbsolutePath());
                    realmHelper.getRealm().copyToRealmOrUpdate(image);
                    realmHelper.getRealm().commitTransaction();
                    LogUtil.d(TAG, "UPDATED");
                    editorView.hideLoading();
                    // The bitmap is decoded from the file just written, and the view gets the item
                    // captured for this download.
                    editorView.showIcon(BitmapFactory.decodeFile(file.getAbsolutePath()), imageIcon);
                }
            } else {
                LogUtil.w(TAG, "Failed save" + fileName);
                editorView.hideLoading();
                editorView.showErrorMessage();
            }
        } catch (IOException e) {
            // A failure reading the response body is reported the same way as a network error.
            processError(e);
        }
    }

    /**
     * Common failure path: hides the loading indicator shown by loadIcon and shows the error
     * message.
     */
    private void processError(Throwable e) {
        e.printStackTrace();
        editorView.hideLoading();
        editorView.showErrorMessage();
    }

    @Override
    public void stop() {
        Log.d(TAG, "SUBSCRIPTIONC CLEAR");
        // clear, unlike dispose, leaves the container open, so later loadData or loadIcon calls
        // can still add subscriptions and run.
        subscriptions.clear();
    }


}
