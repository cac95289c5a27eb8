package au.com.obtedex.analytics.core.trackable;

import au.com.obtedex.analytics.core.TrackingMetadata;

/**
 * Holds no fields, so instances built from different strings cannot be told apart.
 */
public class StringTrackable implements TrackingMetadata<String> {

    // The value is not retained.
    public StringTrackable(final String value) {
    }

}
