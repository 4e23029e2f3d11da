/*
 * Fetches images from the API through ImageService, filtered by the options map, and returns the
 * list found under the response's "data" key rather than the wrapper. The query is subscribed on
 * the provider's multi scheduler, so it runs off the caller's thread.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.image;

import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.data.model.Image;
import com.galmerio.beautyhijabselfiehd.data.remote.service.ImageService;
import com.galmerio.beautyhijabselfiehd.data.remote.wrapper.ImageWrapper;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RemoteImageImpl implements IImageRepository {
    private final ImageService imageService;
    private final BaseSchedulerProvider schedulerProvider;

    @Inject
    public RemoteImageImpl(@NonNull ImageService imageService, BaseSchedulerProvider schedulerProvider) {
        this.imageService = imageService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<List<Image>> get(Map<String, String> options) {
        return imageService.queryGet(options)
                .map(ImageWrapper::getData)
                .subscribeOn(schedulerProvider.multi());
    }
}
