package au.com.obtedex.analytics.core;

import au.com.obtedex.analytics.core.trackable.StringTrackable;

/** The deep link that opened a screen, as a tracking object. */
public final class TrackableDeepLink {

    public static final StringTrackable DEEP_LINK = new StringTrackable("deep_link");

    private TrackableDeepLink() {
    }

    public static TrackingObject createTrackingObject(String deepLinkUri) {
        return TrackingObject.createTrackingObject(DEEP_LINK, deepLinkUri);
    }
}
