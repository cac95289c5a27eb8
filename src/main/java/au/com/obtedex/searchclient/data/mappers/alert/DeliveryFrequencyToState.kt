/*
 * Converts a business-logic DeliveryFrequency into the PropertyAlertFrequencyType stored for
 * property alerts, matching by name; PropertyAlertFrequencyTypeToEntity performs the reverse
 * mapping.
 */
package au.com.obtedex.searchclient.data.mappers.alert

import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryFrequency

object DeliveryFrequencyToState {

    /**
     * Every input value yields a non-null result.
     */
    fun map(data: DeliveryFrequency): PropertyAlertFrequencyType = when (data) {
        DeliveryFrequency.DAILY -> PropertyAlertFrequencyType.DAILY
        DeliveryFrequency.NEVER -> PropertyAlertFrequencyType.NEVER
        DeliveryFrequency.IMMEDIATE -> PropertyAlertFrequencyType.IMMEDIATE
        else -> {
            // Unknown frequencies fall back to daily
            PropertyAlertFrequencyType.DAILY
        }
    }
}
