package au.com.obtedex.analytics.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The objects a screen or event is about, each under its {@link TrackingMetadata} key, for the
 * tracking managers that report more than a label.
 */
public class TrackingObject {

    private final Map<String, Object> mValues = new LinkedHashMap<>();

    public static <T> TrackingObject createTrackingObject(TrackingMetadata<T> key, T value) {
        TrackingObject trackingObject = new TrackingObject();
        trackingObject.put(key, value);
        return trackingObject;
    }

    public <T> void put(TrackingMetadata<T> key, T value) {
        mValues.put(key.getKey(), value);
    }

    /** The value under [key], or null when there is none or it is of another type. */
    public <T> T get(TrackingMetadata<T> key) {
        Object value = mValues.get(key.getKey());
        return key.getType().isInstance(value) ? key.getType().cast(value) : null;
    }

    public boolean contains(TrackingMetadata<?> key) {
        return mValues.containsKey(key.getKey());
    }
}
