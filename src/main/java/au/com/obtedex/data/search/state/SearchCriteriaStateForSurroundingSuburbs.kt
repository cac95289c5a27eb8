package au.com.obtedex.data.search.state

/** A search to run over the suburbs around its locations, with how many listings to return. */
data class SearchCriteriaStateForSurroundingSuburbs(
    val searchCriteriaState: SearchCriteriaState,
    val propertyListSize: Int? = null,
)
