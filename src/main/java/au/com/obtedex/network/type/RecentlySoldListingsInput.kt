package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * Nothing here bounds page or pageSize, so zero or negative values are sent as given.
 */
data class RecentlySoldListingsInput(
  /**
   * Specifies the page number of the search results
   */
  val page: Optional<Int> = Optional.Absent,
  /**
   * Specifies the number of search results in each page
   */
  val pageSize: Optional<Int> = Optional.Absent,
  /**
   * The search whose area and filters the sold listings are to match
   */
  val searchListingsParameters: Optional<SearchListingsParametersInput?> = Optional.Absent,
)
