package au.com.obtedex.feature.locationsearch.viewmodel

import au.com.obtedex.feature.locationsearch.model.SuggestedLocation

/**
 * A suburb suggested next to the ones already chosen, shown in the row under the search box.
 */
data class SuburbSuggestionViewModel(val location: SuggestedLocation)
