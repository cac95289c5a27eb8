/*
 * Handles the send button. When the fragment reports the form valid, it logs a sent event, builds
 * an enquiry holding one applicant from the name, email and phone fields, posts it through the API
 * service and closes the screen. An invalid form sends nothing and leaves the screen open.
 */
package com.valdavio.domain.ui.postenquiry;

import android.view.View;

import com.valdavio.domain.databinding.FragmentPostEnquiryCallbackBinding;
import com.valdavio.domain.pojo.EChoiceApplicant;
import com.valdavio.domain.pojo.PostEnquiry;
import com.valdavio.domain.tracking.PostEnquiryActions;

class PostEnquirySendListener implements View.OnClickListener {

    /**
     * Package-visible so the response callback can reach the fragment's activity.
     */
    final PostEnquiryCallbackFragment fragment;
    final private FragmentPostEnquiryCallbackBinding binding;

    PostEnquirySendListener(PostEnquiryCallbackFragment fragment, FragmentPostEnquiryCallbackBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View v) {

        if (fragment.isFormValid(binding)) {
            fragment.mTrackingManager.event(PostEnquiryActions.FORM_SENT);

            EChoiceApplicant applicant = new EChoiceApplicant(
                    binding.firstName.getText().toString(),
                    binding.emailAddress.getText(),
                    binding.senderPhone.getText().toString()
            );
            PostEnquiry postEnquiry = new PostEnquiry(new EChoiceApplicant[]{applicant});

            fragment.mAdapterApiService.sendPostEnquiry(postEnquiry, new PostEnquiryResponseCallback(this));
            // The activity finishes right after the request is issued, not after the response
            // arrives, so the callback must cope with a detached fragment.
            fragment.getActivity().finish();
        }
    }
}
