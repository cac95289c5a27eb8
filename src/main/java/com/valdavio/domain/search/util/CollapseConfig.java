/*
 * Records which listing cards are collapsed, as a set of listing ids in a string-set preference.
 * setCollapsed replaces the stored set on each call, and isCollapsed reads it.
 */
package com.valdavio.domain.search.util;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.StringSetPreference;

import java.util.HashSet;
import java.util.Set;

/**
 * Which search result cards the user folded down, kept by listing id in one preference.
 */
public class CollapseConfig {

    private final AbTestManager mAbTestManager;

    private final StringSetPreference mCollapsedPreference;

    public CollapseConfig(AbTestManager abTestManager, StringSetPreference collapsedPreference) {
        mAbTestManager = abTestManager;
        mCollapsedPreference = collapsedPreference;
    }

    public boolean isCollapsed(long listingId) {
        Set<String> collapsed = mCollapsedPreference.get();
        return collapsed != null && collapsed.contains(String.valueOf(listingId));
    }

    public void setCollapsed(long listingId, boolean collapsed) {
        Set<String> current = mCollapsedPreference.get();
        // The change goes into a copy, so the set that get returned stays as it was. For example,
        // collapsing 42 over a stored {7} stores {7, 42}, and a null stored value starts from an
        // empty set.
        Set<String> updated = current != null ? new HashSet<>(current) : new HashSet<>();
        if (collapsed) {
            updated.add(String.valueOf(listingId));
        } else {
            updated.remove(String.valueOf(listingId));
        }
        mCollapsedPreference.set(updated);
    }
}
