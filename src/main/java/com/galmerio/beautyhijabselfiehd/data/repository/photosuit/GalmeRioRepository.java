/*
 * Contract for a source that supplies PhotosuitEntity values as an RxJava Observable.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.photosuit;

import com.galmerio.beautyhijabselfiehd.data.entity.PhotosuitEntity;

import io.reactivex.Observable;

public interface GalmeRioRepository {
    Observable<PhotosuitEntity> get();
}
