/*
 * Supplies HomeContract.Presenter to Dagger through PresenterModule's homePresenter, which needs
 * an IAppRepository, an IAgentRepository, a BaseSchedulerProvider and a RealmHelper. Each
 * dependency has its own provider, captured once at construction together with the module. Every
 * get() reads all four providers again and calls the module, so this class caches nothing. A null
 * presenter from the module raises a NullPointerException.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home.HomeContract;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_HomePresenterFactory implements Factory<HomeContract.Presenter> {
  private final PresenterModule module;

  private final Provider<IAppRepository> appRepositoryProvider;

  private final Provider<IAgentRepository> agentRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public PresenterModule_HomePresenterFactory(
      PresenterModule module,
      Provider<IAppRepository> appRepositoryProvider,
      Provider<IAgentRepository> agentRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RealmHelper> realmHelperProvider) {
    // Each assert is skipped unless assertions are enabled, so construction normally succeeds even
    // with a null provider.
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
    assert agentRepositoryProvider != null;
    this.agentRepositoryProvider = agentRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    // Providers are read in homePresenter's parameter order, app repository first and RealmHelper
    // last, and the module forwards them unchanged to the presenter constructor.
    return Preconditions.checkNotNull(
        module.homePresenter(
            appRepositoryProvider.get(),
            agentRepositoryProvider.get(),
            schedulerProvider.get(),
            realmHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Presenter> create(
      PresenterModule module,
      Provider<IAppRepository> appRepositoryProvider,
      Provider<IAgentRepository> agentRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RealmHelper> realmHelperProvider) {
    // The five arguments are passed to the constructor in the same order that create received
    // them.
    return new PresenterModule_HomePresenterFactory(
        module, appRepositoryProvider, agentRepositoryProvider, schedulerProvider, realmHelperProvider);
  }

  /** Proxies {@link PresenterModule#homePresenter(IAppRepository, IAgentRepository, BaseSchedulerProvider, RealmHelper)}. */
  public static HomeContract.Presenter proxyHomePresenter(
      PresenterModule instance,
      IAppRepository appRepository,
      IAgentRepository agentRepository,
      BaseSchedulerProvider schedulerProvider,
      RealmHelper realmHelper) {
    // Direct path with caller-supplied dependencies, with no provider lookup and no null check.
    return instance.homePresenter(appRepository, agentRepository, schedulerProvider, realmHelper);
  }
}
