/*
 * Input for creating a saved search, with the platform and search parameters required.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

data class CreateSavedSearchParams(
  val platform: Platform,
  val searchListingsParametersInput: SearchListingsParametersInput,
  val preferences: Optional<List<SavedSearchPreferenceInput>?> = Optional.absent(),
  val type: Optional<SavedSearchType?> = Optional.absent(),
  val searchName: Optional<String?> = Optional.absent(),
  val noEBrochures: Optional<Boolean?> = Optional.absent(),
)
