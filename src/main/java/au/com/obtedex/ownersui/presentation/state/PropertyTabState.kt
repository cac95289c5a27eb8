package au.com.obtedex.ownersui.presentation.state

/** One tab of the owners dashboard: a followed property by its id and the name shown for it. */
data class PropertyTabState(
    val id: String?,
    val nickName: String?,
)
