package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;

/**
 * Hosts the claim screens of the home price guide; the screen shown comes from the
 * "extra_claim_screen" extra and is passed on to OffMarketValuePropFragment with the other extras.
 */
public class OffMarketValuePropActivity extends AppCompatActivity {

    public static final String EXTRA_CLAIM_SCREEN = "extra_claim_screen";
    public static final String EXTRA_CLAIM_PROPERTY_DETAILS = "extra_claim_property_details";

    /**
     * Which claim screen to show: why to claim, the confirmation after claiming, or the claimed
     * property's listing status.
     */
    public enum ClaimScreen { VALUE_PROPOSITION, CLAIM_CONFIRM, LISTING_STATUS }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_host);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            OffMarketValuePropFragment fragment = new OffMarketValuePropFragment();
            fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
