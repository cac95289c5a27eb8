/*
 * Declares the shortlist operations that the rest of the app calls. Reads and edits of shortlisted
 * listings and of the shared shortlist go to the server and return a ResultWrapper, so failures
 * come back as values. The sort order, filter flag and screen timestamp are device settings. Every
 * method suspends, so callers must be in a coroutine.
 */
package au.com.obtedex.shortlistclient.data.repository

import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.state.DeleteSharedPartnerState
import au.com.obtedex.shortlistclient.bussinesslogic.state.SharedShortlistInviteLinkState
import au.com.obtedex.shortlistclient.bussinesslogic.state.SharedShortlistPartnerInfoState
import au.com.obtedex.shortlistclient.bussinesslogic.state.UserShortlistsState

interface ShortlistRepository {
    /** Which of [listingIds] are on the user's shortlist. */
    suspend fun getShortlistedListingIds(listingIds: List<Int>): ResultWrapper<List<Int>?>

    /** The ids of every listing on the user's (shared) shortlist. */
    suspend fun getAllShortlistedListingIds(): ResultWrapper<List<Int>?>

    /**
     * Sends all ids in one call. The Boolean is one flag for the whole batch, not one per listing,
     * and it may be null.
     */
    suspend fun saveShortlistedListings(listingIds: List<Int>): ResultWrapper<Boolean?>

    /**
     * Like saving, this removes the whole batch in one call and returns one flag that may be null.
     */
    suspend fun deleteShortlistedListings(listingIds: List<Int>): ResultWrapper<Boolean?>

    suspend fun getUserShortlists(): ResultWrapper<UserShortlistsState?>

    /**
     * Looks up the other member of the shared shortlist named by sharedShortlistId, with previews
     * of that member's listings.
     */
    suspend fun getSharedShortlistPartnerInfo(sharedShortlistId: String): ResultWrapper<SharedShortlistPartnerInfoState?>

    suspend fun addUserToSharedShortlist(sharedShortlistId: String): ResultWrapper<Boolean?>

    suspend fun createSharedShortlistInviteLink(): ResultWrapper<SharedShortlistInviteLinkState?>

    /**
     * The result state carries both the shortlist id and a success flag, so success is reported
     * inside Success as well as by the wrapper itself.
     */
    suspend fun deleteSharedPartner(sharedShortlistId: String): ResultWrapper<DeleteSharedPartnerState?>

    /** The sort order label kept on the device; null until the user picks one. */
    suspend fun getShortlistSortOrder(): ResultWrapper<String?>

    suspend fun setShortlistSortOrder(sortOrder: String)

    suspend fun getHasUsedFilter(): Boolean

    suspend fun setHasUsedFilter(value: Boolean)

    suspend fun getTimeStampOpenedNewShortlistScreen(): Long

    suspend fun setTimeStampOpenedNewShortlistScreen(date: Long)
}
