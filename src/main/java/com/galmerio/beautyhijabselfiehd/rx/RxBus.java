package com.galmerio.beautyhijabselfiehd.rx;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Application-wide event bus. Subscribers receive the events posted after they subscribe.
 */
public class RxBus {

    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public Flowable<Object> asFlowable() {
        return bus;
    }
}
