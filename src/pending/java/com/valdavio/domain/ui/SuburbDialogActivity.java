/*
 * Hosts a SuburbSelectFragment inside a dialog-style activity and reports screen viewed and gone
 * tracking events as the activity resumes and pauses. The fragment is built from the launching
 * intent's search criteria and suburb-selector flag.
 */
package com.valdavio.domain.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl;
import au.com.obtedex.feature.home.DIComponents;
import au.com.obtedex.trackingv2.core.screens.SuburbSelectScreen;

import com.valdavio.domain.R;

public class SuburbDialogActivity extends DialogActivity {

    private static final String TAG_SELECT_LOCATION = "SELECT_LOCATION";

    SuburbSelectFragment myFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a configuration change, the fragment manager restores the fragment under its tag,
        // so the activity reuses it instead of adding a second copy.
        myFragment = (SuburbSelectFragment) getSupportFragmentManager().findFragmentByTag(TAG_SELECT_LOCATION);

        if (myFragment == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // If the intent carries no SEARCH_CRITERIA extra, criteria is null and is passed to
            // newInstance as is.
            SearchCriteriaImpl criteria = getIntent().getParcelableExtra("SEARCH_CRITERIA");
            // When FROM_SUBURB_SELECTOR is absent, the flag defaults to false.
            myFragment = SuburbSelectFragment.newInstance(criteria, getIntent().getBooleanExtra("FROM_SUBURB_SELECTOR", false));
            transaction.replace(R.id.dialog_fragment_container,myFragment, TAG_SELECT_LOCATION);
            transaction.commit();
        }
    }

    @Override
    protected void onResume() {
        // The viewed event in onResume pairs with the gone event in onPause, so each visible
        // period is reported as one start and one end.
        super.onResume();
        // Tracking
        DIComponents.modelsComponent.trackingContext().screen(SuburbSelectScreen.INSTANCE.getViewed());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tracking
        DIComponents.modelsComponent.trackingContext().screen(SuburbSelectScreen.INSTANCE.getGone());
    }

}
