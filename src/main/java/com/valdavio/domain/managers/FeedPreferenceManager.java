package com.valdavio.domain.managers;

import android.content.SharedPreferences;

/**
 * The vendor feed's preferences: the slug of the property a seller follows in the feed. An empty
 * or missing slug means the seller has no feed.
 */
public class FeedPreferenceManager {

    static final String KEY_SELLER_PROPERTY_SLUG = "sellerPropertySlug";

    private final SharedPreferences mFeedPreferences;

    public FeedPreferenceManager(SharedPreferences feedPreferences) {
        mFeedPreferences = feedPreferences;
    }

    public String getSellerPropertySlug() {
        return mFeedPreferences.getString(KEY_SELLER_PROPERTY_SLUG, null);
    }
}
