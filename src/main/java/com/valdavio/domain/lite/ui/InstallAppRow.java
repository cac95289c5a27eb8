/*
 * Decides whether a property's details screen shows an app-install card, and supplies the card
 * that raises the install prompt. update sets mShouldShowRow from the listing's extra details
 * through setInvalidate, includeInLayout reports that flag, and createViewHolder builds an
 * InstallAppRowBinder. The binder inflates its layout and gets its TrackingManager injected in its
 * constructor. A tap logs a tracking event, then asks Instant Apps to show the install prompt.
 */
package com.valdavio.domain.lite.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.valdavio.domain.lite.LiteApplication;
import com.valdavio.domain.lite.R;
import com.valdavio.domain.lite.pojo.adapter.PropertyDetails;
import com.valdavio.domain.lite.tracking.InstallActions;
import com.valdavio.domain.tracking.TrackingManager;
import com.google.android.instantapps.InstantApps;

import javax.inject.Inject;

/**
 * Prompts the user to install the app when the listing hides its enquiry form
 */
public class InstallAppRow extends BaseDetailsRow<PropertyDetails, InstallAppRow.InstallAppRowBinder> {

    boolean mShouldShowRow = false;

    @Override
    protected void update(PropertyDetails details) {
        // The row shows only for listings whose extra details report a hidden enquiry form; the
        // previous flag is also passed to setInvalidate.
        mShouldShowRow = setInvalidate(mShouldShowRow, details.getExtraDetails().isHidingEnquiryForm());
    }

    @Override
    public int getUserPreferenceKey() {
        return R.string.pref_post_enquiry_install_key;
    }

    @Override
    public boolean includeInLayout() {
        return mShouldShowRow;
    }

    @Override
    public InstallAppRowBinder createViewHolder(Activity activity) {
        return new InstallAppRowBinder(activity);
    }

    @Override
    public boolean isCallToAction() {
        return true;
    }

    public static class InstallAppRowBinder extends CardViewHolder<InstallAppRow> {
        private static final int REQUEST_CODE = 10;

        @Inject
        TrackingManager mTrackingManager;

        public InstallAppRowBinder(Context context) {
            super(View.inflate(context, R.layout.row_post_enquiry_install, null));
            // Injection has to happen here, before any click, because onInstallAppClick uses
            // mTrackingManager.
            LiteApplication.inject(this, context);
        }

        @Override
        public void update(InstallAppRow instance) {
        }

        @OnClick
        public void onInstallAppClick(View view) {
            mTrackingManager.event(InstallActions.POST_ENQUIRY_INSTALL_CLICKED, InstallActions.POST_ENQUIRY_INSTALL_CLICKED.getActionLabel());
            // The cast needs the item view's context to be an Activity; this holds when the binder
            // comes from createViewHolder, which passes its Activity.
            InstantApps.showInstallPrompt((Activity)itemView.getContext(), REQUEST_CODE, "Instant app");
        }
    }
}
