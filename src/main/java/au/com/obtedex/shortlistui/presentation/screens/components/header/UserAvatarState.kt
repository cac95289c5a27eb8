package au.com.obtedex.shortlistui.presentation.screens.components.header

/** What the shared-shortlist header shows: the user alone (with or without their details) or the pair. */
enum class UserAvatarState {
    LOGGED_OUT,
    USER_WITHOUT_DATA,
    USER_WITHOUT_PARTNER,
    USER_WITH_PARTNER,
}
