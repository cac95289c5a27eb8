package com.valdavio.domain.lite.tracking;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import au.com.obtedex.analytics.actions.ShareActions;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.basefeature.tracking.DomainTrackingManager;

import java.util.Collections;

import javax.inject.Inject;

/**
 * Told by the share chooser which app the user shared a listing with; it tracks the share with the
 * screen it came from.
 */
public class SentShareReceiver extends BroadcastReceiver {

    private static final String EXTRA_SOURCE = "extra_share_source";
    private static final String EXTRA_LISTING_ID = "extra_share_listing_id";
    private static final String CONTEXT_SOURCE = "source";

    @Inject
    DomainTrackingManager mTrackingManager;

    /** The intent the chooser sends back once the user picked an app. */
    public static Intent createPendingIntentForSharing(Context context, String source, long listingId) {
        Intent intent = new Intent(context, SentShareReceiver.class);
        intent.putExtra(EXTRA_SOURCE, source);
        intent.putExtra(EXTRA_LISTING_ID, listingId);
        return intent;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        DomainApplication.mainComponent.inject(this);
        ComponentName chosen = intent.getParcelableExtra(Intent.EXTRA_CHOSEN_COMPONENT);
        String chosenApp = chosen == null ? "" : chosen.getPackageName();
        String source = intent.getStringExtra(EXTRA_SOURCE);
        mTrackingManager.event(ShareActions.BUTTON_CLICK, chosenApp, intent.getLongExtra(EXTRA_LISTING_ID, 0L),
                Collections.singletonMap(CONTEXT_SOURCE, source == null ? "" : source));
    }
}
