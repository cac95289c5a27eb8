package com.valdavio.domain.tracking.managers;

import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The Salesforce member of the app's tracking managers. No Salesforce SDK is linked into this build
 * and the code names none of its calls, so it keeps the adapter's behaviour: it reports nothing.
 */
@Singleton
public class SalesforceTrackingManager extends TrackingManagerAdapter {

    @Inject
    public SalesforceTrackingManager() {
    }
}
