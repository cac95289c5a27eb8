package au.com.obtedex.core.ui.state

/** What asked the user to sign in, so that the screen can carry on with it once they are back. */
enum class LoginRequestSource { LOGIN_CTA, SHARED_SHORTLIST, DRIVE_MEMBERSHIP }
