/*
 * Supplies RemotePhotosuitImpl objects by calling get() on a PhotosuitService provider and a
 * BaseSchedulerProvider provider and passing both results to the constructor. It holds no instance
 * of its own, so each get() call yields a new object.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.photosuit;

import com.galmerio.beautyhijabselfiehd.data.remote.service.PhotosuitService;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemotePhotosuitImpl_Factory implements Factory<RemotePhotosuitImpl> {
  private final Provider<PhotosuitService> photosuitServiceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RemotePhotosuitImpl_Factory(
      Provider<PhotosuitService> photosuitServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // Java assert statements: when assertions are disabled, a null provider is stored anyway and
    // fails only once get() dereferences it.
    assert photosuitServiceProvider != null;
    this.photosuitServiceProvider = photosuitServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemotePhotosuitImpl get() {
    return new RemotePhotosuitImpl(photosuitServiceProvider.get(), schedulerProvider.get());
  }

  /**
   * Static shortcut for the constructor that returns the result typed as the Factory interface.
   */
  public static Factory<RemotePhotosuitImpl> create(
      Provider<PhotosuitService> photosuitServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RemotePhotosuitImpl_Factory(photosuitServiceProvider, schedulerProvider);
  }
}
