/*
 * Realm-stored image record that Gson fills from the JSON keys named in @SerializedName, with
 * Lombok generating accessors and both constructors, and id as the Realm primary key.
 */
package com.galmerio.beautyhijabselfiehd.data.model;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class Image extends RealmObject {
    @PrimaryKey
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("url_link")
    private String urlLink;

    @SerializedName("category")
    private String category;

    @SerializedName("host")
    private String host;

    private String localUrlLink;

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Autoboxes the primitive id into an Integer.
     */
    public Integer getId() {
        return id;
    }

    /**
     * Unboxes the argument, so passing null throws a NullPointerException.
     */
    public void setId(Integer id) {
        this.id = id;
    }
}
