/*
 * Contract for fetching a list of App entries filtered by query options, and a single App looked
 * up by package name.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.app;

import com.galmerio.beautyhijabselfiehd.data.model.App;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IAppRepository {
    Observable<List<App>> getAppList(Map<String, String> options);
    Observable<App> get(String packageName);
}
