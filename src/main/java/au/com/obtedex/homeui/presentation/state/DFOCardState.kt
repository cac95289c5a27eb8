package au.com.obtedex.homeui.presentation.state

/** The owners card of the home screen: whether the user already tracks a property. */
data class DFOCardState(
    val hasFollowedProperties: Boolean = false,
)
