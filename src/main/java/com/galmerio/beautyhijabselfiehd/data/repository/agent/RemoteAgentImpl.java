/*
 * Sends a new agent to the API through AgentService and gives callers the stored agent taken out
 * of the response's "data" wrapper, so it carries the id the server assigned. The request is
 * subscribed on the provider's multi scheduler, and callers choose where to observe the result.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.agent;

import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.data.model.Agent;
import com.galmerio.beautyhijabselfiehd.data.remote.service.AgentService;
import com.galmerio.beautyhijabselfiehd.data.remote.wrapper.AgentWrapper;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import io.reactivex.Observable;

import javax.inject.Inject;

public class RemoteAgentImpl implements IAgentRepository {
    private final AgentService agentService;
    private final BaseSchedulerProvider schedulerProvider;

    @Inject
    public RemoteAgentImpl(@NonNull AgentService agentService, BaseSchedulerProvider schedulerProvider) {
        this.agentService = agentService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<Agent> create(Agent agent) {
        return agentService.create(agent)
                .map(AgentWrapper::getData)
                .subscribeOn(schedulerProvider.multi());
    }
}
