/*
 * Shows the claimed property on the home price guide screen. After injection, onCreate reads the
 * stored claimed id and address. When both are usable, it writes the address into a label and, on
 * first creation only, places an OffMarketPropertyDetailsFloatingContainerFragment for that id in
 * the details container. Without a claim, the label is hidden and no fragment is added.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.features.PreferenceClaimedPropertyAddress;
import com.valdavio.domain.features.PreferenceOffMarketTermsAndConditionsVersion;
import com.valdavio.domain.managers.OffMarketHistoryManager;
import com.valdavio.domain.managers.ShortcutManager;
import com.valdavio.domain.rest.ApmTermsAndConditionsService;

import javax.inject.Inject;

/**
 * The home price guide from the More menu: where the user looks up a property's estimated value.
 * It shows the property the user has claimed, when there is one, with its details below.
 */
public class OffMarketSearchActivity extends BaseActivity {

    /** Set by a discovery card that opens this screen. */
    public static final String INTENT_EXTRA_FROM_DISCOVERY = "INTENT_EXTRA_FROM_DISCOVERY";

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    OffMarketHistoryManager mHistoryManager;

    @Inject
    @PreferenceOffMarketTermsAndConditionsVersion
    StringPreference mShowOffMarketTermsAndConditionsVersion;

    @Inject
    ApmTermsAndConditionsService mApmTermsAndConditionsService;

    @Inject
    BooleanPreference mShowOffmarketFeedack;

    @Inject
    IntegerPreference mOffMarketPropertiesShown;

    @Inject
    Gson mGson;

    @Inject
    @PreferenceClaimedPropertyAddress
    StringPreference mClaimedPropertyAddress;

    @Inject
    LongPreference mClaimedPropertyId;

    /**
     * The ! in onCreate unboxes this field, so the bound value must not be null.
     */
    @Inject
    Boolean mUseSnazzyFragment;

    @Inject
    ShortcutManager mShortcutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must come before the preferences are read below; without it,
        // mClaimedPropertyId would still be null when get is called.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_off_market_search);
        setTitle(R.string.off_market_menu_item);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        TextView claimed = findViewById(R.id.off_market_claimed_address);
        long claimedId = mClaimedPropertyId.get();
        // Both conditions are needed. An id of 0 or below, or a null address, hides the label, so
        // an id of 42 with no stored address shows nothing.
        if (claimedId > 0 && mClaimedPropertyAddress.get() != null) {
            claimed.setText(getString(R.string.off_market_your_property, mClaimedPropertyAddress.get()));
            claimed.setVisibility(View.VISIBLE);
            // A non-null bundle means the fragment manager is restoring the earlier fragment, so
            // adding another here would put a second one in the same container.
            if (savedInstanceState == null) {
                // The arguments are the claimed id, null, the negated mUseSnazzyFragment flag,
                // false, and whether the discovery extra was set. The discovery value defaults to
                // false when the extra is absent.
                getSupportFragmentManager().beginTransaction().replace(R.id.off_market_details_container,
                        OffMarketPropertyDetailsFloatingContainerFragment.newInstance(claimedId, null, !mUseSnazzyFragment,
                                false, getIntent().getBooleanExtra(INTENT_EXTRA_FROM_DISCOVERY, false))).commit();
            }
        } else {
            claimed.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's up arrow simply closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
