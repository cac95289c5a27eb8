/*
 * Shows the post-enquiry callback form by placing a fragment, built from the launching intent's
 * extras, over the content view, and sets up the action bar arrow.
 */
package com.valdavio.domain.ui.postenquiry;

import android.os.Bundle;

import com.valdavio.domain.DomainUtils;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;

public class PostEnquiryCallbackActivity extends BaseFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when restoring state, because the fragment manager re-adds the old fragment and
        // a second add would stack a duplicate.
        if (savedInstanceState == null) {
            PostEnquiryCallbackFragment callbackFragment = PostEnquiryCallbackFragment.newInstance(getIntent().getExtras());

            getSupportFragmentManager().beginTransaction().add(android.R.id.content, callbackFragment).commit();
        }

        DomainUtils.setupActionbarArrow(this);
    }
}
