/*
 * Dagger factory for IAppRepository: it stores the DataModule and a RemoteAppImpl provider, and
 * each get() takes a fresh value from that provider and returns it through provideAppRepository as
 * the interface.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.RemoteAppImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideAppRepositoryFactory implements Factory<IAppRepository> {
  private final DataModule module;
  private final Provider<RemoteAppImpl> remoteAppProvider;

  public DataModule_ProvideAppRepositoryFactory(DataModule module, Provider<RemoteAppImpl> remoteAppProvider) {  
    // Only enforced when assertions are on; without them a null module or provider throws at the
    // first get().
    assert module != null;
    this.module = module;
    assert remoteAppProvider != null;
    this.remoteAppProvider = remoteAppProvider;
  }

  @Override
  public IAppRepository get() {  
    // Nothing is cached here, so repeated calls return whatever the provider yields each time;
    // null is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideAppRepository(remoteAppProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IAppRepository> create(DataModule module, Provider<RemoteAppImpl> remoteAppProvider) {  
    return new DataModule_ProvideAppRepositoryFactory(module, remoteAppProvider);
  }

  /** Proxies {@link DataModule#provideAppRepository(RemoteAppImpl)}. */
  public static IAppRepository proxyProvideAppRepository(DataModule instance, RemoteAppImpl remoteApp) {  
    return instance.provideAppRepository(remoteApp);
  }
}
