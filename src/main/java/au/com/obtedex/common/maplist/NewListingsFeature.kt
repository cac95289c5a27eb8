package au.com.obtedex.common.maplist

/** Whether the new-listings entry points (home card, search prompt) are shown. */
interface NewListingsFeature {
    fun shouldShowNewListings(): Boolean
}
