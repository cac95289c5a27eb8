/*
 * Converts a stored PropertyAlertFrequencyType back into a business-logic DeliveryFrequency,
 * matching by name. The when has no else branch, so adding an enum constant makes this stop
 * compiling until a branch is added.
 */
package au.com.obtedex.searchclient.data.mappers.alert

import au.com.obtedex.data.alert.type.PropertyAlertFrequencyType
import au.com.obtedex.searchclient.businesslogic.entities.DeliveryFrequency

object PropertyAlertFrequencyTypeToEntity {

    fun map(data: PropertyAlertFrequencyType): DeliveryFrequency = when (data) {
        PropertyAlertFrequencyType.DAILY -> DeliveryFrequency.DAILY
        PropertyAlertFrequencyType.NEVER -> DeliveryFrequency.NEVER
        PropertyAlertFrequencyType.IMMEDIATE -> DeliveryFrequency.IMMEDIATE
    }
}
