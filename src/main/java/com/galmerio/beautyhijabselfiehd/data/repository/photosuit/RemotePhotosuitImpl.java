/*
 * Singleton-scoped implementation of GalmeRioRepository that receives a PhotosuitService and a
 * scheduler provider through constructor injection and keeps both in fields.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.photosuit;

import com.galmerio.beautyhijabselfiehd.data.entity.PhotosuitEntity;
import com.galmerio.beautyhijabselfiehd.data.remote.service.PhotosuitService;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class RemotePhotosuitImpl implements GalmeRioRepository {
    private PhotosuitService photosuitService;
    private BaseSchedulerProvider schedulerProvider;

    /**
     * RemotePhotosuitImpl_Factory calls this constructor with the values its two providers return.
     */
    @Inject
    public RemotePhotosuitImpl(PhotosuitService photosuitService, BaseSchedulerProvider schedulerProvider) {
        this.photosuitService = photosuitService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<PhotosuitEntity> get() {
        return null;
    }
}
