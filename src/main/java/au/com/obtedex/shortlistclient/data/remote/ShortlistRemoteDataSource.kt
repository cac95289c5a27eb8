/*
 * Declares the server calls for shortlists, one suspend function per GraphQL query or mutation,
 * each returning the generated Data type of that operation inside ResultWrapper. Listing ids go to
 * the listing read and the save and remove calls; a shared shortlist id selects the shortlist for
 * partner info, joining and deleting.
 */
package au.com.obtedex.shortlistclient.data.remote

import au.com.obtedex.network.AddUserToSharedShortlistMutation
import au.com.obtedex.network.CreateSharedShortlistMutation
import au.com.obtedex.network.DeleteSharedShortlistMutation
import au.com.obtedex.network.GetShortlistedListingsV2Query
import au.com.obtedex.network.RemoveShortlistListingV2Mutation
import au.com.obtedex.network.SaveShortlistListingV2Mutation
import au.com.obtedex.network.SharedShortListPartnerInfoQuery
import au.com.obtedex.network.SharedShortlistsQuery
import au.com.obtedex.network.UserShortlistsQuery
import au.com.obtedex.network.util.ResultWrapper

/**
 * The shortlist operations of the GraphQL API.
 */
interface ShortlistRemoteDataSource {
    suspend fun getShortlistedListings(listingIds: List<Int>): ResultWrapper<GetShortlistedListingsV2Query.Data>

    /**
     * Save and remove take the same kind of ad id list; an empty list is passed on unchanged.
     */
    suspend fun saveShortlistListings(adIds: List<Int>): ResultWrapper<SaveShortlistListingV2Mutation.Data>

    suspend fun removeShortlistListings(adIds: List<Int>): ResultWrapper<RemoveShortlistListingV2Mutation.Data>

    suspend fun getSharedShortlists(): ResultWrapper<SharedShortlistsQuery.Data>

    suspend fun getUserShortlists(): ResultWrapper<UserShortlistsQuery.Data>

    suspend fun getSharedShortlistPartnerInfo(sharedShortlistId: String): ResultWrapper<SharedShortListPartnerInfoQuery.Data>

    suspend fun addUserToSharedShortlist(sharedShortlistId: String): ResultWrapper<AddUserToSharedShortlistMutation.Data>

    /**
     * Takes no arguments; the new shortlist is described only by the returned mutation data.
     */
    suspend fun createSharedShortlist(): ResultWrapper<CreateSharedShortlistMutation.Data>

    suspend fun deleteSharedShortlist(sharedShortlistId: String): ResultWrapper<DeleteSharedShortlistMutation.Data>
}
