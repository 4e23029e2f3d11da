/*
 * Dagger factory that creates a new RemoteGDriveImpl on each get call, resolving the GDriveService
 * and scheduler provider from their Providers at that time. The static create method wraps the
 * constructor.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.gdrive;

import com.galmerio.beautyhijabselfiehd.data.remote.service.GDriveService;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteGDriveImpl_Factory implements Factory<RemoteGDriveImpl> {
  private final Provider<GDriveService> gDriveServiceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RemoteGDriveImpl_Factory(
      Provider<GDriveService> gDriveServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts reject null providers only when assertions are enabled; otherwise the null is
    // kept and fails on the first get.
    assert gDriveServiceProvider != null;
    this.gDriveServiceProvider = gDriveServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteGDriveImpl get() {
    // A fresh instance each call, so any single-instance scoping must come from the component that
    // uses this factory.
    return new RemoteGDriveImpl(gDriveServiceProvider.get(), schedulerProvider.get());
  }

  public static Factory<RemoteGDriveImpl> create(
      Provider<GDriveService> gDriveServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RemoteGDriveImpl_Factory(gDriveServiceProvider, schedulerProvider);
  }
}
