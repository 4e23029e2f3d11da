/*
 * Declares the application-wide object graph built from the application, network, mapper and data
 * modules. The graph is exposed through getter methods and two inject entry points.
 * DaggerApplicationComponent implements it, and callers obtain an instance through that class's
 * builder. Bindings scoped with @Singleton are created once per component instance.
 */
package com.galmerio.beautyhijabselfiehd.di.component;

import android.content.Context;

import com.galmerio.beautyhijabselfiehd.base.BaseActivity;
import com.galmerio.beautyhijabselfiehd.data.local.RealmHelper;
import com.galmerio.beautyhijabselfiehd.data.repository.agent.IAgentRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.app.IAppRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.gdrive.IGDriveRepository;
import com.galmerio.beautyhijabselfiehd.data.repository.image.IImageRepository;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule;
import com.galmerio.beautyhijabselfiehd.di.module.DataModule;
import com.galmerio.beautyhijabselfiehd.di.module.MapperModule;
import com.galmerio.beautyhijabselfiehd.di.module.NetworkModule;
import com.galmerio.beautyhijabselfiehd.rx.RxBus;
import com.galmerio.beautyhijabselfiehd.rx.scheduler.BaseSchedulerProvider;
import com.galmerio.beautyhijabselfiehd.util.DialogFactory;

import dagger.Component;

import io.realm.Realm;

import javax.inject.Singleton;

@Singleton
@Component( modules = {
        ApplicationModule.class,
        NetworkModule.class,
        MapperModule.class,
        DataModule.class
})
public interface ApplicationComponent {

    // Shared infrastructure objects, each returned from its module binding.
    Context getContext();
    RxBus getRxBus();
    Realm getRealm();
    RealmHelper getRealmHelper();
    BaseSchedulerProvider getSchedulerProvider();

    // Repositories are exposed only through their interfaces, so callers never depend on the
    // remote implementations behind them.
    IAppRepository getIAppRepository();
    IAgentRepository getIAgentRepository();
    IGDriveRepository getIGDriveRepository();
    IImageRepository getIImageRepository();


    // Fills the injectable members of an existing BaseActivity instead of creating one.
    void inject(BaseActivity activity);

    void inject(DialogFactory dialogFactory);



}
