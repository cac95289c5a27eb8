/*
 * Holds suggested bathroom, bedroom and parking counts, comments and a property type. Each field
 * starts as null and can be set only inside the class, and equality and hashing treat every field,
 * null included, as part of the value.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

class ClaimSuggestion() {
  /**
   * Each Optional field has three distinguishable states: null, Absent, or Present wrapping a
   * value or null, and these states compare unequal to each other.
   */
  var bathrooms: Optional<Int?>? = null
    private set

  var bedrooms: Optional<Int?>? = null
    private set

  var comments: Optional<String?>? = null
    private set

  var parking: Optional<Int?>? = null
    private set

  var propertyType: String? = null
    private set

  /**
   * Two newly built instances compare equal, since every field is null in both.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ClaimSuggestion) return false
    if (bathrooms != other.bathrooms) return false
    if (bedrooms != other.bedrooms) return false
    if (comments != other.comments) return false
    if (parking != other.parking) return false
    if (propertyType != other.propertyType) return false
    return true
  }

  /**
   * A null field contributes zero to the hash.
   */
  override fun hashCode(): Int {
    var result = bathrooms?.hashCode() ?: 0
    result = 31 * result + (bedrooms?.hashCode() ?: 0)
    result = 31 * result + (comments?.hashCode() ?: 0)
    result = 31 * result + (parking?.hashCode() ?: 0)
    result = 31 * result + (propertyType?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = "ClaimSuggestion(bathrooms=$bathrooms, bedrooms=$bedrooms, comments=$comments, parking=$parking, propertyType=$propertyType)"
}
