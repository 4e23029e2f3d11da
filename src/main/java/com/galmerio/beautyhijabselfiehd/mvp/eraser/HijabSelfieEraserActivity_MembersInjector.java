/*
 * Fills a HijabSelfieEraserActivity's injected members from three providers: the event bus from
 * BaseActivity, the eraser presenter and the scheduler provider. injectMembers sets the fields in
 * that order and then calls attachPresenter. Each static inject method sets a single field for
 * callers that need only that one.
 */
package com.galmerio.beautyhijabselfiehd.mvp.eraser;

import com.galmerio.beautyhijabselfiehd.base.BaseActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HijabSelfieEraserActivity_MembersInjector
    implements MembersInjector<HijabSelfieEraserActivity> {
  private final Provider<RxBus> eventBusProvider;

  private final Provider<EraserContract.Presenter> presenterProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public HijabSelfieEraserActivity_MembersInjector(
      Provider<RxBus> eventBusProvider,
      Provider<EraserContract.Presenter> presenterProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<HijabSelfieEraserActivity> create(
      Provider<RxBus> eventBusProvider,
      Provider<EraserContract.Presenter> presenterProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new HijabSelfieEraserActivity_MembersInjector(
        eventBusProvider, presenterProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(HijabSelfieEraserActivity instance) {
    // A null activity throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // attachPresenter below takes its own value from the provider and stores it in this same
    // field, so the field ends up holding whatever that second get returns.
    instance.presenter = presenterProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.attachPresenter(presenterProvider.get());
  }

  public static void injectPresenter(
      HijabSelfieEraserActivity instance,
      Provider<EraserContract.Presenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  public static void injectSchedulerProvider(
      HijabSelfieEraserActivity instance,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }
}
