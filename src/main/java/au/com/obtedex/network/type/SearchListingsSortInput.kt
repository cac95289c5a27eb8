/*
 * Pairs an optional sort key with an optional direction, and each defaults to Absent so that an
 * unset field is left out of the input.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

data class SearchListingsSortInput(
  val sortKey: Optional<SearchListingsSortKey?> = com.apollographql.apollo.api.Optional.Absent,
  val direction: Optional<SearchListingsSortDirection?> =
      com.apollographql.apollo.api.Optional.Absent
)
