package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * Only type and searchId are required; every other field defaults to Absent and is left out of the
 * request. listedSince and updatedSince are plain strings, and nothing here checks their format.
 */
data class SearchListingsBySavedSearchParametersInput(
  /**
   * Use this field to search by a saved search of a specific type
   */
  val type: SavedSearchType,
  /**
   * Use this field to search by the saved search ID
   */
  val searchId: String,
  /**
   * Set whether to sort results with new listings first
   */
  val showNewListingsFirst: Optional<Boolean> = Optional.Absent,
  /**
   * Specify a start date from which listings have been listed
   */
  val listedSince: Optional<String> = Optional.Absent,
  /**
   * Specify a start date from which listings have been updated
   */
  val updatedSince: Optional<String> = Optional.Absent,
  /**
   * Retrieve listings starting from the last run date
   */
  val useLastRunDate: Optional<Boolean> = Optional.Absent,
  /**
   * Update the last run date
   */
  val updateLastRunDate: Optional<Boolean> = Optional.Absent,
  /**
   * If provided, overrides the search parameters from the saved search
   */
  val overrideParameters: Optional<OverrideSearchListingsParametersInput> = Optional.Absent,
  val respectMinimumDateUpdatedFilter: Optional<Boolean> = Optional.Absent,
  val shouldUseExperimentalGeoSearch: Optional<Boolean> = Optional.Absent,
)
