/*
 * Builds EditorPresenter for Dagger. It holds one Provider per constructor argument. On each get
 * call, it asks every provider for a value and passes the values in constructor order. create is
 * the static entry point that wraps the three providers in a new factory.
 */
package com.galmerio.beautyhijabselfiehd.mvp.editor;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditorPresenter_Factory implements Factory<EditorPresenter> {
  private final Provider<RealmHelper> realmHelperProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<IGDriveRepository> igDriveRepositoryProvider;

  public EditorPresenter_Factory(
      Provider<RealmHelper> realmHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<IGDriveRepository> igDriveRepositoryProvider) {
    // These asserts reject null providers only when Java assertions are enabled; otherwise a null
    // provider fails later, in get.
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert igDriveRepositoryProvider != null;
    this.igDriveRepositoryProvider = igDriveRepositoryProvider;
  }

  @Override
  public EditorPresenter get() {
    // Returns a new presenter on every call. Whether its dependencies are shared depends on how
    // the providers themselves are scoped.
    return new EditorPresenter(
        realmHelperProvider.get(), schedulerProvider.get(), igDriveRepositoryProvider.get());
  }

  public static Factory<EditorPresenter> create(
      Provider<RealmHelper> realmHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<IGDriveRepository> igDriveRepositoryProvider) {
    return new EditorPresenter_Factory(
        realmHelperProvider, schedulerProvider, igDriveRepositoryProvider);
  }
}
