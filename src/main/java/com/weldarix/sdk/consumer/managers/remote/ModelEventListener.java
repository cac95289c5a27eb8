/*
 * Typed success callback; failures arrive through the inherited onEventError.
 */
package com.weldarix.sdk.consumer.managers.remote;

public interface ModelEventListener<T> extends OnErrorEventListener {
    void onEventSuccess(T event);
}
