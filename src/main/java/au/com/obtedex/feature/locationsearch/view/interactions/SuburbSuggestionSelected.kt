package au.com.obtedex.feature.locationsearch.view.interactions

import au.com.obtedex.feature.locationsearch.model.SuggestedLocation

/** A suggested suburb was tapped; [position] is its place in the suggestion row. */
interface SuburbSuggestionSelected {
    fun onSuburbSuggestionSelected(suggestion: SuggestedLocation, position: Int)
}
