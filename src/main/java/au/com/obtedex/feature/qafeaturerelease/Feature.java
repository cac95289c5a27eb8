package au.com.obtedex.feature.qafeaturerelease;

/**
 * A feature that the QA feature-release toggles switch on or off.
 */
public interface Feature {
    boolean isEnabled();
}
