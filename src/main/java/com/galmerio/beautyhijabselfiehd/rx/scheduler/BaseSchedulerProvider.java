/*
 * Lets callers obtain RxJava schedulers by role (computation, IO, UI and one named multi) without
 * naming concrete ones, and each getter is declared non-null.
 */
package com.galmerio.beautyhijabselfiehd.rx.scheduler;

import android.support.annotation.NonNull;

import io.reactivex.Scheduler;

/**
 * Allow providing different types of {@link Scheduler}s.
 */
public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();

    @NonNull
    Scheduler multi();
}
