/*
 * Retrofit response callback for a sent enquiry: on success it shows a short confirmation toast,
 * and on failure it does nothing.
 */
package com.valdavio.domain.ui.postenquiry;

import android.widget.Toast;

import com.valdavio.domain.R;

import retrofit.ResponseCallback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PostEnquiryResponseCallback extends ResponseCallback {

    final private PostEnquirySendListener listener;

    PostEnquiryResponseCallback(PostEnquirySendListener listener) {
        this.listener = listener;
    }

    @Override
    public void success(Response ignored) {
        // The send listener finishes the activity as soon as the request is issued, so the
        // fragment may have no activity by now and the toast is shown only while one is attached.
        if (listener.fragment.getActivity() != null) {
            Toast.makeText(listener.fragment.getActivity(), R.string.post_enquiry_request_call_back_success, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void failure(RetrofitError retrofitError) {}
}
