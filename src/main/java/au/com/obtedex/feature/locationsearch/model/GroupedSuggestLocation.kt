package au.com.obtedex.feature.locationsearch.model

/**
 * Suggested locations that share one postcode, offered as a single entry: [groupedLocation] holds
 * the entry's label and the suburbs under it.
 */
data class GroupedSuggestLocation(
    val groupedLocation: Pair<String, List<SuggestedLocation>>
) : LocationSearch
