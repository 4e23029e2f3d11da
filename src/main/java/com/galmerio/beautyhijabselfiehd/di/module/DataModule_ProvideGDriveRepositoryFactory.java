/*
 * Dagger factory for IGDriveRepository: each get() pulls a RemoteGDriveImpl from the stored
 * provider and hands it to DataModule.provideGDriveRepository, which returns the same object typed
 * as the interface.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.RemoteGDriveImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideGDriveRepositoryFactory implements Factory<IGDriveRepository> {
  private final DataModule module;
  private final Provider<RemoteGDriveImpl> remoteGDriveProvider;

  public DataModule_ProvideGDriveRepositoryFactory(DataModule module, Provider<RemoteGDriveImpl> remoteGDriveProvider) {  
    // The asserts run only when Java assertions are enabled; with them off, a null argument is
    // first noticed as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert remoteGDriveProvider != null;
    this.remoteGDriveProvider = remoteGDriveProvider;
  }

  @Override
  public IGDriveRepository get() {  
    // The result is not kept, so any reuse depends on the provider supplied to the constructor; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGDriveRepository(remoteGDriveProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IGDriveRepository> create(DataModule module, Provider<RemoteGDriveImpl> remoteGDriveProvider) {  
    return new DataModule_ProvideGDriveRepositoryFactory(module, remoteGDriveProvider);
  }

  /** Proxies {@link DataModule#provideGDriveRepository(RemoteGDriveImpl)}. */
  public static IGDriveRepository proxyProvideGDriveRepository(DataModule instance, RemoteGDriveImpl remoteGDrive) {  
    return instance.provideGDriveRepository(remoteGDrive);
  }
}
