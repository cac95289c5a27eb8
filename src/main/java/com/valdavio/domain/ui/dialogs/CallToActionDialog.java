package com.valdavio.domain.ui.dialogs;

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
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.feature.home.DIComponents;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.AdapterApiService;

import javax.inject.Inject;

import butterknife.ButterKnife;

/**
 * A dialog that asks the user to do one thing: a header image, a description, the subclass's own
 * content and one main button. Showing and dismissing it are tracked with the subclass's events.
 */
public abstract class CallToActionDialog extends DialogFragment {

    /**
     * The two actions of dialogs that handle their buttons themselves.
     */
    public interface CallToActionDialogInterface {
        void onMainActionClick();

        void onSecondaryActionClick();

        /**
         * The older dialogs' names: a cancelled dialog, and the dismiss area that turns the offer
         * down (as onSecondaryActionClick does).
         */
        default void onDismissClick() {
        }

        default void onPermanentDismiss() {
        }
    }

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    AdapterApiService adapterApiService;

    protected DomainAccountModel domainAccountModel;

    @Inject
    AccountMgr mAccountMgr;

    private CallToActionDialogInterface mDialogActionsListener;

    /**
     * Tapping it dismisses the dialog; subclasses may hide it.
     */
    protected View mDismissTouchArea;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DomainApplication.mainComponent.inject(this);
        mAccountMgr = DomainApplication.getObjectFromGraph(AccountMgr.class, requireContext());
        domainAccountModel = DIComponents.INSTANCE.getModelsComponent().accountModel();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_call_to_action, null, false);
        ((ImageView) view.findViewById(R.id.cta_image)).setImageResource(getImageResource());
        ((TextView) view.findViewById(R.id.cta_description)).setText(getDescriptionResource());
        ViewGroup content = view.findViewById(R.id.cta_content);
        if (getContentLayout() != 0) {
            LayoutInflater.from(requireContext()).inflate(getContentLayout(), content, true);
        }
        Button mainButton = view.findViewById(R.id.cta_main_button);
        mainButton.setText(getButtonResource());
        mainButton.setOnClickListener(this::onMainActionClick);
        mDismissTouchArea = view.findViewById(R.id.cta_dismiss_touch_area);
        mDismissTouchArea.setOnClickListener(v -> {
            if (actions() != null) {
                actions().onSecondaryActionClick();
                actions().onPermanentDismiss();
            }
            if (getTrackDismissEvent() != null) {
                mTrackingManager.event(getTrackDismissEvent());
            }
            dismiss();
        });
        setupBindings(view);
        dialog.setContentView(view);
        if (getTrackShownEvent() != null) {
            mTrackingManager.event(getTrackShownEvent());
        }
        return dialog;
    }

    /**
     * Runs when the main button is tapped; dialogs that implement CallToActionDialogInterface get
     * their own onMainActionClick().
     */
    public void onMainActionClick(View view) {
        if (actions() != null) {
            actions().onMainActionClick();
        }
    }

    public void setDialogActionsListener(CallToActionDialogInterface listener) {
        mDialogActionsListener = listener;
    }

    private CallToActionDialogInterface actions() {
        if (mDialogActionsListener == null && this instanceof CallToActionDialogInterface) {
            return (CallToActionDialogInterface) this;
        }
        return mDialogActionsListener;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (actions() != null) {
            actions().onDismissClick();
        }
        if (getTrackDismissEvent() != null) {
            mTrackingManager.event(getTrackDismissEvent());
        }
    }

    /**
     * Finds the views of getContentLayout() once the dialog's view is built (the dialog's view
     * binding).
     */
    protected void setupBindings(View view) {
        ButterKnife.bind(this, view);
    }

    protected abstract int getDescriptionResource();

    protected abstract int getImageResource();

    protected abstract int getButtonResource();

    protected abstract int getContentLayout();

    protected abstract Action getTrackShownEvent();

    protected abstract Action getTrackDismissEvent();
}
