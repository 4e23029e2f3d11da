/*
 * Repository that turns a file id into the query map GDriveService expects and returns that
 * download Observable, set to subscribe on the scheduler provider's multi scheduler. It holds no
 * state beyond the two injected collaborators.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.gdrive;

import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.data.remote.service.GDriveService;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class RemoteGDriveImpl implements IGDriveRepository {
    public static final String TAG = RemoteGDriveImpl.class.getSimpleName();
    private final GDriveService gDriveService;
    private final BaseSchedulerProvider schedulerProvider;

    @Inject
    public RemoteGDriveImpl(@NonNull GDriveService gDriveService, BaseSchedulerProvider schedulerProvider) {
        this.gDriveService = gDriveService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<Response<ResponseBody>> download(String fileId) {
        // Builds the two query parameters, e.g. fileId abc produces export=download and id=abc; a
        // new map per call keeps concurrent downloads independent.
        Map<String, String> options = new HashMap<>();
        options.put("export", "download");
        options.put("id", fileId);

        // subscribeOn only chooses where the request runs, so subscribers still apply their own
        // observeOn to receive results on another thread.
        return gDriveService.download(options)
                .subscribeOn(schedulerProvider.multi());
    }
}
