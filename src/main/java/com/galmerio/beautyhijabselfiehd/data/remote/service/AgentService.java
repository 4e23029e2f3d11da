/*
 * Retrofit interface that POSTs an Agent as the request body to agent/create and emits the parsed
 * AgentWrapper through an RxJava Observable.
 */
package com.galmerio.beautyhijabselfiehd.data.remote.service;

import com.galmerio.beautyhijabselfiehd.data.model.Agent;
import com.galmerio.beautyhijabselfiehd.data.remote.wrapper.AgentWrapper;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AgentService {
    @POST("agent/create")
    Observable<AgentWrapper> create(@Body Agent agent);
}
