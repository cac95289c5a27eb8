package au.com.obtedex.feature.searchresult.view

import android.os.Parcelable
import au.com.obtedex.common.maplist.DisplayMode

/**
 * The view state that every search results screen (phone and side by side) shares. It is kept
 * across configuration changes as a Parcelable, and tracking reads the display mode from it.
 */
interface SearchResultBasicViewState : Parcelable {
    /** How the results are shown now: list, map, or both. */
    var currentDisplayMode: DisplayMode
}
