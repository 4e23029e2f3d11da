/*
 * Supplies the BaseSchedulerProvider that repositories use by calling
 * ApplicationModule.provideSchedulers on each get, and a null from the module throws at once.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSchedulersFactory implements Factory<BaseSchedulerProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSchedulersFactory(ApplicationModule module) {
    // Checked only with JVM assertions enabled, otherwise a null module first fails on get.
    assert module != null;
    this.module = module;
  }

  @Override
  public BaseSchedulerProvider get() {
    return Preconditions.checkNotNull(
        module.provideSchedulers(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BaseSchedulerProvider> create(ApplicationModule module) {
    return new ApplicationModule_ProvideSchedulersFactory(module);
  }
}
