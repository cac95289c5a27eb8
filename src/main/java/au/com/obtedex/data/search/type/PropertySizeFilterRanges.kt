package au.com.obtedex.data.search.type

/** The land-size steps a filter offers, for each unit. */
data class PropertySizeFilterRanges(
    val metresRange: List<Int> = emptyList(),
    val acresRange: List<Int> = emptyList(),
    val hectaresRange: List<Int> = emptyList()
)
