/*
 * Bundles a required property id and claimant with optional suggestions, display label and notes
 * as one input value. The optional parts default to Absent, and the equality and hashing of
 * ClaimSuggestion and ClaimPropertyDisplayLabel feed into this class's own.
 */
package au.com.obtedex.network.type

import com.apollographql.apollo.api.Optional

class ClaimPropertyInput(
  val propertyId: String,
  val claimant: String,
  val suggestions: Optional<ClaimSuggestion?> = Optional.Absent,
  val displayLabel: Optional<ClaimPropertyDisplayLabel?> = Optional.Absent,
  val notes: Optional<String?> = Optional.Absent
) {
  /**
   * Two inputs are equal only when all five fields are equal, so Absent and Present(null) for the
   * same field count as different.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ClaimPropertyInput) return false
    if (propertyId != other.propertyId) return false
    if (claimant != other.claimant) return false
    if (suggestions != other.suggestions) return false
    if (displayLabel != other.displayLabel) return false
    if (notes != other.notes) return false
    return true
  }

  override fun hashCode(): Int {
    var result = propertyId.hashCode()
    result = 31 * result + claimant.hashCode()
    result = 31 * result + suggestions.hashCode()
    result = 31 * result + displayLabel.hashCode()
    result = 31 * result + notes.hashCode()
    return result
  }

  override fun toString(): String = "ClaimPropertyInput(propertyId=$propertyId, claimant=$claimant, suggestions=$suggestions, displayLabel=$displayLabel, notes=$notes)"
}
