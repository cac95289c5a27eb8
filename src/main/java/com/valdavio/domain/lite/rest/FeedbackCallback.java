/*
 * Handles the result of an asynchronous feedback request: success is ignored, and failures other
 * than network errors are logged together with the feedback that was sent.
 */
package com.valdavio.domain.lite.rest;

import com.valdavio.domain.lite.pojo.adapter.Feedback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

/**
 * A Retrofit Callback for feedback responses.
 */
public class FeedbackCallback implements Callback<Response> {

    private final Feedback mFeedback;

    public FeedbackCallback(final Feedback feedback) {
        mFeedback = feedback;
    }

    @Override
    public void success(Response response, Response response2) {

    }

    @Override
    public void failure(RetrofitError error) {
        // Network failures such as lost connectivity are not logged, while HTTP, conversion and
        // unexpected errors are.
        if (error.getKind() != RetrofitError.Kind.NETWORK) {
            Timber.e(error, "Failed to send feedback: " + mFeedback);
        }
    }
}
