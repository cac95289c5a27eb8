package com.valdavio.domain.tracking;

/**
 * The tracking managers compare categories by identity, so only Category constants match their
 * branches.
 */
public interface EventCategory extends au.com.obtedex.analytics.core.EventCategory {
    /**
     * A label or description of a category. A label should work as a key to
     * differentiate between categories, e.g. agent emailed, property details
     */
    String getCategoryLabel();
}
