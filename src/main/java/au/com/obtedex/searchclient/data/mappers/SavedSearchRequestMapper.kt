/*
 * Builds one server preference input per alert preference, mapping its type, delivery channel and
 * frequency each with its own exhaustive when. A missing type or channel is still sent, as the
 * generated unknown constant, while a missing frequency is left out of the input altogether.
 */
package au.com.obtedex.searchclient.data.mappers

import au.com.obtedex.network.type.SavedSearchDeliveryFrequency
import au.com.obtedex.network.type.SavedSearchDeliveryType
import au.com.obtedex.network.type.SavedSearchPreferenceInput
import au.com.obtedex.network.type.SavedSearchPreferenceType
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryFrequency
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryType
import au.com.obtedex.searchclient.businesslogic.entities.PreferenceType
import au.com.obtedex.searchclient.businesslogic.entities.SavedSearchPreferencesEntity
import com.apollographql.apollo.api.Optional

/** Maps a saved search's alert preferences to the inputs the saved-search mutations take. */
object SavedSearchRequestMapper {

    /**
     * Output has the same size and order as the input, and an empty list gives an empty list; no
     * entity is filtered out, even one with every enum field null.
     */
    fun toSavedSearchPreferencesListInput(preferences: List<SavedSearchPreferencesEntity>): List<SavedSearchPreferenceInput> =
        preferences.map {
            SavedSearchPreferenceInput(
                preferenceType = when (it.preferenceType) {
                    PreferenceType.HOME_ALERTS -> SavedSearchPreferenceType.HOME_ALERTS
                    PreferenceType.PREMARKET_LISTINGS -> SavedSearchPreferenceType.PREMARKET_LISTINGS
                    PreferenceType.EBROCHURE -> SavedSearchPreferenceType.EBROCHURE
                    // A preference with no type is kept and sent as the client's unknown constant
                    // rather than dropped.
                    null -> SavedSearchPreferenceType.UNKNOWN__
                },
                deliveryType = when (it.deliveryType) {
                    DeliveryType.EMAIL -> SavedSearchDeliveryType.EMAIL
                    DeliveryType.PUSH -> SavedSearchDeliveryType.PUSH
                    // The entity's own UNKNOWN and a missing delivery type both go out as the same
                    // unknown constant.
                    DeliveryType.UNKNOWN, null -> SavedSearchDeliveryType.UNKNOWN__
                },
                frequency = Optional.presentIfNotNull(
                    when (it.frequency) {
                        DeliveryFrequency.IMMEDIATE -> SavedSearchDeliveryFrequency.IMMEDIATE
                        DeliveryFrequency.DAILY -> SavedSearchDeliveryFrequency.DAILY
                        DeliveryFrequency.WEEKLY -> SavedSearchDeliveryFrequency.WEEKLY
                        DeliveryFrequency.NEVER -> SavedSearchDeliveryFrequency.NEVER
                        // The null here reaches presentIfNotNull, which makes the frequency
                        // absent, so the request omits the field instead of sending an explicit
                        // null.
                        null -> null
                    },
                ),
                isActive = it.isActive,
            )
        }
}
