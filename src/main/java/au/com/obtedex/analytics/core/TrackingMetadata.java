package au.com.obtedex.analytics.core;

/**
 * A key of a {@link TrackingObject}: its name and the type of the value stored under it.
 */
public interface TrackingMetadata<T> {
    String getKey();

    Class<T> getType();
}
