/*
 * Contract for creating an Agent, with the resulting Agent delivered through an Observable.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.agent;

import com.galmerio.beautyhijabselfiehd.data.model.Agent;

import io.reactivex.Observable;

public interface IAgentRepository {
    Observable<Agent> create(Agent agent);
}
