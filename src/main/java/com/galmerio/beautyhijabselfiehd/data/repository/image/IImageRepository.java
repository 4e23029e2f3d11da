/*
 * Contract for fetching images: the caller passes string key/value options and receives an
 * Observable that emits lists of Image.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.image;

import com.galmerio.beautyhijabselfiehd.data.model.Image;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IImageRepository {
    Observable<List<Image>> get(Map<String, String> options);
}
