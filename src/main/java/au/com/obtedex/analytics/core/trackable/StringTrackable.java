/*
 * Wraps a string key as tracking metadata whose declared type is always String, so callers can
 * read both the key and its type.
 */
package au.com.obtedex.analytics.core.trackable;

import au.com.obtedex.analytics.core.TrackingMetadata;

public class StringTrackable implements TrackingMetadata<String> {

    private final String mKey;

    public StringTrackable(final String value) {
        mKey = value;
    }

    @Override
    public String getKey() {
        return mKey;
    }

    @Override
    public Class<String> getType() {
        return String.class;
    }
}
