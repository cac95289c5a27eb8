package au.com.obtedex.trackingv2

/** The signed-in state the trackers attach to their events; a signed-out user has [isLoggedIn] false. */
data class UserLoginRecord(
    val isLoggedIn: Boolean = false,
    val userId: Int? = null,
    val userToken: String? = null,
    val subjectId: String? = null,
    val emailAddress: String? = null,
    val userGoals: List<String> = emptyList(),
)
