package au.com.obtedex.homeui.presentation.state

/** A short message shown over the screen after a property alert was changed. */
data class AlertState(
    val message: String,
    val isError: Boolean = false,
)
