package com.valdavio.domain.ui.listings;

import com.valdavio.domain.search.pojo.SearchResultEntry;

import java.util.HashMap;
import java.util.Map;

/**
 * The values sent along with the tracking events of a search result card.
 */
public final class ListingItemTrackingUtils {

    private ListingItemTrackingUtils() {
    }

    /**
     * The card's promotion level, its advertiser and whether it was shown as a recommendation;
     * values the entry does not have are left out.
     */
    public static Map<String, String> getTrackingParameterMap(SearchResultEntry entry) {
        Map<String, String> params = new HashMap<>();
        if (entry.getPromoLevel() != null) {
            params.put("promoLevel", entry.getPromoLevel().getLabel());
        }
        if (entry.getAdvertiser() != null && entry.getAdvertiser().getId() != null) {
            params.put("advertiserId", String.valueOf(entry.getAdvertiser().getId()));
        }
        params.put("inRecommendation", String.valueOf(entry.isInRecommendation()));
        return params;
    }
}
