/*
 * Holds an inspection schedule as immutable values that the matching response adapter builds and
 * writes back field by field.
 */
package au.com.obtedex.network.fragment

import com.apollographql.apollo.api.Fragment

/**
 * fragment InspectionDetailsFragment on InspectionDetails { inspections { closingDateTime {
 * isoDateWithTimeZone time } openingDateTime { isoDateWithTimeZone time } repeat } }
 */
data class InspectionDetailsFragment(
  val inspections: List<Inspection>?
) : Fragment.Data {
  data class Inspection(
    val closingDateTime: ClosingDateTime,
    val openingDateTime: OpeningDateTime,
    val repeat: Boolean
  )

  /**
   * Has the same fields as OpeningDateTime but is a separate type, so one can't be passed where
   * the other is expected.
   */
  data class ClosingDateTime(
    val isoDateWithTimeZone: String,
    val time: String?
  )

  data class OpeningDateTime(
    val isoDateWithTimeZone: String,
    val time: String?
  )
}
