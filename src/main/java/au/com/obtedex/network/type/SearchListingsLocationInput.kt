package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * Location model
 *
 * @param state - The States enum that defines the State.
 * @param region - The Region - input a string
 * @param area - The Area - input a string
 * @param suburb - The string format of the suburb
 * @param postcode - The postcode that defines the location
 * @param includeSurroundingSuburbs - True to include surrounding suburbs.
 * @param surroundingRadiusInMeters - The surrounding radius in meters.
 * @param definesPostcodeOnly - True if only the postcode defines the location.
 */
data class SearchListingsLocationInput(
  val state: Optional<States?> = com.apollographql.apollo.api.Optional.Absent,
  val region: Optional<String?> = com.apollographql.apollo.api.Optional.Absent,
  val area: Optional<String?> = com.apollographql.apollo.api.Optional.Absent,
  val suburb: Optional<String?> = com.apollographql.apollo.api.Optional.Absent,
  val postcode: Optional<String?> = com.apollographql.apollo.api.Optional.Absent,
  val includeSurroundingSuburbs: Optional<Boolean?> = com.apollographql.apollo.api.Optional.Absent,
  val surroundingRadiusInMeters: Optional<Int?> = com.apollographql.apollo.api.Optional.Absent,
  val definesPostcodeOnly: Optional<Boolean?> = com.apollographql.apollo.api.Optional.Absent
)
