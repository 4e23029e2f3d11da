package com.galmerio.beautyhijabselfiehd.data.remote.wrapper;

import com.galmerio.beautyhijabselfiehd.data.model.Agent;
import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * Response body of agent/create: the stored agent under "data".
 */
@Getter
public class AgentWrapper {
    @SerializedName("data")
    private Agent data;
}
