/*
 * Hands Dagger a GDriveService built by NetworkModule from the Retrofit that retrofitProvider
 * yields. The module and provider are fixed at construction, and every get() repeats the lookup
 * and the build with no caching here.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.remote.service.GDriveService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGDriveServiceFactory implements Factory<GDriveService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGDriveServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Java asserts are skipped unless assertions are enabled, so a null here usually surfaces only
    // when get() dereferences it.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GDriveService get() {
    return Preconditions.checkNotNull(
        module.provideGDriveService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GDriveService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGDriveServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideGDriveService(Retrofit)}. */
  public static GDriveService proxyProvideGDriveService(
      NetworkModule instance, Retrofit retrofit) {
    // Unlike get(), no null check is applied to the result.
    return instance.provideGDriveService(retrofit);
  }
}
