/*
 * A call-to-action dialog whose main button stores true in the injected preference and closes the
 * dialog, while the secondary button stores false. The description, image and button text come
 * from the resource getters below.
 */
package com.valdavio.domain.ui.dialogs;

import android.os.Bundle;

import au.com.obtedex.analytics.core.Action;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.data.api.BooleanPreference;

import javax.inject.Inject;

/**
 * Asks a seller whether the app may show them advertising for sellers; the answer is kept in the
 * user preference.
 */
public class VendorOptInDemoDialog extends CallToActionDialog
        implements CallToActionDialog.CallToActionDialogInterface {

    @Inject
    BooleanPreference mShowVendorAdvertising;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The preference is injected only here, after super.onCreate, so code run by
        // super.onCreate cannot use it.
        DomainApplication.mainComponent.inject(this);
    }

    @Override
    public void onMainActionClick() {
        // Stored before dismiss, so the choice is kept as the dialog closes.
        mShowVendorAdvertising.set(true);
        dismiss();
    }

    @Override
    public void onSecondaryActionClick() {
        // Unlike the main action, nothing here calls dismiss.
        mShowVendorAdvertising.set(false);
    }

    @Override
    protected int getDescriptionResource() {
        return R.string.vendor_opt_in_description;
    }

    @Override
    protected int getImageResource() {
        return R.drawable.ic_more_menu_selling;
    }

    @Override
    protected int getButtonResource() {
        return R.string.vendor_opt_in_button;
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
