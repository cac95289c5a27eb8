/*
 * A call-to-action dialog that, when its main button is pressed, asks the API to add schools to
 * one listing. newInstance keeps the listing id in the arguments. injectMembers fills the API
 * service from the main component, and the generated injector also sets the base class's tracking
 * manager. onMainActionClick starts the request and dismisses the dialog at once, so the toast
 * alone reports the outcome.
 */
package com.valdavio.domain.lite.schools;

import android.os.Bundle;
import android.widget.Toast;

import au.com.obtedex.analytics.core.Action;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.rest.LiteAdapterApiService;
import com.valdavio.domain.lite.ui.CallToActionDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Offered on a listing that shows no schools yet: asks the listings API to add them.
 */
public class RequestSchoolsDialog extends CallToActionDialog {

    private static final String ARG_LISTING_ID = "RequestSchoolsDialog:listingId";

    @Inject
    LiteAdapterApiService mLiteAdapterApiService;

    /**
     * listingId must not be null, because putLong unboxes it.
     */
    public static RequestSchoolsDialog newInstance(Long listingId) {
        RequestSchoolsDialog dialog = new RequestSchoolsDialog();
        Bundle args = new Bundle();
        args.putLong(ARG_LISTING_ID, listingId);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected void injectMembers() {
        // Overrides the base's injection hook. The main component sets both this class's service
        // and the inherited tracking manager.
        DomainApplication.mainComponent.inject(this);
    }

    @Override
    protected void onMainActionClick() {
        // The application context is used because the dialog is dismissed before the request
        // completes.
        final android.content.Context context = requireContext().getApplicationContext();
        // The request runs on the IO scheduler, and its result comes back on the main thread for
        // the toast.
        mLiteAdapterApiService.requestSchools(requireArguments().getLong(ARG_LISTING_ID))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        () -> Toast.makeText(context, R.string.request_schools_sent, Toast.LENGTH_SHORT).show(),
                        error -> {
                            Timber.e(error, "Failed to request schools");
                            Toast.makeText(context, R.string.request_schools_failed, Toast.LENGTH_SHORT).show();
                        });
        // Runs right after the request is subscribed, not after it finishes.
        dismiss();
    }

    @Override
    protected int getDescriptionResource() {
        return R.string.request_schools_description;
    }

    @Override
    protected int getImageResource() {
        return R.drawable.request_schools_header;
    }

    @Override
    protected int getButtonResource() {
        return R.string.request_schools_button;
    }

    @Override
    protected int getContentLayout() {
        return 0;
    }

    @Override
    protected Action getTrackShownEvent() {
        return null;
    }

    @Override
    protected Action getTrackDismissEvent() {
        return null;
    }
}
