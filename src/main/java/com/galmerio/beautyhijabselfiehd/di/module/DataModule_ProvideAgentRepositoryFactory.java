/*
 * Dagger factory for IAgentRepository: each get() resolves a RemoteAgentImpl from its provider and
 * passes it through DataModule.provideAgentRepository, which returns it unchanged under the
 * interface type.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.RemoteAgentImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAgentRepositoryFactory implements Factory<IAgentRepository> {
  private final DataModule module;
  private final Provider<RemoteAgentImpl> remoteAgentProvider;

  public DataModule_ProvideAgentRepositoryFactory(DataModule module, Provider<RemoteAgentImpl> remoteAgentProvider) {  
    // These asserts only run when assertions are enabled, so with them off a null argument shows
    // up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert remoteAgentProvider != null;
    this.remoteAgentProvider = remoteAgentProvider;
  }

  @Override
  public IAgentRepository get() {  
    // Holds no cached value; a null from the module call throws NullPointerException with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideAgentRepository(remoteAgentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAgentRepository> create(DataModule module, Provider<RemoteAgentImpl> remoteAgentProvider) {  
    return new DataModule_ProvideAgentRepositoryFactory(module, remoteAgentProvider);
  }

  /** Proxies {@link DataModule#provideAgentRepository(RemoteAgentImpl)}. */
  public static IAgentRepository proxyProvideAgentRepository(DataModule instance, RemoteAgentImpl remoteAgent) {  
    return instance.provideAgentRepository(remoteAgent);
  }
}
