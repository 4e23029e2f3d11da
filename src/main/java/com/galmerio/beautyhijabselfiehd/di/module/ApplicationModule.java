/*
 * Supplies app-wide singletons: the Application as Context, an RxBus, the scheduler provider, and
 * a Realm chain in which a default RealmConfiguration feeds Realm.getInstance, whose Realm then
 * builds the RealmHelper.
 */
package com.galmerio.beautyhijabselfiehd.di.module;

import android.app.Application;
import android.content.Context;

import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.SchedulerProvider;

import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

@dagger.Module
public class ApplicationModule {
    /**
     * Set once by the constructor; because the module takes this argument, Dagger cannot create it
     * itself, so it must be handed to the component.
     */
    private Application application;

    public ApplicationModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Context provideWithContext() {
        return application;
    }

    @Provides
    @Singleton
    RxBus provideRxBus() {
        return new RxBus();
    }

    @Provides
    @Singleton
    BaseSchedulerProvider provideSchedulers() {
        return new SchedulerProvider();
    }

    /**
     * With no builder settings every Realm default applies; the Builder requires
     * Realm.init(Context) to have run before this method is called.
     */
    @Provides
    @Singleton
    static RealmConfiguration provideRealmConfiguration() {
        return new RealmConfiguration.Builder().build();
    }

    @Provides
    @Singleton
    static Realm provideRealm(RealmConfiguration realmConfiguration) {
        return Realm.getInstance(realmConfiguration);
    }

    @Provides
    @Singleton
    RealmHelper provideRealmHelper(Realm realm) {
        return new RealmHelper(realm);
    }
}
