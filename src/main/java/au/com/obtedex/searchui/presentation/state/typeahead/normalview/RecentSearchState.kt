package au.com.obtedex.searchui.presentation.state.typeahead.normalview

/** A recent or saved search the person can run again. */
data class RecentSearchState(
    override val displayName: String,
    val description: String = "",
    val searchId: String? = null,
    val isSavedSearch: Boolean = false,
) : TypeAheadItemState
