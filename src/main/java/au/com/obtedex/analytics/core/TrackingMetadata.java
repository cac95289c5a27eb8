package au.com.obtedex.analytics.core;

/**
 * Extra data of type T that a tracked event carries.
 */
public interface TrackingMetadata<T> {
}
