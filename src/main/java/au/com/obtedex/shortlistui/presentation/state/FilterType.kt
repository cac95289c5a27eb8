package au.com.obtedex.shortlistui.presentation.state

/** The group a shortlist filter pill belongs to: the listing-type pills or the advanced filters. */
enum class FilterType {
    LISTING_TYPE,
    ADVANCED_FILTER,
}
