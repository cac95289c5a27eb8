package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

/**
 * One alert preference of a saved search
 *
 * @param preferenceType - What the alert is about
 * @param deliveryType - How the alert is delivered
 * @param frequency - How often the alert is sent
 * @param isActive - Whether the alert is on
 */
data class SavedSearchPreferenceInput(
  val preferenceType: SavedSearchPreferenceType,
  val deliveryType: SavedSearchDeliveryType,
  val frequency: Optional<SavedSearchDeliveryFrequency?> = com.apollographql.apollo.api.Optional.Absent,
  val isActive: Boolean
)
