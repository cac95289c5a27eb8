/*
 * Names the three ways of sharing the shortlist URL, each reported under the FAVOURITES category,
 * whose label is "Favourites", with a label that spells out the constant's name in lower-case
 * words.
 */
package au.com.obtedex.analytics.actions;

import au.com.obtedex.analytics.core.Action;
import au.com.obtedex.analytics.core.Category;

/** Sharing the shortlist. */
public enum FavouritesActions implements Action {
    SHARE_SHORT_LIST_URL_SHARED_FROM_MANAGE("share short list url shared from manage"),
    SHARE_SHORT_LIST_URL_SHARED_NO_SUMMARY("share short list url shared no summary"),
    SHARE_SHORT_LIST_URL_SHARED_WITH_SUMMARY("share short list url shared with summary");

    private final String mLabel;

    FavouritesActions(String label) {
        mLabel = label;
    }

    @Override
    public final Category getCategory() {
        return Category.FAVOURITES;
    }

    @Override
    public String getActionLabel() {
        return mLabel;
    }
}
