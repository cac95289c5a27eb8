/*
 * Carries an optional name and colour for a property label, both defaulting to Optional.Absent so
 * an omitted argument stays distinct from an explicit null.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

class ClaimPropertyDisplayLabel(
  val name: Optional<String?> = Optional.Absent,
  val colour: Optional<String?> = Optional.Absent
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ClaimPropertyDisplayLabel) return false
    if (name != other.name) return false
    if (colour != other.colour) return false
    return true
  }

  /**
   * Gives 31 * hash(name) + hash(colour), so hashes of 1 and 2 give 33.
   */
  override fun hashCode(): Int {
    var result = name.hashCode()
    result = 31 * result + colour.hashCode()
    return result
  }

  override fun toString(): String = "ClaimPropertyDisplayLabel(name=$name, colour=$colour)"
}
