/*
 * Builds the AppService binding: each get first pulls a Retrofit from its provider, then lets
 * NetworkModule.provideAppService turn it into the service, refusing a null result.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.remote.service.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAppServiceFactory implements Factory<AppService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAppServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    // The Retrofit provider is consulted on every get, so whether services share one Retrofit
    // depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideAppService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppService> create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAppServiceFactory(module, retrofitProvider);
  }
}
