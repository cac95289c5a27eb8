package au.com.obtedex.userclient.data.model

/** The names to save; both are sent, the unchanged one as it stands. */
data class UpdateFullNameInput(
    val firstName: String?,
    val lastName: String?
)
