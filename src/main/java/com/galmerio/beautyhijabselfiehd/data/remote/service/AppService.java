package com.galmerio.beautyhijabselfiehd.data.remote.service;

import com.galmerio.beautyhijabselfiehd.data.model.App;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface AppService {
    /**
     * Each map entry is sent as a query parameter on the app endpoint.
     */
    @GET("app")
    Observable<List<App>> queryGet(@QueryMap Map<String, String> options);

    @GET("app/{package_name}")
    Observable<App> get(@Path("package_name") String packageName);
}
