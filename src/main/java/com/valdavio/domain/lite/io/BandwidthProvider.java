package com.valdavio.domain.lite.io;

/**
 * Source of bandwidth estimates that callers use to size list and image preloading.
 */
public interface BandwidthProvider {

    /**
     * Get estimated download speed in kbit/s, based on recent sample/request.
     *
     * @return estimated speed in kbit/s
     */
    public double getDownloadKBitsPerSecond();

    /**
     * Number of list entries to preload, based on recent sample/request.
     *
     * @return number of list entries to preload
     */
    int getListEntriesPrefetchCount();

    /**
     * Number of images for a single list entry preload, based on
     * recent sample/request.
     *
     * @return number of images to preload
     */
    int getListEntryImagesPrefetchCount();

    /**
     * Upper bounds for the two prefetch counts.
     */
    public static final int MAX_ENTRIES_TO_PRELOAD = 2;
    public static final int MAX_IMAGES_TO_PRELOAD = 2;
}
