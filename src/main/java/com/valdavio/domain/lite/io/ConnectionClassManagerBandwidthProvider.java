/*
 * Turns the connection quality reported by the wrapped ConnectionClassManager into prefetch
 * counts, and passes its speed estimate straight through. Poor connections prefetch nothing.
 * Unknown quality is treated like a good connection.
 */
package com.valdavio.domain.lite.io;

import com.facebook.network.connectionclass.ConnectionClassManager;
import com.facebook.network.connectionclass.ConnectionQuality;

/**
 * {@link BandwidthProvider} backed by {@link ConnectionClassManager}.
 */
public class ConnectionClassManagerBandwidthProvider implements BandwidthProvider {

    private final ConnectionClassManager mConnectionClassManager;

    /**
     * @param connectionClassManager the source of truth for Bandwidth info
     */
    public ConnectionClassManagerBandwidthProvider(ConnectionClassManager connectionClassManager) {
        mConnectionClassManager = connectionClassManager;
    }

    @Override
    public double getDownloadKBitsPerSecond() {
        return mConnectionClassManager.getDownloadKBitsPerSecond();
    }

    @Override
    public int getListEntriesPrefetchCount() {

        ConnectionQuality quality = getCurrentBandwidthQuality();

        // Example: MODERATE gives 1 entry, while UNKNOWN, GOOD and EXCELLENT give
        // MAX_ENTRIES_TO_PRELOAD, which is 2.
        switch (quality) {
            case UNKNOWN:
                return MAX_ENTRIES_TO_PRELOAD;
            case POOR:
                return 0;
            case MODERATE:
                return 1;
            case GOOD:
            case EXCELLENT:
                return MAX_ENTRIES_TO_PRELOAD;
        }
        // Fallback for a quality value not matched above; a null quality throws
        // NullPointerException at the switch instead.
        return 1;
    }

    @Override
    public int getListEntryImagesPrefetchCount() {

        ConnectionQuality quality = getCurrentBandwidthQuality();

        switch (quality) {
            case UNKNOWN:
                return 2;
            case POOR:
                return 0;
            // GOOD is grouped with MODERATE at 1 image, so only EXCELLENT gets
            // MAX_IMAGES_TO_PRELOAD (2).
            case GOOD:
            case MODERATE:
                return 1;
            case EXCELLENT:
                return MAX_IMAGES_TO_PRELOAD;
        }
        return 2;
    }

    /**
     * Both prefetch counts read quality through this method, so overriding it changes both
     * results.
     */
    protected ConnectionQuality getCurrentBandwidthQuality() {
        return mConnectionClassManager.getCurrentBandwidthQuality();
    }
}
