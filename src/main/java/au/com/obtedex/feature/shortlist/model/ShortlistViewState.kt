package au.com.obtedex.feature.shortlist.model

import au.com.obtedex.common.maplist.DisplayMode

/** The shortlist screen's view state that the trackers read: how the shortlist is shown (list, map or both). */
interface ShortlistViewState {
    val displayMode: DisplayMode?
}
