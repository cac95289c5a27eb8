package au.com.obtedex.userclient.businesslogic.entities

/** The signed-in user's details as the user service gives them. */
data class UserEntity(
    val domainUserId: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val pendingVerificationEmail: String? = null,
    val mobile: String? = null
)
