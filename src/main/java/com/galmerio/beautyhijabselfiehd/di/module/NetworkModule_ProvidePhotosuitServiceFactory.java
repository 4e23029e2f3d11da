/*
 * Gives Dagger a PhotosuitService produced by NetworkModule from a Retrofit taken from
 * retrofitProvider. get() repeats the provider call and the build every time, and it refuses a
 * null service with a NullPointerException.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.remote.service.PhotosuitService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePhotosuitServiceFactory
    implements Factory<PhotosuitService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePhotosuitServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // With assertions off, these checks do nothing and the values are kept as given.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PhotosuitService get() {
    return Preconditions.checkNotNull(
        module.providePhotosuitService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PhotosuitService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePhotosuitServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#providePhotosuitService(Retrofit)}. */
  public static PhotosuitService proxyProvidePhotosuitService(
      NetworkModule instance, Retrofit retrofit) {
    // Bypasses the provider and the null check, so the result is whatever the module returns.
    return instance.providePhotosuitService(retrofit);
  }
}
