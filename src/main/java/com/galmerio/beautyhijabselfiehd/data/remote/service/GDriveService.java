/*
 * Retrofit interface that issues a GET to the uc path with caller-supplied query parameters and
 * emits the raw response, with its headers and unparsed body.
 */
package com.galmerio.beautyhijabselfiehd.data.remote.service;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface GDriveService {
    @GET("uc")
    Observable<Response<ResponseBody>> download(@QueryMap Map<String, String> options);
}
