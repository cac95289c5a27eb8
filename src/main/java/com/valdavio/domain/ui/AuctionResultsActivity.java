/*
 * Hosts the auction results screen. It injects its dependencies from the application's main
 * component, inflates activity_auction_results, sets the title and shows an up arrow that closes
 * the activity.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.R;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;
import com.valdavio.domain.lite.rest.FacebookGraphService;
import com.valdavio.domain.managers.AuctionResultsManager;

import javax.inject.Inject;

/**
 * The weekend's auction results, opened from the More menu and from the results notification.
 */
public class AuctionResultsActivity extends AppCompatActivity {

    @Inject
    DomainTrackingManager mTrackingManager;

    @Inject
    AuctionResultsManager mAuctionResultsManager;

    @Inject
    AbTestManager mAbTestManager;

    @Inject
    FacebookGraphService mFbService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, which is where the framework restores saved state,
        // so the fields are set before anything restored there can use them.
        DomainApplication.mainComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auction_results);
        setTitle(R.string.auction_results_menu_item);
        // The support action bar is null when the theme has none, so the up arrow is enabled only
        // when a bar exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up finishes the activity, returning to whatever is below it in the back stack.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
