/*
 * Retrofit interface that GETs the image endpoint with any caller-supplied query parameters and
 * emits the parsed ImageWrapper.
 */
package com.galmerio.beautyhijabselfiehd.data.remote.service;

import com.galmerio.beautyhijabselfiehd.data.remote.wrapper.ImageWrapper;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ImageService {
    @GET("image")
    Observable<ImageWrapper> queryGet(@QueryMap Map<String, String> options);
}
