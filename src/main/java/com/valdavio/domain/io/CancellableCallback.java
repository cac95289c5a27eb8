package com.valdavio.domain.io;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Abstract class for a re-usable Retrofit {@link Callback},
 * that handles the cancellable calls for request to REST API.
 *
 */
public abstract class CancellableCallback<T> implements Callback<T> {

    /**
     * Indicates whether the request has been cancelled or not.
     * If it has been cancelled, we resort to {@link #onErrorAfterCancel} and
     * {@link #onSuccessAfterCancel(Object, Response)} otherwise default
     * {@link #onError} and {@link #onSuccess(Object, Response)}
     */
    public boolean mCancelled;


    /**
     * Override method signature {@link #onSuccess(Object, Response)}
     */
    @Override
    public final void success(T t, Response response) {
        // A cancelled request still completes. Its result goes to onSuccessAfterCancel, which
        // ignores it unless overridden; success is final so this check cannot be bypassed.
        if (mCancelled) {
            onSuccessAfterCancel(t, response);
        } else {
            onSuccess(t, response);
        }
    }

    /**
     * Invoked when success has been reach. This indicates network data has been parsed
     * into the type T successfully and available for returns.
     *
     * @param t fetched from response
     * @param response successful response
     */
    protected abstract void onSuccess(T t, Response response);

    /**
     * Invoked during successful call, but the request has been cancelled
     *
     * @param t fetched from response
     * @param response successful response
     */
    protected void onSuccessAfterCancel(T t, Response response){

    }

    /**
     * Override method signature {@link #onError(RetrofitError)}
     */
    @Override
    public final void failure(RetrofitError error) {
        // On a cancelled failure the RetrofitError is dropped; onErrorAfterCancel takes no
        // argument.
        if (mCancelled) {
            onErrorAfterCancel();
        } else {
            onError(error);
        }
    }

    /**
     * Invoked after an error received from network while the request has actually been cancelled.
     */
    protected void onErrorAfterCancel(){

    }

    /**
     * Invoked when a network or unexpected exception occurred during the HTTP request.
     *
     * @param error network and unexpected errors
     */
    protected abstract void onError(RetrofitError error);

    /**
     * Call this method to tell the callback that you don't want to go through with the request
     * anymore.
     */
    public void cancel(){
        // Only the flag is set, and the request itself keeps running. The flag is set before
        // onCancel, so onCancel sees mCancelled as true.
        mCancelled = true;
        onCancel();
    }

    /**
     * Invoked when the request has been cancelled.
     */
    public void onCancel(){ }

    /**
     * Call this method to resume the intended request previously cancelled
     */
    public void resume() {
        // The flag is read only when Retrofit calls back, so resuming before the response arrives
        // restores onSuccess and onError.
        mCancelled = false;
    }

}
