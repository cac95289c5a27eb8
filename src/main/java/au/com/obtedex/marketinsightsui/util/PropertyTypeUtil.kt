/*
 * Converts between raw string codes and PropertyType. "APARTMENT" maps to UNIT, matching is exact
 * and case-sensitive, and any other string, or null, gives null.
 */
package au.com.obtedex.marketinsightsui.util

import au.com.obtedex.marketinsightsclient.businesslogic.type.PropertyType

object PropertyTypeUtil {
    fun String?.toPropertyType() = when (this) {
        "HOUSE" -> PropertyType.HOUSE
        "APARTMENT" -> PropertyType.UNIT
        else -> null
    }

    /**
     * Not the inverse of toPropertyType: UNIT becomes "Apartment", which that parser rejects.
     */
    fun PropertyType.toNameString() = when (this) {
        PropertyType.HOUSE -> "House"
        PropertyType.UNIT -> "Apartment"
    }
}
