/*
 * Supplies EraserContract.Presenter to Dagger by passing a BaseSchedulerProvider from
 * schedulerProvider into PresenterModule's eraserPresenter. No instance is kept, so each get()
 * fetches the scheduler provider and builds through the module again.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.mvp.eraser.EraserContract;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_EraserPresenterFactory implements Factory<EraserContract.Presenter> {
  private final PresenterModule module;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public PresenterModule_EraserPresenterFactory(
      PresenterModule module, Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts run only when assertions are enabled; otherwise null inputs are accepted here
    // and fail on the first get().
    assert module != null;
    this.module = module;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public EraserContract.Presenter get() {
    return Preconditions.checkNotNull(
        module.eraserPresenter(schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EraserContract.Presenter> create(
      PresenterModule module, Provider<BaseSchedulerProvider> schedulerProvider) {
    return new PresenterModule_EraserPresenterFactory(module, schedulerProvider);
  }

  /** Proxies {@link PresenterModule#eraserPresenter(BaseSchedulerProvider)}. */
  public static EraserContract.Presenter proxyEraserPresenter(
      PresenterModule instance, BaseSchedulerProvider schedulerProvider) {
    // Calls eraserPresenter directly; unlike get(), the result is not checked for null.
    return instance.eraserPresenter(schedulerProvider);
  }
}
