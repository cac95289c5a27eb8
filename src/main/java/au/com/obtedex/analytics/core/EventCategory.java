package au.com.obtedex.analytics.core;

/**
 * A category of tracked events; its label is the key that tells categories apart.
 */
public interface EventCategory {
    String getCategoryLabel();
}
