package au.com.obtedex.data.user

/** The signed-in user as the screens see it; a signed-out user has [isLoggedIn] false. */
data class UserAccount(
    val isLoggedIn: Boolean = false,
    val userId: Int? = null,
    val subjectId: String? = null,
    val userToken: String? = null,
    val fullName: String? = null,
    val email: String? = null,
    val initials: String? = null,
    val profilePictureUrl: String? = null,
    val userGoals: List<String> = emptyList(),
    val isDHLUser: Boolean = false,
)
