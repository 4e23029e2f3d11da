package com.galmerio.beautyhijabselfiehd.rx.scheduler;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers the app runs on: RxJava's pools for background work and Android's main thread
 * for the UI.
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    @NonNull
    @Override
    public Scheduler computation() {
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    /**
     * A new thread for each subscription, so parallel downloads don't wait for each other.
     */
    @NonNull
    @Override
    public Scheduler multi() {
        return Schedulers.newThread();
    }
}
