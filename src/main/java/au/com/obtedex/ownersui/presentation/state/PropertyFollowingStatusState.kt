package au.com.obtedex.ownersui.presentation.state

/** Whether the user follows any property: picks the owners screens' start graph. */
enum class PropertyFollowingStatusState {
    NO_FOLLOWED_PROPERTIES,
    HAS_FOLLOWED_PROPERTIES,
}
