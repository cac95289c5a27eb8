package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * School Catchment model
 *
 * @param name - School name
 * @param state - School state
 * @param postcode - School postcode
 * @param id - School id
 */
data class SearchListingsSchoolCatchmentInput(
  val name: Optional<String?> = com.apollographql.apollo.api.Optional.Absent,
  val state: Optional<String?> = com.apollographql.apollo.api.Optional.Absent,
  val postcode: Optional<String?> = com.apollographql.apollo.api.Optional.Absent,
  val id: Optional<Int?> = com.apollographql.apollo.api.Optional.Absent
)
