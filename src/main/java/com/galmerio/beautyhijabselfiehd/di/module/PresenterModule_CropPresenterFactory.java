/*
 * Supplies CropContract.Presenter to Dagger by calling PresenterModule's cropPresenter with a
 * BaseSchedulerProvider fetched from schedulerProvider. The factory stores only the module and the
 * provider. Each get() repeats the fetch and the module call, leaving any reuse to the graph
 * around it.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop.CropContract;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_CropPresenterFactory implements Factory<CropContract.Presenter> {
  private final PresenterModule module;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public PresenterModule_CropPresenterFactory(
      PresenterModule module, Provider<BaseSchedulerProvider> schedulerProvider) {
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CropContract.Presenter get() {
    // If cropPresenter returned null, this throws a NullPointerException with the message below
    // instead of returning it.
    return Preconditions.checkNotNull(
        module.cropPresenter(schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CropContract.Presenter> create(
      PresenterModule module, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PresenterModule_CropPresenterFactory(module, schedulerProvider);
  }

  /** Proxies {@link PresenterModule#cropPresenter(BaseSchedulerProvider)}. */
  public static CropContract.Presenter proxyCropPresenter(
      PresenterModule instance, BaseSchedulerProvider schedulerProvider) {
    // Direct call for code that already holds a scheduler provider; the null check is not applied.
    return instance.cropPresenter(schedulerProvider);
  }
}
