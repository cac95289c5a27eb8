package au.com.obtedex.firebaseabtesting;

import io.reactivex.Observable;
import java.util.Map;

/**
 * The A/B variants and remote feature flags the app reads, by key.
 */
public interface AbTestManager {
    boolean getBooleanVariant(String key);

    String getStringVariant(String key);

    MultiVariant getMultiVariant(String prefix);

    /** Fetches the remote values and activates them. */
    void fetchAndActivateVariants();

    /** Fetches the remote values, taking cached ones younger than the given seconds. */
    void fetchAndActivateVariants(long cacheExpirationSeconds);

    /** Emits true once a fetch has completed. */
    Observable<Boolean> isFirebaseFetchComplete();

    /** The flags sent with every tracked event, by key. */
    Map<String, Object> getGlobalFeatureFlags();
}
