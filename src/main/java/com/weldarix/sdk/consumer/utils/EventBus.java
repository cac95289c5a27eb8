/*
 * One process-wide event bus built on an RxJava PublishSubject. Wrapping it in SerializedSubject
 * lets send be called from several threads. Subscribers see only the events sent after they
 * subscribe.
 */
package com.weldarix.sdk.consumer.utils;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class EventBus {

    private static final EventBus INSTANCE = new EventBus();

    public static EventBus getInstance() {
        return INSTANCE;
    }

    private final Subject<Object, Object> mBusSubject = new SerializedSubject<>(PublishSubject.create());

    public void send(Object o) {
        mBusSubject.onNext(o);
    }

    public Observable<Object> toObserverable() {
        return mBusSubject;
    }
}
