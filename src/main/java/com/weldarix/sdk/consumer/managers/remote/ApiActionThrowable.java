/*
 * Turns any Throwable from an RxJava error stream into a WeldarixException and hands it to
 * onError, which subclasses override because the base version does nothing. Network failures, HTTP
 * responses and all other errors are classified in that order. For a response, the message comes
 * from the error body's message field when it parses, or else from the raw body text. Throwables
 * that are not a RetrofitError are unwrapped through their causes before being reported as
 * unexpected.
 */
package com.weldarix.sdk.consumer.managers.remote;

import com.weldarix.sdk.consumer.Logger;

import retrofit.RetrofitError;

import rx.functions.Action1;

/**
 * An Action1 Throwable handler calls {@link #onError(WeldarixException)} with
 * one of {@link com.weldarix.sdk.consumer.managers.remote.WeldarixException}
 */
public class ApiActionThrowable implements Action1<Throwable> {
    public void onError(WeldarixException exception) {}

    /**
     * Counts how many causes have been followed; once it reaches 3, the current throwable is
     * reported as unexpected.
     */
    int fallback = 0;

    @Override
    public void call(Throwable throwable) {
        String message;
        Logger.e("ApiActionThrowable", throwable.getMessage());

        if (throwable instanceof RetrofitError) {
            RetrofitError error = ((RetrofitError) throwable);

            // Checked before the response, so a failed connection is reported as NETWORK_ERROR
            // even though it has no status.
            if (error.isNetworkError()) {
                onError(WeldarixException.throwNetworkError(error));
                return;
            } else if (error.getResponse() != null) {
                try {
                    // Raw body text is the first message choice; if reading the body throws, the
                    // RetrofitError's own message is used instead.
                    message = error.getBody().toString();
                } catch (Exception e) {
                    message = error.getMessage();
                }

                Logger.e("ApiActionThrowable", "Body on response: " + message);

                try {
                    WeldarixRestError restError = (WeldarixRestError) (error.getBodyAs(WeldarixRestError.class));
                    message = restError.message;
                } catch(Exception e) {
                    // ignored
                }

                // A 403 always maps to USER_AUTHENTICATION_REQUIRED, and any parsed server message
                // is dropped.
                if (error.getResponse().getStatus() == 403) {
                    onError(WeldarixException.throwUserAuthRequired());
                }

                else {
                    onError(WeldarixException.throwServerResponseError(message, throwable));
                }
                return;
            }
        }

        // Unwrap up to three levels of causes before reporting an unexpected error
        if (throwable.getCause() != null && fallback < 3) {
            fallback++;
            // Lets a wrapped RetrofitError still be classified. For example, a RuntimeException
            // whose cause is a network RetrofitError sets fallback to 1 and ends as NETWORK_ERROR.
            call(throwable.getCause());
        } else {
            onError(WeldarixException.throwUnexpectedError(throwable));
        }
    }

    private class WeldarixRestError {
        protected String message;
    }
}
