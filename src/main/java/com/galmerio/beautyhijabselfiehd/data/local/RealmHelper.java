/*
 * Wraps one injected Realm for Image records. insertImage writes inside a transaction.
 * getImageListBy returns detached copies of every match on one field. getImageById returns the
 * first managed match or null. The Realm stays open until close is called.
 */
package com.galmerio.beautyhijabselfiehd.data.local;

import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.data.model.Image;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

import javax.inject.Inject;

public class RealmHelper {

    private final Realm realm;

    public static final String TAG = RealmHelper.class.getSimpleName();

    @Inject
    public RealmHelper(@NonNull Realm realm) {
        this.realm = realm;
    }

    public Realm getRealm() {
        return realm;
    }

    public void insertImage(Image image) {
        realm.beginTransaction();
        realm.copyToRealm(image);
        realm.commitTransaction();
    }

    public List<Image> getImageListBy(String key, String value){
        RealmResults<Image> results = realm.where(Image.class)
                .equalTo(key, value)
                .findAll();
        // copyFromRealm detaches the results, so the returned list stays readable after the Realm
        // closes, and edits to it are not saved.
        return realm.copyFromRealm(results);
    }

    public Image getImageById(int id){
        // Unlike getImageListBy, this returns a live object tied to this Realm, or null when no
        // Image has that id.
        return getRealm().where(Image.class)
                .equalTo("id", id)
                .findFirst();
    }

    public void close() {
        realm.close();
    }
}
