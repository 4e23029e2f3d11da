/*
 * Retrofit interface with two parameterless GET calls, for templates and stickers under
 * manager/photosuit, each emitting an ImageWrapper.
 */
package com.galmerio.beautyhijabselfiehd.data.remote.service;

import com.galmerio.beautyhijabselfiehd.data.remote.wrapper.ImageWrapper;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface PhotosuitService {
    @GET("manager/photosuit/template")
    Observable<ImageWrapper> queryTemplate();

    @GET("manager/photosuit/sticker")
    Observable<ImageWrapper> querySticker();
}
