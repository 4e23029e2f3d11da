/*
 * Connects DataModule.providePhotoSuitRepository to the graph: create() builds the factory from
 * the module and a RemotePhotosuitImpl provider, and proxyProvidePhotoSuitRepository calls the
 * module method directly without any provider.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.repository.photosuit.GalmeRioRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.photosuit.RemotePhotosuitImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves RemotePhotosuitImpl on every get() and returns it typed as GalmeRioRepository. No
 * caching happens in this class.
 */
public final class DataModule_ProvidePhotoSuitRepositoryFactory implements Factory<GalmeRioRepository> {
  private final DataModule module;
  private final Provider<RemotePhotosuitImpl> remotePhotosuitProvider;

  public DataModule_ProvidePhotoSuitRepositoryFactory(DataModule module, Provider<RemotePhotosuitImpl> remotePhotosuitProvider) {  
    // Checked only when assertions are enabled; with them off a null module or provider surfaces
    // as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert remotePhotosuitProvider != null;
    this.remotePhotosuitProvider = remotePhotosuitProvider;
  }

  @Override
  public GalmeRioRepository get() {  
    // The module method returns its argument, so the object handed out is exactly the one
    // remotePhotosuitProvider yielded; a null instead throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.providePhotoSuitRepository(remotePhotosuitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalmeRioRepository> create(DataModule module, Provider<RemotePhotosuitImpl> remotePhotosuitProvider) {  
    return new DataModule_ProvidePhotoSuitRepositoryFactory(module, remotePhotosuitProvider);
  }

  /** Proxies {@link DataModule#providePhotoSuitRepository(RemotePhotosuitImpl)}. */
  public static GalmeRioRepository proxyProvidePhotoSuitRepository(DataModule instance, RemotePhotosuitImpl remotePhotosuit) {  
    return instance.providePhotoSuitRepository(remotePhotosuit);
  }
}
