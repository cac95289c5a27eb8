/*
 * Holds a street address as a GraphQL input value with structural equality. unitNumber and country
 * are Apollo Optionals, so an absent value counts as different from a present one in both equals
 * and hashCode.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

class BybAddressInput(
  val unitNumber: Optional<String>,
  val streetNumber: String,
  val street: String,
  val suburb: String,
  val state: States,
  val postcode: String,
  val country: Optional<String>
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Two addresses match only when all seven fields are equal, checked in declaration order and
    // stopping at the first difference.
    if (other == null || other !is BybAddressInput) return false
    if (unitNumber != other.unitNumber) return false
    if (streetNumber != other.streetNumber) return false
    if (street != other.street) return false
    if (suburb != other.suburb) return false
    if (state != other.state) return false
    if (postcode != other.postcode) return false
    if (country != other.country) return false
    return true
  }

  /**
   * Folds the fields in declaration order as result = 31 * result + next, wrapping on Int
   * overflow. For example, a running result of 1 followed by a field hashing to 2 gives 33.
   */
  override fun hashCode(): Int {
    var result = unitNumber.hashCode()
    result = 31 * result + streetNumber.hashCode()
    result = 31 * result + street.hashCode()
    result = 31 * result + suburb.hashCode()
    result = 31 * result + state.hashCode()
    result = 31 * result + postcode.hashCode()
    result = 31 * result + country.hashCode()
    return result
  }

  override fun toString(): String = "BybAddressInput(unitNumber=$unitNumber, streetNumber=$streetNumber, street=$street, suburb=$suburb, state=$state, postcode=$postcode, country=$country)"
}
