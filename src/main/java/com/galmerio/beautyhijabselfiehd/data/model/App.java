package com.galmerio.beautyhijabselfiehd.data.model;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

/**
 * A promoted app, filled from the API's JSON.
 */
@Getter
public class App {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("icon")
    private String icon;
}
