/*
 * Fills the injectable members of Crop2Activity from providers. The event bus field is set through
 * the BaseActivity injector, then the presenter field is set, then attachPresenter is called. The
 * static injectMPresenter sets only the presenter field.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_crop;

import com.galmerio.beautyhijabselfiehd.base.BaseActivity_MembersInjector;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Crop2Activity_MembersInjector implements MembersInjector<Crop2Activity> {
  private final Provider<RxBus> eventBusProvider;

  private final Provider<CropContract.Presenter> mPresenterAndPresenterProvider;

  public Crop2Activity_MembersInjector(
      Provider<RxBus> eventBusProvider,
      Provider<CropContract.Presenter> mPresenterAndPresenterProvider) {
    // Null providers are rejected here only when Java assertions are enabled.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert mPresenterAndPresenterProvider != null;
    this.mPresenterAndPresenterProvider = mPresenterAndPresenterProvider;
  }

  public static MembersInjector<Crop2Activity> create(
      Provider<RxBus> eventBusProvider,
      Provider<CropContract.Presenter> mPresenterAndPresenterProvider) {
    return new Crop2Activity_MembersInjector(eventBusProvider, mPresenterAndPresenterProvider);
  }

  @Override
  public void injectMembers(Crop2Activity instance) {
    // Injecting into a null activity fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is set first, then the presenter field, and attachPresenter runs last
    // so the activity is attached to the presenter it receives. The provider is asked twice, and
    // attachPresenter overwrites the field with the second result.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider);
    instance.mPresenter = mPresenterAndPresenterProvider.get();
    instance.attachPresenter(mPresenterAndPresenterProvider.get());
  }

  public static void injectMPresenter(
      Crop2Activity instance, Provider<CropContract.Presenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
