/*
 * Dagger factory for IImageRepository: it holds the DataModule and a RemoteImageImpl provider, and
 * each get() resolves the implementation and returns it through provideImageRepository under the
 * interface type.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.repository.image.IImageRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.image.RemoteImageImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideImageRepositoryFactory implements Factory<IImageRepository> {
  private final DataModule module;
  private final Provider<RemoteImageImpl> remoteImageProvider;

  public DataModule_ProvideImageRepositoryFactory(DataModule module, Provider<RemoteImageImpl> remoteImageProvider) {  
    // Enforced only when assertions are enabled; otherwise a null module or provider leads to a
    // NullPointerException at the first get().
    assert module != null;
    this.module = module;
    assert remoteImageProvider != null;
    this.remoteImageProvider = remoteImageProvider;
  }

  @Override
  public IImageRepository get() {  
    // No value is stored between calls; if the module method returns null, a NullPointerException
    // carrying this message is thrown.
    return Preconditions.checkNotNull(
        module.provideImageRepository(remoteImageProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IImageRepository> create(DataModule module, Provider<RemoteImageImpl> remoteImageProvider) {  
    return new DataModule_ProvideImageRepositoryFactory(module, remoteImageProvider);
  }

  /** Proxies {@link DataModule#provideImageRepository(RemoteImageImpl)}. */
  public static IImageRepository proxyProvideImageRepository(DataModule instance, RemoteImageImpl remoteImage) {  
    return instance.provideImageRepository(remoteImage);
  }
}
