/*
 * Fills the eventBus field of a BaseActivity from an RxBus provider. The instance form checks the
 * activity for null and keeps the provider. The static injectEventBus does the same assignment
 * with a provider supplied by the caller and makes no null check.
 */
package com.galmerio.beautyhijabselfiehd.base;

import com.galmerio.beautyhijabselfiehd.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<RxBus> eventBusProvider;

  public BaseActivity_MembersInjector(Provider<RxBus> eventBusProvider) {
  assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<RxBus> eventBusProvider) {
      return new BaseActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share one bus depends on the
    // provider's scope.
    instance.eventBus = eventBusProvider.get();
  }

  public static void injectEventBus(BaseActivity instance, Provider<RxBus> eventBusProvider) {
    instance.eventBus = eventBusProvider.get();
  }
}
