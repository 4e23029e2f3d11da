/*
 * Dagger factory that builds a new RemoteAgentImpl on every get call, asking its two Providers for
 * an AgentService and a scheduler provider at that moment. The static create method wraps the
 * constructor.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.agent;

import com.galmerio.beautyhijabselfiehd.data.remote.service.AgentService;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemoteAgentImpl_Factory implements Factory<RemoteAgentImpl> {
  private final Provider<AgentService> agentServiceProvider;

  private final Provider<BaseSchedulerProvider> schedulerProvider;

  public RemoteAgentImpl_Factory(
      Provider<AgentService> agentServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    // These asserts check for null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored and fails later inside get.
    assert agentServiceProvider != null;
    this.agentServiceProvider = agentServiceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoteAgentImpl get() {
    // Nothing is cached here, so each call yields a fresh instance whose dependencies are resolved
    // in argument order.
    return new RemoteAgentImpl(
        agentServiceProvider.get(), schedulerProvider.get());
  }

  public static Factory<RemoteAgentImpl> create(
      Provider<AgentService> agentServiceProvider,
      Provider<BaseSchedulerProvider> schedulerProvider) {
    return new RemoteAgentImpl_Factory(agentServiceProvider, schedulerProvider);
  }
}
