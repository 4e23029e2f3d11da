/*
 * Sets up process-wide state at start. Multidex is installed first, then two static
 * self-references are set, then Realm, Util and the Dagger application component are initialised.
 * Other code reaches the application through the static accessors and the component through
 * appComponent. Called before onCreate, the static accessors return null and appComponent returns
 * null.
 */
package com.galmerio.beautyhijabselfiehd.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;

import com.galmerio.beautyhijabselfiehd.di.component.ApplicationComponent;
import com.galmerio.beautyhijabselfiehd.di.component.DaggerApplicationComponent;
import com.galmerio.beautyhijabselfiehd.di.module.ApplicationModule;
import com.galmerio.beautyhijabselfiehd.util.Util;

import io.realm.Realm;

public class BaseApplication extends Application {

    public static final String TAG = BaseApplication.class.getSimpleName();
    /**
     * INSTANCE and mBaseApplication point at the same object once onCreate runs. appInstance reads
     * INSTANCE, and getContext reads mBaseApplication.
     */
    private static BaseApplication INSTANCE;

    private ApplicationComponent applicationComponent;
    private static BaseApplication mBaseApplication;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);

        // attachBaseContext runs before onCreate, so classes in secondary dex files can load
        // before any startup code needs them.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the later init steps, so any static lookup made during them finds the
        // application.
        mBaseApplication = this;

        INSTANCE = this;

        // note initialize Realm
        Realm.init(this);

        // note initialize Util
        Util.init(this);

        // note initialize the Dagger application component
        initializeComponent();
    }

    @NonNull
    public static BaseApplication appInstance() {
        return INSTANCE;
    }


    public ApplicationComponent appComponent() {
        return applicationComponent;
    }


    /**
     * note initialize the application component
     */
    private void initializeComponent() {
        // Built once per process, with a module that is given this application.
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
    }

    public static Context getContext(){
        return mBaseApplication;
    }
}
