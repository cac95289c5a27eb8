package au.com.obtedex.shortlistclient.bussinesslogic.state

/**
 * Result of removing the partner of a shared shortlist.
 */
data class DeleteSharedPartnerState(
    val sharedShortlistId: String? = null,
    val isSuccess: Boolean = false,
)
