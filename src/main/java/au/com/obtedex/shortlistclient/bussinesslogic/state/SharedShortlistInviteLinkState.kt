package au.com.obtedex.shortlistclient.bussinesslogic.state

/**
 * A created shared shortlist: its id and the link a partner opens to join it.
 */
data class SharedShortlistInviteLinkState(
    val sharedShortlistId: String? = null,
    val url: String? = null,
)
