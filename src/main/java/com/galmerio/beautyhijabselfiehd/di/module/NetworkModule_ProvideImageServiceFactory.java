/*
 * Provides ImageService to the Dagger graph: get() fetches a Retrofit from retrofitProvider and
 * lets NetworkModule turn it into the service. Nothing is cached in this class, so repeated calls
 * repeat both steps.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.remote.service.ImageService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideImageServiceFactory implements Factory<ImageService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideImageServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ImageService get() {
    // The Retrofit is requested before the module method runs; a null service stops here with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideImageService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideImageServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideImageService(Retrofit)}. */
  public static ImageService proxyProvideImageService(NetworkModule instance, Retrofit retrofit) {
    // Direct path for callers that already hold a Retrofit, with no provider lookup and no null
    // check.
    return instance.provideImageService(retrofit);
  }
}
