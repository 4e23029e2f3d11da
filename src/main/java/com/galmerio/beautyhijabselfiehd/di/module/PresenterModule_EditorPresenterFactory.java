/*
 * Supplies EditorContract.Presenter to Dagger through PresenterModule's editorPresenter, feeding
 * it a RealmHelper, a BaseSchedulerProvider and an IGDriveRepository taken from three providers.
 * The module and providers are fixed at construction. Each get() reads all three providers again
 * and asks the module for a presenter, with no caching in this class. A null presenter is turned
 * into a NullPointerException.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.mvp.editor.EditorContract;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_EditorPresenterFactory implements Factory<EditorContract.Presenter> {
  private final PresenterModule module;

  private final Provider<RealmHelper> realmHelperProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<IGDriveRepository> igDriveRepositoryProvider;

  public PresenterModule_EditorPresenterFactory(
      PresenterModule module,
      Provider<RealmHelper> realmHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<IGDriveRepository> igDriveRepositoryProvider) {
    // Asserts only take effect when the JVM runs with assertions enabled.
    assert module != null;
    this.module = module;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert igDriveRepositoryProvider != null;
    this.igDriveRepositoryProvider = igDriveRepositoryProvider;
  }

  @Override
  public EditorContract.Presenter get() {
    // Providers are read left to right in the parameter order of editorPresenter, so the
    // RealmHelper is obtained first and the GDrive repository last.
    return Preconditions.checkNotNull(
        module.editorPresenter(
            realmHelperProvider.get(),
            schedulerProvider.get(),
            igDriveRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditorContract.Presenter> create(
      PresenterModule module,
      Provider<RealmHelper> realmHelperProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<IGDriveRepository> igDriveRepositoryProvider) {
    return new PresenterModule_EditorPresenterFactory(
        module, realmHelperProvider, schedulerProvider, igDriveRepositoryProvider);
  }

  /** Proxies {@link PresenterModule#editorPresenter(RealmHelper, BaseSchedulerProvider, IGDriveRepository)}. */
  public static EditorContract.Presenter proxyEditorPresenter(
      PresenterModule instance,
      RealmHelper realmHelper,
      BaseSchedulerProvider schedulerProvider,
      IGDriveRepository igDriveRepository) {
    // Same call as get(), but with values the caller already has and no null check.
    return instance.editorPresenter(realmHelper, schedulerProvider, igDriveRepository);
  }
}
