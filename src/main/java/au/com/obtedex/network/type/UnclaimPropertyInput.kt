package au.com.obtedex.network.type

/**
 * The input of UnfollowPropertyMutation: the followed property to stop tracking, by id.
 */
class UnclaimPropertyInput(
  val propertyId: String
) {
  override fun equals(other: Any?): Boolean = other is UnclaimPropertyInput && propertyId == other.propertyId

  override fun hashCode(): Int = propertyId.hashCode()

  override fun toString(): String = "UnclaimPropertyInput(propertyId=$propertyId)"
}
