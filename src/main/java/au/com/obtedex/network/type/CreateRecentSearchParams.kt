/*
 * Input for creating a recent search: an optional name and the listing search parameters.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

data class CreateRecentSearchParams(
  val recentSearchName: Optional<String?>,
  val searchListingsParametersInput: SearchListingsParametersInput,
)
