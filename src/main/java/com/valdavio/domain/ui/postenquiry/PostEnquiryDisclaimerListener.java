/*
 * Click handler that logs a disclaimer event and then shows a dialog with the post-enquiry
 * disclaimer title, its text and a single OK button. It takes both the tracking manager and the
 * context from the fragment it was given.
 */
package com.valdavio.domain.ui.postenquiry;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.valdavio.domain.R;
import com.valdavio.domain.tracking.PostEnquiryActions;

class PostEnquiryDisclaimerListener implements View.OnClickListener {

    final private PostEnquiryCallbackFragment fragment;

    PostEnquiryDisclaimerListener(PostEnquiryCallbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mTrackingManager.event(PostEnquiryActions.FORM_SHOW_DISCLAIMER);
        Context context = fragment.getContext();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, R.style.MaterialAlertDialog);
        alertDialogBuilder.setTitle(context.getString(R.string.post_enquiry_disclaimer_label));
        alertDialogBuilder.setMessage(context.getString(R.string.post_enquiry_disclaimer_text));
        // A null listener leaves the button with its default behaviour of closing the dialog, and
        // nothing else runs.
        alertDialogBuilder.setPositiveButton(context.getString(R.string.ok), null);
        alertDialogBuilder.show();
    }
}
