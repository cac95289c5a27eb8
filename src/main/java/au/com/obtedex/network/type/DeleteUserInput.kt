package au.com.obtedex.network.type

/**
 * The member whose account is deleted, by their email.
 */
data class DeleteUserInput(
  val email: String,
)
