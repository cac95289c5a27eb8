package au.com.obtedex.searchui.presentation.state.typeahead.normalview

/** Blank space of [spaceHeight] dp between two sections. */
data class ExtraSpaceState(
    override val displayName: String,
    val spaceHeight: Int,
) : TypeAheadItemState
