package com.valdavio.domain.tracking;

import java.util.Map;

/**
 * Analytics entry point; each event overload adds label, numeric value, then a params map.
 */
public interface TrackingManager {

    void screen(String screenName);

    void setDimension(DimensionValue value);

    void event(Action action);

    void event(Action action, String label);

    void event(Action action, String label, long value);

    void event(Action action, String label, long value, Map<String, String> params);
}
