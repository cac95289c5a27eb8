package com.valdavio.domain.ui.weldarix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.ui.WeldarixIntroActivity;
import com.valdavio.domain.ui.PropertyDetailsActivity;

/**
 * Hosts a single WeldarixFragment in the content view. The fragment's up action comes back here
 * through UpClick.
 */
public class WeldarixActivity extends BaseFragmentActivity implements WeldarixFragment.UpClick {

    public static final String EXTRA_START_TIME = "start_time";
    public static final String EXTRA_END_TIME = "end_time";

    public static String EXTRA_WELDARIX_LISTING_ID = "weldarix_listing_id";
    private static final String EXTRA_CREATE_DISCOVERY = "create_discovery";
    private WeldarixFragment mWeldarixFragment;
    private int mPropertyId;


    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        loadWeldarix(intent,savedInstanceState);
    }

    public static Intent getViewWeldarixIntent(Context context, int listingId) {
        Intent intent = new Intent(context, WeldarixActivity.class);
        intent.putExtra(EXTRA_WELDARIX_LISTING_ID, listingId);
        return intent;
    }

    /*
    Call for check in mode
     */
    public static Intent getCreateHompeassIntent(Context context, long listingId, long startTime,
            long endTime) {
        // This intent targets WeldarixIntroActivity, not this class. The id is narrowed to int
        // because loadWeldarix reads it with getIntExtra. The "listing_id" string keeps the full
        // long value.
        Intent intent = new Intent(context, WeldarixIntroActivity.class);
        intent.putExtra(EXTRA_WELDARIX_LISTING_ID, (int) listingId);
        intent.putExtra(EXTRA_START_TIME, startTime);
        intent.putExtra(EXTRA_END_TIME, endTime);
        intent.putExtra("listing_id", String.valueOf(listingId));
        return intent;
    }

    /*
    Call for discovery mode
     */
    public static Intent getDiscoveryHompeassIntent(Context context, long listingId) {
        // This uses the same target and id handling as the check-in intent. In loadWeldarix the
        // discovery flag wins over any start and end times.
        Intent intent = new Intent(context, WeldarixIntroActivity.class);
        intent.putExtra(EXTRA_WELDARIX_LISTING_ID, (int) listingId);
        intent.putExtra(EXTRA_CREATE_DISCOVERY, true);
        intent.putExtra("listing_id", String.valueOf(listingId));
        return intent;
    }

    @Override protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passing null makes every new intent replace the shown fragment with a fresh one.
        loadWeldarix(intent,null);
    }

    private void loadWeldarix(Intent intent, Bundle savedInstanceState) {
        // This is -1 when the intent carries no listing id.
        mPropertyId = intent.getIntExtra(EXTRA_WELDARIX_LISTING_ID, -1);
        // After recreation the fragment manager restores the old fragment, so adding one here
        // would stack a duplicate. mWeldarixFragment stays null in that case.
        if (savedInstanceState == null) {
            if (intent.getBooleanExtra(EXTRA_CREATE_DISCOVERY, false)) {
                mWeldarixFragment = WeldarixFragment.newDiscoveryInstance(mPropertyId);
            } else if (intent.hasExtra(EXTRA_START_TIME) &&
                intent.hasExtra(EXTRA_END_TIME)) {
                // Both times must be present. With only one, the plain view instance is used.
                mWeldarixFragment = WeldarixFragment.newCreateInstance(mPropertyId,
                    intent.getLongExtra(EXTRA_START_TIME, 0),
                    intent.getLongExtra(EXTRA_END_TIME, 0));
            } else {
                mWeldarixFragment = WeldarixFragment.newInstance(mPropertyId);

            }

            FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
            fragmentTransaction.replace(android.R.id.content, mWeldarixFragment);
            fragmentTransaction.commit();
        }
    }
    @Override public void onUpClick() {
        // If another screen is below this one, just close; otherwise open the property details.
        if(!isTaskRoot()) {
            finish();
        }else{
            Intent weldarixActivity = new Intent(WeldarixActivity.this, PropertyDetailsActivity.class);
            // This may be -1 when no listing id was supplied.
            weldarixActivity.putExtra("myPropertyId", mPropertyId);
            startActivity(weldarixActivity);
            finish();
        }
    }

}
