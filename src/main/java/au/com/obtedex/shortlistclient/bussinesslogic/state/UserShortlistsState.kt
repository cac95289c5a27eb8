package au.com.obtedex.shortlistclient.bussinesslogic.state

import au.com.obtedex.data.user.UserState
import au.com.obtedex.network.UserShortlistsQuery

/**
 * The user's shortlist: its listings as the server sent them, the user, the partner it is shared
 * with (if any) and the id of the shared shortlist.
 */
data class UserShortlistsState(
    val listings: List<UserShortlistsQuery.Listing> = emptyList(),
    val user: UserState? = null,
    val shortlistPartner: UserState? = null,
    val sharedShortlistId: String? = null,
)
