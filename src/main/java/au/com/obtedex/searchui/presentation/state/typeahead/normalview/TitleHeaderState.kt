package au.com.obtedex.searchui.presentation.state.typeahead.normalview

/** A section title such as SUGGESTED or RECENT. */
data class TitleHeaderState(
    override val displayName: String,
) : TypeAheadItemState
