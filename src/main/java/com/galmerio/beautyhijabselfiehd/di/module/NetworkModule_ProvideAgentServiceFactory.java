/*
 * Supplies an AgentService to Dagger by passing a Retrofit from retrofitProvider into
 * NetworkModule's provideAgentService. Each get() asks the provider and the module again, because
 * the factory keeps no instance of its own.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.remote.service.AgentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAgentServiceFactory implements Factory<AgentService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAgentServiceFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AgentService get() {
    // A null from the module becomes a NullPointerException carrying this message rather than
    // being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideAgentService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AgentService> create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAgentServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link NetworkModule#provideAgentService(Retrofit)}. */
  public static AgentService proxyProvideAgentService(
      NetworkModule instance, Retrofit retrofit) {
    // Skips the provider and the null check; the caller supplies the Retrofit and receives
    // whatever the module returns.
    return instance.provideAgentService(retrofit);
  }
}
