/*
 * A navigation destination that Gson reads from the "identifier", "search_request" and
 * "listing_metadata" keys. Callers get the three parts back through getters without any checks. If
 * a key is missing from the JSON, its getter returns null.
 */
package com.valdavio.domain.pojo.adapter;

import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier;
import com.google.gson.annotations.SerializedName;

public class NavigationTarget {

    @SerializedName("identifier")
    NavigationTargetIdentifier mIdentifier;

    @SerializedName("search_request")
    SearchRequestBody mSearchRequestBody;

    @SerializedName("listing_metadata")
    NavigationTargetListingMetadata mListingMetadata;

    public NavigationTarget(NavigationTargetIdentifier identifier, SearchRequestBody searchRequestBody, NavigationTargetListingMetadata listingMetadata) {
        mIdentifier = identifier;
        mSearchRequestBody = searchRequestBody;
        mListingMetadata = listingMetadata;
    }

    public NavigationTargetIdentifier getIdentifier() {
        return mIdentifier;
    }

    public SearchRequestBody getSearchRequestBody() {
        return mSearchRequestBody;
    }

    public NavigationTargetListingMetadata getListingMetadata() {
        return mListingMetadata;
    }
}
