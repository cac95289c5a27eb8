package au.com.obtedex.analytics.core;

import java.util.Map;

/** Reports screens, dimensions and events to the analytics services. */
public interface TrackingManager {

    void screen(String screenName);

    void setDimension(DimensionValue value);

    void event(Action action);

    void event(Action action, String label);

    void event(Action action, String label, long value);

    void event(Action action, String label, long value, Map<String, String> params);
}
