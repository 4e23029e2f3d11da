/*
 * Builds RemoteImageImpl objects by pulling an ImageService and a BaseSchedulerProvider from two
 * providers and passing them to the constructor. It keeps no instance of its own, so any reuse
 * depends on whatever wraps this factory.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.image;

import com.galmerio.beautyhijabselfiehd.data.remote.service.ImageService;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteImageImpl_Factory implements Factory<RemoteImageImpl> {
  private final Provider<ImageService> imageServiceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RemoteImageImpl_Factory(
      Provider<ImageService> imageServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These are Java assert statements, so they run only when assertions are enabled; otherwise a
    // null provider is stored and fails only when get() dereferences it.
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteImageImpl get() {
    // Each call builds a new RemoteImageImpl and asks both providers again, so it receives
    // whatever they currently supply.
    return new RemoteImageImpl(imageServiceProvider.get(), schedulerProvider.get());
  }

  public static Factory<RemoteImageImpl> create(
      Provider<ImageService> imageServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RemoteImageImpl_Factory(imageServiceProvider, schedulerProvider);
  }
}
