package au.com.obtedex.newproperties.screen.components

import androidx.compose.ui.semantics.SemanticsPropertyKey

/**
 * Semantics keys of the new-listings header, read by UI tests.
 */
object NewListingsHeaderTestTags {
    /** The drawable id the header bell shows: filled for a saved search, outlined otherwise. */
    val newListingHeaderBellKey = SemanticsPropertyKey<Int>("NewListingHeaderBellIcon")
}
