/*
 * Call-to-action dialog that asks whether the user is interested in shared shortlists and stores
 * the answer in an injected preference. Its text, image, button and tracking actions come from the
 * overrides below. The main action stores true, tracks INTERESTED, shows a thank-you toast and
 * dismisses, while a permanent dismiss stores false and tracks NOT_INTERESTED. It listens on the
 * Otto bus while resumed and posts a DemoDialogDismissEvent on each dismissal.
 */
package com.valdavio.domain.ui.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.features.PreferenceSharedShortlistInterest;
import com.valdavio.domain.tracking.Action;
import com.valdavio.domain.tracking.SharedShortlistSnackActions;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class SharedShortlistDemoDialog extends CallToActionDialog
        implements CallToActionDialog.CallToActionDialogInterface {

    @Inject
    Bus mBus;

    @Inject
    @PreferenceSharedShortlistInterest
    BooleanPreference mSharedShortlistInterestedPreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection follows super.onCreate, so mBus and the preference are set before
        // onCreateDialog and onResume use them.
        DomainApplication.inject(this);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // mDismissTouchArea is used only after super.onCreateDialog returns; the dialog then
        // registers itself for the action callbacks below.
        mDismissTouchArea.setVisibility(View.VISIBLE);
        setDialogActionsListener(this);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause keeps the bus registration paired
        // across pause and resume cycles.
        mBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBus.unregister(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every dismissal, including the one triggered by onMainActionClick, after
        // super.onDismiss has run.
        mBus.post(new DemoDialogDismissEvent());
    }

    @Override
    protected int getDescriptionResource() {
        return R.string.dialog_shared_shortlist_login_description;
    }

    @Override
    protected int getImageResource() {
        return R.drawable.dialog_shared_shortlist_demo;
    }

    @Override
    protected int getButtonResource() {
        return R.string.im_interested;
    }

    @Override
    protected int getContentLayout() {
        return 0;
    }

    @Override
    protected Action getTrackShownEvent() {
        return SharedShortlistSnackActions.SHOWN;
    }

    @Override
    protected Action getTrackDismissEvent() {
        return SharedShortlistSnackActions.DISMISS;
    }

    @Override
    public void onDismissClick() {

    }

    @Override
    public void onMainActionClick() {
        mTrackingManager.event(SharedShortlistSnackActions.INTERESTED);
        mSharedShortlistInterestedPreference.set(true);
        Toast.makeText(getActivity(), R.string.opt_in_thank_you, Toast.LENGTH_LONG).show();
        dismiss();
    }

    @Override
    public void onPermanentDismiss() {
        mTrackingManager.event(SharedShortlistSnackActions.NOT_INTERESTED);
        mSharedShortlistInterestedPreference.set(false);
    }

    @Override
    public void onSecondaryActionClick() {

    }

    /**
     * Carries no fields; subscribers learn only that the dialog was dismissed.
     */
    public class DemoDialogDismissEvent { }

}
