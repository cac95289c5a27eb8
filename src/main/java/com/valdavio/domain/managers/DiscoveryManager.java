package com.valdavio.domain.managers;

import com.valdavio.domain.pojo.SearchResultEntry;

import java.util.List;

/**
 * Contract for discovery cards and notifications, which can be enabled or disabled per feature or
 * all at once.
 */
public interface DiscoveryManager {
    /**
     * Rate of flow of new properties
     */
    static final int MIN_NEW_PROPERTIES_PER_DAY = 3000;
    /**
     * Paired with the minimum above: over NUM_DAYS_FOR_NOTIFICATION days, 3000 to 6000 a day gives
     * 21000 to 42000 new properties.
     */
    static final int MAX_NEW_PROPERTIES_PER_DAY = 6000;
    static final int NUM_DAYS_FOR_NOTIFICATION = 7;

    public void registerFeature(DiscoveryFeature feature);

    /**
     * Returns if the given is the feature the card is for
     *
     * @param feature the feature to check
     * @param card the card identifier
     */
    public boolean isFeature(DiscoveryFeature feature, String card);

    /**
     * Return if the given intent is feature
     *
     * @param feature the feature to check
     * @param intent the feature to compare with
     */
    public boolean isFeature(DiscoveryFeature feature, DiscoveryFeature intent);


    public boolean shouldShowCard(DiscoveryFeature feature);

    /**
     * Disable all discovery features
     */
    public void disableDiscovery();

    /**
     * Disable discovery for the given feature
     */
    public void disableDiscovery(DiscoveryFeature feature);

    public void cancelNotification(DiscoveryFeature feature);

    public void scheduleNotification(DiscoveryFeature feature);

    /**
     * @return true if notifications for this are enabled
     */
    public boolean isDiscoveryEnabled(DiscoveryFeature feature);

    public List<SearchResultEntry> injectDiscoveryCards(List<SearchResultEntry> results);

}
