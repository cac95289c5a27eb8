package au.com.obtedex.userpreferencesui.presentation.state

/** Why the user deletes the account, as the tracking event names it. */
enum class AccountDeletionReasonType(val trackingText: String) {
    OTHER("Other"),
}
