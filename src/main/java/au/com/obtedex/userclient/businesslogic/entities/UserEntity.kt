package au.com.obtedex.userclient.businesslogic.entities

/** The signed-in user's details as the user service gives them. */
data class UserEntity(
    val firstName: String? = null,
    val lastName: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null
)
