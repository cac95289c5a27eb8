package au.com.obtedex.inject;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.DimensionValue;
import au.com.obtedex.analytics.core.TrackingManager;

import com.valdavio.domain.basefeature.pojo.adapter.ListingType;

import java.util.Map;

import javax.inject.Inject;

/**
 * The older screens' tracking interface ({@link com.valdavio.domain.tracking.TrackingManager}, which
 * the older graph bound to the meta tracking manager) over the present one: each call goes to the
 * meta tracking manager (the older actions and dimensions are analytics ones). It is the
 * older screens' {@link com.valdavio.domain.lite.tracking.DomainTrackingManager} too; the calls about a
 * listing go to the meta tracking manager without the listing.
 */
public class LegacyTrackingManager implements com.valdavio.domain.tracking.TrackingManager,
        com.valdavio.domain.lite.tracking.DomainTrackingManager {

    private final TrackingManager mTrackingManager;

    @Inject
    public LegacyTrackingManager(TrackingManager trackingManager) {
        mTrackingManager = trackingManager;
    }

    @Override
    public void screen(String screenName) {
        mTrackingManager.screen(screenName);
    }

    @Override
    public void setDimension(DimensionValue value) {
        mTrackingManager.setDimension(value);
    }

    @Override
    public void event(Action action) {
        mTrackingManager.event(action);
    }

    @Override
    public void event(Action action, String label) {
        mTrackingManager.event(action, label);
    }

    @Override
    public void event(Action action, String label, long value) {
        mTrackingManager.event(action, label, value);
    }

    @Override
    public void event(Action action, String label, long value, Map<String, String> params) {
        mTrackingManager.event(action, label, value, params);
    }

    @Override
    public void screen(String screenName, ListingType listingType, Long listingId) {
        mTrackingManager.screen(screenName);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId) {
        event(action, label);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId,
                      long value) {
        event(action, label, value);
    }

    @Override
    public void event(Action action, String label, ListingType listingType, Long listingId,
                      long value, Map<String, String> params) {
        event(action, label, value, params);
    }
}
