package au.com.obtedex.userclient.businesslogic.entities

/** The answer of the user service to a change: whether it worked and its message. */
data class UpdateUserResultsEntity(
    val success: Boolean,
    val message: String? = null
)
