package au.com.obtedex.searchui.presentation.state.typeahead.normalview

/** A row of the type-ahead list shown before any location is typed or chosen. */
sealed interface TypeAheadItemState {
    val displayName: String
}
