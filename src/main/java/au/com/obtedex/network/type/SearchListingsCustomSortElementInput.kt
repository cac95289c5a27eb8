package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * One element of a custom sort
 *
 * @param sortKey - The key to sort by
 * @param direction - The direction of the sort
 */
data class SearchListingsCustomSortElementInput(
  val sortKey: SearchListingsSortKey,
  val direction: Optional<SearchListingsSortDirection?> = com.apollographql.apollo.api.Optional.Absent
)
