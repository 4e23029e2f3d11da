/*
 * Injects the home activity. injectMembers first sets the event bus through the base activity's
 * injector, then takes a presenter from its provider and passes it to attachPresenter. The
 * presenter is therefore attached to the view as part of injection.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home;

import com.galmerio.beautyhijabselfiehd.base.BaseActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HijabSelfieHomeActivity_MembersInjector
    implements MembersInjector<HijabSelfieHomeActivity> {
  private final Provider<RxBus> eventBusProvider;

  private final Provider<HomeContract.Presenter> presenterProvider;

  public HijabSelfieHomeActivity_MembersInjector(
      Provider<RxBus> eventBusProvider, Provider<HomeContract.Presenter> presenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider shows up
    // only when injectMembers uses it.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HijabSelfieHomeActivity> create(
      Provider<RxBus> eventBusProvider, Provider<HomeContract.Presenter> presenterProvider) {
    return new HijabSelfieHomeActivity_MembersInjector(eventBusProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HijabSelfieHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // the provider's scope.
    instance.attachPresenter(presenterProvider.get());
  }
}
