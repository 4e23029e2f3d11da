/*
 * Builds a new HijabSelfiePresenter each time get() is called, using four injected providers for
 * the app repository, agent repository, scheduler provider and Realm helper. The constructor or
 * the static create method stores the providers. get() then pulls one value from each provider and
 * passes them to the presenter constructor in that fixed order. The factory itself holds no
 * presenter, so every get() call returns a distinct presenter object.
 */
package com.galmerio.beautyhijabselfiehd.mvp.hijab_selfie_home;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HijabSelfiePresenter_Factory implements Factory<HijabSelfiePresenter> {
  private final Provider<IAppRepository> appRepositoryProvider;

  private final Provider<IAgentRepository> agentRepositoryProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  private final Provider<RealmHelper> realmHelperProvider;

  public HijabSelfiePresenter_Factory(
      Provider<IAppRepository> appRepositoryProvider,
      Provider<IAgentRepository> agentRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RealmHelper> realmHelperProvider) {
    // These assertions run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and is first dereferenced inside get().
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
  public HijabSelfiePresenter get() {
    // Arguments follow the presenter constructor's parameter order, and each provider is queried
    // once per call.
    return new HijabSelfiePresenter(
        appRepositoryProvider.get(),
        agentRepositoryProvider.get(),
        schedulerProvider.get(),
        realmHelperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same four providers.
   */
  public static Factory<HijabSelfiePresenter> create(
      Provider<IAppRepository> appRepositoryProvider,
      Provider<IAgentRepository> agentRepositoryProvider,
      Provider<BaseSchedulerProvider> schedulerProvider,
      Provider<RealmHelper> realmHelperProvider) {
    return new HijabSelfiePresenter_Factory(
        appRepositoryProvider, agentRepositoryProvider, schedulerProvider, realmHelperProvider);
  }
}
