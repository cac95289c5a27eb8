package com.valdavio.domain.tracking;

/**
 * The older screens' name for the analytics {@link au.com.obtedex.analytics.core.TrackingManager}: they call it with
 * the {@code tracking} actions and dimensions, which extend the analytics ones.
 */
public interface TrackingManager extends au.com.obtedex.analytics.core.TrackingManager {
}
