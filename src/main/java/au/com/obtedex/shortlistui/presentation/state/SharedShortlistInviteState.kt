package au.com.obtedex.shortlistui.presentation.state

/** Where the user is in inviting a partner to share the shortlist. */
enum class SharedShortlistInviteState {
    HIDDEN,
    LOGGED_OUT,
    INITIAL_INTERACTION,
    AFTER_INITIAL_INTERACTION,
    SHARE_LINK_DIALOG,
    INVITATION_ACCEPTED,
}
