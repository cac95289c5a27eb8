package com.valdavio.domain.lite.io;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Cancellable implementation of {@link retrofit.Callback}. Once cancelled,
 * results are passed to the after-cancel hooks instead of
 * {@link #onSuccess} and {@link #onError}.
 *
 * @param <T>
 *            The type of the response object.
 */
public abstract class CancellableCallback<T> implements Callback<T> {

    /**
     * Read when each result arrives, so a resume() before delivery restores normal handling.
     */
    public boolean mCancelled;

    /**
     * Process a successful response from Retrofit.
     *
     * @param t
     *            A de-serialized response from the server;
     * @param response
     *            The raw response from the HTTP client.
     */
    @Override
    public final void success(T t, Response response) {
        // Checked at delivery, not when the request was made, so cancelling after the request
        // started still diverts its result.
        if (mCancelled) {
            onSuccessAfterCancel(t, response);
        } else {
            onSuccess(t, response);
        }
    }

    /**
     * Handle a successful response from Retrofit. This is not called on a cancelled
     * request. See {@link #onSuccessAfterCancel} for results in that case.
     *
     * @param t
     *            A de-serialized response from the server;
     * @param response
     *            The raw response from the HTTP client.
     */
    protected abstract void onSuccess(T t, Response response);

    /**
     * Handle a successful response from Retrofit AFTER it has been cancelled.
     *
     * @param t
     *            A de-serialized response from the server;
     * @param response
     *            The raw response from the HTTP client.
     */
    protected void onSuccessAfterCancel(T t, Response response) {};

    /**
     * Unsuccessful execution of the request due to a problem. This results in
     * exceptional situations, such as invalid response codes, network issues,
     * etc.
     *
     * @param error
     *            The error.
     */
    @Override
    public final void failure(RetrofitError error) {
        // Same routing as success, but the after-cancel hook does not receive the error.
        if (mCancelled) {
            onErrorAfterCancel();
        } else {
            onError(error);
        }
    }

    /**
     * Handle Unsuccessful execution of the request due to a problem AFTER it
     * has been cancelled.
     */
    protected void onErrorAfterCancel() {};

    /**
     * Handle Unsuccessful execution of the request due to a problem. This
     * results in exceptional situations, such as invalid response codes,
     * network issues, etc. This is not called on a cancelled request. See
     * {@link #onErrorAfterCancel()} for these results.
     *
     * @param error
     *            The error.
     */
    protected abstract void onError(RetrofitError error);

    /**
     * Cancel such that {@link #onSuccess} and {@link #onError} are not
     * executed.
     */
    public void cancel() {
        // The flag is set before onCancel, so the hook already sees this callback as cancelled.
        mCancelled = true;
        onCancel();
    }

    /**
     * Callback immediately after this instance has been cancelled.
     */
    public void onCancel() {}

    /**
     * Resume so that {@link #onSuccess} and {@link #onError} are executed again.
     */
    public void resume() {
        // Only clears the flag. Results delivered while cancelled are not replayed.
        mCancelled = false;
    }

}
