package au.com.obtedex.searchui.presentation.state.typeahead.normalview

/** The "current location" row that starts an around-me search. */
data class CurrentLocationState(
    override val displayName: String,
    val isEventTrackingRequired: Boolean = false,
) : TypeAheadItemState
