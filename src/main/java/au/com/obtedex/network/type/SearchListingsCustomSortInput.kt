package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * The collection of custom sort details
 *
 * @param elements - An array of search listings custom sort element input
 * @param boostPrimarySuburbs - Whether to boost primary suburbs in the search results
 */
data class SearchListingsCustomSortInput(
  val elements: Optional<List<SearchListingsCustomSortElementInput>?> =
      com.apollographql.apollo.api.Optional.Absent,
  val boostPrimarySuburbs: Optional<Boolean?> = com.apollographql.apollo.api.Optional.Absent
)
