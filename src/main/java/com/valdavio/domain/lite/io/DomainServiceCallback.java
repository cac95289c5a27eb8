package com.valdavio.domain.lite.io;

import android.os.Bundle;

import com.squareup.otto.Bus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * Posts one new event of type E per response, carrying either the result or the error.
 */
public class DomainServiceCallback<T, E extends DomainServiceCallback.BaseIoEvent<T>> implements Callback<T> {

    private final Bus mBus;
    private final Class<E> mEventClass;
    private final Bundle mExtras;

    /**
     * Create a new Retrofit callback that'll generate an object of type E in response
     * to a service request. The extras bundle is attached to each generated event.
     *
     * @param bus        Otto bus to post the event to.
     * @param eventClass Event class to instantiate
     * @param extras that will attach to this event
     */
    public DomainServiceCallback(Bus bus, Class<E> eventClass, Bundle extras) {
        mBus = bus;
        mEventClass = eventClass;
        mExtras = extras;
    }

    /**
     * Create a new Retrofit callback that'll generate an object of type E in response to a service request.
     *
     * @param bus        Otto bus to post the event to.
     * @param eventClass Event class to instantiate
     */
    public DomainServiceCallback(Bus bus, Class<E> eventClass) {
        mBus = bus;
        mEventClass = eventClass;
        mExtras = null;
    }

    /**
     * E needs an accessible no-argument constructor. Otherwise this logs and throws
     * IllegalStateException from the callback.
     */
    private E createEvent() {
        try {
            E event = mEventClass.newInstance();
            // Every event from this callback receives the same extras reference, which is null
            // with the two-argument constructor.
            event.setExtras(mExtras);
            return event;
        } catch (InstantiationException | IllegalAccessException e) {
            Timber.e(e, "Failed to create an instance of io event: " + mEventClass.getCanonicalName());
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void success(T result, Response response) {
        // Only the result is set, so isError() is false for these events.
        mBus.post(createEvent().setResult(result));
    }

    @Override
    public void failure(RetrofitError error) {
        // On failure the result stays null.
        mBus.post(createEvent().setError(error));
    }

    public static abstract class BaseIoEvent<T> {

        private T mResult;
        private RetrofitError mError;
        private Bundle mExtras;

        /**
         * Retrieve the extras bundle associated with this event.
         *
         * @return extras associated with this callback, null if not set (using the non extras
         * version of the constructor).
         */
        public Bundle getExtras() {
            return mExtras;
        }

        /**
         * Set the associated extras bundle of this event.
         *
         * @param extras to store
         */
        public void setExtras(Bundle extras) {
            this.mExtras = extras;
        }

        public BaseIoEvent<T> setResult(T result) {
            // The first value wins, and later calls leave the stored result unchanged. Passing
            // null leaves it unset.
            if (mResult == null) {
                mResult = result;
            }
            return this;
        }

        public BaseIoEvent<T> setError(RetrofitError error) {
            // The first error wins, and later calls leave it unchanged.
            if (mError == null) {
                mError = error;
            }
            return this;
        }

        public final boolean isError() {
            return mError != null;
        }

        public final RetrofitError getError() {
            return mError;
        }

        public final T getResult() {
            return mResult;
        }
    }
}
