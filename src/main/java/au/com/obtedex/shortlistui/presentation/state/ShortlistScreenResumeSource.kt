package au.com.obtedex.shortlistui.presentation.state

/** What the shortlist screen is coming back from when it resumes. */
enum class ShortlistScreenResumeSource {
    NORMAL,
    LOGIN_SCREEN,
    LOCATION_PERMISSION_DIALOG_DISMISSED,
    SHORTLIST_INVITE_DIALOG_DISMISSED,
    INSPECTION_CALENDAR_PERMISSION_DIALOG_DISMISSED,
}
