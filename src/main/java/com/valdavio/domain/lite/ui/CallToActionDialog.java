/*
 * Builds a dialog with a header image, a description, optional subclass content and one main
 * button, all chosen by the subclass through its abstract getters. The tracking manager is set in
 * onCreate, which runs before onCreateDialog builds the view and reports the shown event.
 * Dismissal is tracked on two paths: the dismiss touch area reports it and then dismisses, and a
 * cancel, such as the back button, reaches onCancel, which reports it too. Either event is skipped
 * when the subclass returns null for it.
 */
package com.valdavio.domain.lite.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import au.com.obtedex.analytics.core.Action;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.R;

import javax.inject.Inject;

/**
 * The details screen's dialog that asks the user to do one thing: a header image, a description,
 * the subclass's own content and one main button. Showing and dismissing it are tracked with the
 * subclass's events.
 */
public abstract class CallToActionDialog extends DialogFragment {

    @Inject
    DomainTrackingManager mTrackingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectMembers();
    }

    /**
     * Subclasses with members of their own inject them all here; others get the tracking manager.
     */
    protected void injectMembers() {
        // An override replaces this lookup, so an override that neither sets mTrackingManager nor
        // overrides getTrackingManager leaves the tracking calls with a null manager.
        mTrackingManager = DomainApplication.mainComponent.getDomainTrackingManager();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_call_to_action, null, false);
        ((ImageView) view.findViewById(R.id.cta_image)).setImageResource(getImageResource());
        ((TextView) view.findViewById(R.id.cta_description)).setText(getDescriptionResource());
        ViewGroup content = view.findViewById(R.id.cta_content);
        // A content layout of 0 means the subclass adds nothing; any other id is inflated straight
        // into the content container.
        if (getContentLayout() != 0) {
            LayoutInflater.from(requireContext()).inflate(getContentLayout(), content, true);
        }
        Button mainButton = view.findViewById(R.id.cta_main_button);
        mainButton.setText(getButtonResource());
        mainButton.setOnClickListener(v -> onMainActionClick());
        // Tracking comes before dismiss(); dismissing a DialogFragment does not go through
        // onCancel, so without this call the dismissal would go unreported.
        view.findViewById(R.id.cta_dismiss_touch_area).setOnClickListener(v -> {
            trackDismiss();
            dismiss();
        });
        dialog.setContentView(view);
        if (getTrackShownEvent() != null) {
            getTrackingManager().event(getTrackShownEvent());
        }
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        trackDismiss();
    }

    private void trackDismiss() {
        if (getTrackDismissEvent() != null) {
            getTrackingManager().event(getTrackDismissEvent());
        }
    }

    protected DomainTrackingManager getTrackingManager() {
        return mTrackingManager;
    }

    protected abstract void onMainActionClick();

    protected abstract int getDescriptionResource();

    protected abstract int getImageResource();

    protected abstract int getButtonResource();

    protected abstract int getContentLayout();

    protected abstract Action getTrackShownEvent();

    protected abstract Action getTrackDismissEvent();
}
