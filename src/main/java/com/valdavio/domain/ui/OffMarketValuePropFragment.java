/*
 * Shows one line of claim text chosen by the ClaimScreen value in its arguments. onCreate injects
 * the fields. onCreateView then inflates the layout, reads the screen from the EXTRA_CLAIM_SCREEN
 * argument, maps it to a string resource and sets that on the text view.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceClaimedPropertyAddress;
import com.valdavio.domain.rest.AdapterApiService;

import javax.inject.Inject;

/**
 * One claim screen of the home price guide, chosen by the ClaimScreen argument.
 */
public class OffMarketValuePropFragment extends Fragment {

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    AdapterApiService mAdapterApiService;

    @Inject
    @PreferenceClaimedPropertyAddress
    StringPreference mClaimedPropertyAddress;

    @Inject
    LongPreference mClaimedPropertyId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection happens before super.onCreate, so the fields are filled before any later
        // callback, including onCreateView.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_off_market_value_prop, container, false);
        // Missing arguments, a missing key and a null value all fall back to VALUE_PROPOSITION
        // below. A stored Serializable of another type would make the cast throw
        // ClassCastException.
        OffMarketValuePropActivity.ClaimScreen screen = getArguments() != null
                ? (OffMarketValuePropActivity.ClaimScreen) getArguments().getSerializable(OffMarketValuePropActivity.EXTRA_CLAIM_SCREEN)
                : null;
        if (screen == null) {
            screen = OffMarketValuePropActivity.ClaimScreen.VALUE_PROPOSITION;
        }
        int text;
        // VALUE_PROPOSITION has no case of its own and reaches default. For example, CLAIM_CONFIRM
        // yields off_market_claim_confirm, LISTING_STATUS yields off_market_claim_listing_status,
        // and VALUE_PROPOSITION or a missing value yields off_market_claim_value_proposition.
        switch (screen) {
            case CLAIM_CONFIRM:
                text = R.string.off_market_claim_confirm;
                break;
            case LISTING_STATUS:
                text = R.string.off_market_claim_listing_status;
                break;
            default:
                text = R.string.off_market_claim_value_proposition;
                break;
        }
        ((TextView) view.findViewById(R.id.off_market_value_prop_text)).setText(text);
        // The view is inflated with attachToRoot false, so it is returned detached and the
        // fragment manager adds it to the container.
        return view;
    }
}
