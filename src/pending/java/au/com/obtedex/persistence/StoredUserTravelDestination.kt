/*
 * Plain value holder for a travel destination. Equality and hashing use mean, label and address,
 * so two instances with the same three values compare equal and hash alike.
 */
package au.com.obtedex.persistence

import au.com.obtedex.common.TransportationMean

class StoredUserTravelDestination(
    val mean: TransportationMean,
    val label: String?,
    val address: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StoredUserTravelDestination) return false

        if (mean != other.mean) return false
        if (label != other.label) return false
        if (address != other.address) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mean.hashCode()
        // A null label hashes as 0, and the multiplier 31 makes the result depend on field order.
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + address.hashCode()
        return result
    }

    override fun toString(): String {
        return "StoredUserTravelDestination(mean=$mean, label=$label, address=$address)"
    }
}
