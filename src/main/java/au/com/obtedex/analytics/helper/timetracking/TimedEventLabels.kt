package au.com.obtedex.analytics.helper.timetracking

/** The labels of the timed events: what the user did when the time was taken. */
object TimedEventLabels {
    const val SEND_EMAIL = "Send email"
}
