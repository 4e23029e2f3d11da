/*
 * Reads promoted apps from the API through AppService, either a filtered list or one app looked up
 * by package name. Both calls pass the service's Observable through unchanged apart from
 * subscribeOn, so requests run on the provider's multi scheduler, which SchedulerProvider makes a
 * new thread per subscription.
 */
package com.galmerio.beautyhijabselfiehd.data.repository.app;

import android.support.annotation.NonNull;

import com.galmerio.beautyhijabselfiehd.data.model.App;
import com.galmerio.beautyhijabselfiehd.data.remote.service.AgentService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.AppService;
import com.galmerio.beautyhijabselfiehd.data.remote.service.ImageService;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RemoteAppImpl implements IAppRepository {
    private final AppService appService;
    private final BaseSchedulerProvider schedulerProvider;

    @Inject
    public RemoteAppImpl(@NonNull AppService appService, @NonNull ImageService imageService,
                         @NonNull AgentService agentService, BaseSchedulerProvider schedulerProvider) {
        this.appService = appService;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public Observable<List<App>> getAppList(Map<String, String> options) {
        return appService.queryGet(options).subscribeOn(schedulerProvider.multi());
    }

    @Override
    public Observable<App> get(String packageName) {
        // Unlike the agent and image repositories, the single-app response is used as the App
        // itself, with no wrapper to unwrap.
        return appService.get(packageName).subscribeOn(schedulerProvider.multi());
    }
}
