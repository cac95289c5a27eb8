package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * Both fields default to Absent, which leaves them out of the request.
 */
data class OverrideSearchListingsParametersInput(
  /**
   * Specifies the number of search results in a page
   */
  val pageSize: Optional<Int> = Optional.Absent,
  /**
   * Specifies how the search results should be sorted
   */
  val sort: Optional<SearchListingsSortInput> = Optional.Absent,
)
