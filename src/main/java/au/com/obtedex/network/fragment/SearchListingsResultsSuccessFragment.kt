package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Executable

data class SearchListingsResultsSuccessFragment(
    val searchName: String?,
    val totalResults: Int,
    /* Whether the result set allows for instant property alert */
    val allowsImmediatePropertyAlert: Boolean,
    /* Metadata related to the result set */
    val metadata: Metadata,
    val searchResults: List<SearchResult>?,
    /* Suburb level data related to the result set */
    val suburbDetails: List<SuburbDetail>?
) : Executable.Data {
    /* Metadata related to the result set */
    data class Metadata(
        val trackingMetadata: String?,
        val parameters: Parameters?
    )

    /**
     * The request parameters arrive only as the shared SearchRequestFragment.
     */
    data class Parameters(
        val __typename: String,
        val searchRequestFragment: SearchRequestFragment
    )

    /* Unified type for all search results */
    data class SearchResult(
        val __typename: String,
        val onSearchListingsResultListing: OnSearchListingsResultListing?,
        val onSearchListingsResultProject: OnSearchListingsResultProject?,
        val onTopSpotAgency: OnTopSpotAgency?,
        val onFeaturedAgency: OnFeaturedAgency?
    )

    /**
     * Filled only when the result's __typename matches this inline fragment's type; for other
     * result kinds it is null, so callers check each On* field.
     */
    data class OnSearchListingsResultListing(
        val __typename: String,
        val searchListingsResultListingFragment: SearchListingsResultListingFragment
    )

    data class OnSearchListingsResultProject(
        val __typename: String,
        val searchListingsResultProjectFragment: SearchListingsResultProjectFragment
    )

    /**
     * Both fields are nullable, so an absent list and an absent flag each need handling.
     */
    data class OnTopSpotAgency(
        val hasMoreListings: Boolean?,
        val topSpotListings: List<TopSpotListing>?
    )

    /**
     * Carries the same listing fragment as OnSearchListingsResultListing, so one listing mapper
     * can handle both plain and top-spot listings.
     */
    data class TopSpotListing(
        val __typename: String,
        val searchListingsResultListingFragment: SearchListingsResultListingFragment
    )

    /* Represents a featured agency */
    data class OnFeaturedAgency(
        val agency: Agency?
    )

    /* Represents an agency */
    data class Agency(
        val __typename: String,
        val agencyDetailsFragment: AgencyDetailsFragment
    )

    /* Suburb level data related to the result set */
    data class SuburbDetail(
        val numberOfListings: Int?,
        val suburbInsight: SuburbInsight?
    )

    data class SuburbInsight(
        val __typename: String,
        val suburbInsightsInfoFragment: SuburbInsightsInfoFragment
    )
}
