/*
 * Retrofit callback for sending one feedback item: success ignores the response, and failures are
 * logged with the feedback attached.
 */
package com.valdavio.domain.ui.dialogs;

import com.valdavio.domain.pojo.adapter.Feedback;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import timber.log.Timber;

public class FeedbackCallback implements Callback<Response> {
    private final Feedback mFeedback;

    public FeedbackCallback(Feedback feedback) {
        mFeedback = feedback;
    }

    @Override
    public void success(Response response, Response response2) {
    }

    @Override
    public void failure(RetrofitError error) {
        // Failures of the NETWORK kind are skipped, so only HTTP, conversion and unexpected errors
        // reach Timber.e.
        if (error.getKind() != RetrofitError.Kind.NETWORK) {
            Timber.e(error, "Failed to send feedback: " + mFeedback);
        }
    }
}
