/*
 * Builds the HTTP stack: one OkHttpClient that adds an api_key query parameter and logs traffic,
 * two Retrofit instances over that client, and the service interfaces created from them. The
 * unqualified Retrofit serves the photosuit, app, agent and image services, while the
 * @RemoteGDrive one, based on the Drive URL from Constants, serves GDriveService only. Both
 * Retrofits use Gson for bodies and the RxJava2 adapter, so service methods can return Rx types.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import android.content.Context;
import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.app.Constants;
import com.galmerio.beautyhijabselfiehd.data.remote.service.AgentService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.AppService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.GDriveService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.ImageService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.PhotosuitService;
import com.galmerio.beautyhijabselfiehd.di.qualifier.RemoteGDrive;

import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class NetworkModule {

    // Appends the api_key query parameter to every request.
    @Provides
    @Singleton
    Interceptor provideOkHttpInterceptor() {
        return chain -> {
            Request originalHttpRequest = chain.request();
            HttpUrl originalHttpUrl = originalHttpRequest.url();
            // setQueryParameter replaces an existing api_key rather than adding a second one; for
            // example a request to photos?page=2&api_key=old leaves with page=2 and a single
            // api_key holding the fixed value.
            HttpUrl newHttpUrl = originalHttpUrl.newBuilder()
                    .setQueryParameter("api_key", "YOUR_API_KEY").build();
            Request newRequest = originalHttpRequest.newBuilder()
                    .url(newHttpUrl).build();
            // Proceeding with the rebuilt request, not the original, is what sends the parameter.
            return chain.proceed(newRequest);
        };
    }

    @Provides
    @Singleton
    HttpLoggingInterceptor provideOkHttpLogginInterceptor() {
        // BODY logs request and response lines, headers and bodies.
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(@NonNull Context context, @NonNull HttpLoggingInterceptor httpLoggingInterceptor) {
        // Interceptors run in the order added, so the logger sees the URL after api_key is set.
        // The key interceptor comes from a direct call to provideOkHttpInterceptor(), not from the
        // graph, so this client holds its own instance. Because both Retrofits share this client,
        // Drive requests also carry api_key.
        return new OkHttpClient.Builder()
                .addInterceptor(provideOkHttpInterceptor())
                .addInterceptor(httpLoggingInterceptor)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // The trailing slash on the base path is required. Retrofit rejects a base path that
        // doesn't end in "/", relative endpoint paths resolve beneath it, and an endpoint starting
        // with "/" drops the api segment. The system property api.base.url, when set, points it at
        // another server (a stand-in on this machine, for runs and tests).
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "https://www.photosuit-api.example/api/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @RemoteGDrive
    @Provides
    @Singleton
    Retrofit provideRetrofitGDrive(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(Constants.Service.googleDriveUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    PhotosuitService providePhotosuitService(@NonNull Retrofit retrofit) {
        // retrofit.create returns a runtime proxy that turns each interface method into an HTTP
        // call relative to the base URL.
        return retrofit.create(PhotosuitService.class);
    }

    @Provides
    @Singleton
    AppService provideAppService(@NonNull Retrofit retrofit) {
        return retrofit.create(AppService.class);
    }

    @Provides
    @Singleton
    AgentService provideAgentService(@NonNull Retrofit retrofit) {
        return retrofit.create(AgentService.class);
    }

    @Provides
    @Singleton
    GDriveService provideGDriveService(@RemoteGDrive @NonNull Retrofit retrofit) {
        return retrofit.create(GDriveService.class);
    }

    @Provides
    @Singleton
    ImageService provideImageService(@NonNull Retrofit retrofit) {
        return retrofit.create(ImageService.class);
    }
}
