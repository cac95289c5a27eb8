package com.valdavio.domain.lite.tracking;

/**
 * Takes screen views, events and dimensions for the analytics back ends: the older screens' name for the one
 * {@link com.valdavio.domain.basefeature.tracking.DomainTrackingManager}, whose calls they make with the older
 * {@code tracking} actions and dimensions (those extend the analytics ones).
 */
public interface DomainTrackingManager extends com.valdavio.domain.basefeature.tracking.DomainTrackingManager {
}
