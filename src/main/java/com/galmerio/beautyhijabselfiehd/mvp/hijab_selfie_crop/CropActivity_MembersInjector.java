/*
 * Injects CropActivity by filling only the event bus field inherited from BaseActivity, since the
 * activity declares no injectable members of its own. A null instance is rejected with a
 * NullPointerException.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop;

import com.galmerio.beautyhijabselfiehd.base.BaseActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CropActivity_MembersInjector implements MembersInjector<CropActivity> {
  private final Provider<RxBus> eventBusProvider;

  public CropActivity_MembersInjector(Provider<RxBus> eventBusProvider) {
    // A null provider is caught only when assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<CropActivity> create(Provider<RxBus> eventBusProvider) {
    return new CropActivity_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(CropActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
  }
}
