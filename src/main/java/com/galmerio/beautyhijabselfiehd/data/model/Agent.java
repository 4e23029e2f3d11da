package com.galmerio.beautyhijabselfiehd.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

/**
 * An install of the app as the API records it: sent to agent/create and answered with its id.
 */
@Getter
@NoArgsConstructor
@AllArgsConstructor
public class Agent {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("package_name")
    private String packageName;
}
