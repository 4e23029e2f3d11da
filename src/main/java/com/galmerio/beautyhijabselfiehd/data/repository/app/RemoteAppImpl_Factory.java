/*
 * Dagger factory that builds a RemoteAppImpl from four Providers: the app, image and agent
 * services plus the scheduler provider. Each get call resolves all four and constructs a new
 * instance, and create is a static shortcut to the constructor.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.app;

import com.galmerio.beautyhijabselfiehd.data.remote.service.AgentService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.AppService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.ImageService;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAppImpl_Factory implements Factory<RemoteAppImpl> {
  private final Provider<AppService> appServiceProvider;

  private final Provider<ImageService> imageServiceProvider;

  private final Provider<AgentService> agentServiceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RemoteAppImpl_Factory(
      Provider<AppService> appServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<AgentService> agentServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // The null checks run only when assertions are enabled; without them a null provider is
    // accepted here and only fails once get dereferences it.
    assert appServiceProvider != null;
    this.appServiceProvider = appServiceProvider;
    assert imageServiceProvider != null;
    this.imageServiceProvider = imageServiceProvider;
    assert agentServiceProvider != null;
    this.agentServiceProvider = agentServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteAppImpl get() {
    // The arguments must follow the RemoteAppImpl constructor's parameter order; swapping two
    // services of different types would not compile, but it keeps the wiring aligned.
    return new RemoteAppImpl(
        appServiceProvider.get(),
        imageServiceProvider.get(),
        agentServiceProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Gives the same result as the constructor, so callers can obtain the factory through its
   * Factory interface type.
   */
  public static Factory<RemoteAppImpl> create(
      Provider<AppService> appServiceProvider,
      Provider<ImageService> imageServiceProvider,
      Provider<AgentService> agentServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RemoteAppImpl_Factory(
        appServiceProvider,
        imageServiceProvider,
        agentServiceProvider,
        schedulerProvider);
  }
}
