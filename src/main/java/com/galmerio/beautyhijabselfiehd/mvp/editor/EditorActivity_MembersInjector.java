/*
 * Dagger members injector for EditorActivity. It injects the base class's event bus, sets the
 * rxBus and schedulerProvider fields, and then calls attachPresenter, which wires the presenter
 * and activity together. One RxBus provider feeds both the base class and this class. The static
 * inject methods set a single field on their own.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import com.galmerio.beautyhijabselfiehd.base.BaseActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditorActivity_MembersInjector implements MembersInjector<EditorActivity> {
  private final Provider<RxBus> eventBusAndRxBusProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<EditorContract.Presenter> presenterProvider;

  public EditorActivity_MembersInjector(
      Provider<RxBus> eventBusAndRxBusProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<EditorContract.Presenter> presenterProvider) {
    // The asserts run only when assertions are enabled; otherwise a null provider fails on first
    // use.
    assert eventBusAndRxBusProvider != null;
    this.eventBusAndRxBusProvider = eventBusAndRxBusProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditorActivity> create(
      Provider<RxBus> eventBusAndRxBusProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<EditorContract.Presenter> presenterProvider) {
    return new EditorActivity_MembersInjector(
        eventBusAndRxBusProvider, schedulerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EditorActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before this class's own fields.
    BaseActivity_MembersInjector.injectEventBus(
        instance, eventBusAndRxBusProvider);
    instance.rxBus = eventBusAndRxBusProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    // Called last, so rxBus and schedulerProvider are already set when the presenter attaches the
    // view.
    instance.attachPresenter(presenterProvider.get());
  }

  public static void injectRxBus(EditorActivity instance, Provider<RxBus> rxBusProvider) {
    instance.rxBus = rxBusProvider.get();
  }

  public static void injectSchedulerProvider(
      EditorActivity instance, Provider<BaseSchedulerProvider> schedulerProvider) {
    instance.schedulerProvider = schedulerProvider.get();
  }
}
