/*
 * Follows the same flow as the main Retrofit factory but goes through
 * NetworkModule.provideRetrofitGDrive. Each get takes an OkHttpClient from the provider and passes
 * it to the module, so both Retrofit bindings are built on clients from an OkHttpClient provider.
 * A null Retrofit throws.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitGDriveFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofitGDriveFactory(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    assert module != null;
    this.module = module;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideRetrofitGDrive(okHttpClientProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the arguments, and nothing is built until get is called.
   */
  public static Factory<Retrofit> create(NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofitGDriveFactory(module, okHttpClientProvider);
  }
}
