/*
 * Implements the shortlist server calls with Apollo: each method builds one generated operation
 * from its arguments, runs it with execute inside safeGraphQlCall, and returns that ResultWrapper.
 * Reads use apolloClient.query and writes use apolloClient.mutation; no method keeps state between
 * calls.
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
import au.com.obtedex.network.util.safeGraphQlCall
import com.apollographql.apollo.ApolloClient
import javax.inject.Inject

/**
 * The injected ApolloClient is the only dependency, so server address, headers and caching depend
 * on how that client was built.
 */
class ShortlistRemoteDataSourceImpl @Inject constructor(
    private val apolloClient: ApolloClient,
) : ShortlistRemoteDataSource {

    /**
     * listingIds becomes a variable of the query; the list is sent as given, so duplicate ids are
     * not removed here.
     */
    override suspend fun getShortlistedListings(listingIds: List<Int>): ResultWrapper<GetShortlistedListingsV2Query.Data> =
        safeGraphQlCall { apolloClient.query(GetShortlistedListingsV2Query(listingIds = listingIds)).execute() }

    /**
     * Save and remove differ only in the mutation class; both send adIds as given, with no
     * deduplication.
     */
    override suspend fun saveShortlistListings(adIds: List<Int>): ResultWrapper<SaveShortlistListingV2Mutation.Data> =
        safeGraphQlCall { apolloClient.mutation(SaveShortlistListingV2Mutation(adIds = adIds)).execute() }

    override suspend fun removeShortlistListings(adIds: List<Int>): ResultWrapper<RemoveShortlistListingV2Mutation.Data> =
        safeGraphQlCall { apolloClient.mutation(RemoveShortlistListingV2Mutation(adIds = adIds)).execute() }

    /**
     * getSharedShortlists and getUserShortlists take no variables, so every call sends the same
     * operation.
     */
    override suspend fun getSharedShortlists(): ResultWrapper<SharedShortlistsQuery.Data> =
        safeGraphQlCall { apolloClient.query(SharedShortlistsQuery()).execute() }

    override suspend fun getUserShortlists(): ResultWrapper<UserShortlistsQuery.Data> =
        safeGraphQlCall { apolloClient.query(UserShortlistsQuery()).execute() }

    /**
     * The id is sent as a variable, so an unknown id is left to the server to reject; no check
     * happens here.
     */
    override suspend fun getSharedShortlistPartnerInfo(sharedShortlistId: String): ResultWrapper<SharedShortListPartnerInfoQuery.Data> =
        safeGraphQlCall {
            apolloClient.query(SharedShortListPartnerInfoQuery(sharedShortlistId = sharedShortlistId)).execute()
        }

    override suspend fun addUserToSharedShortlist(sharedShortlistId: String): ResultWrapper<AddUserToSharedShortlistMutation.Data> =
        safeGraphQlCall {
            apolloClient.mutation(AddUserToSharedShortlistMutation(sharedShortlistId = sharedShortlistId)).execute()
        }

    /**
     * CreateSharedShortlistMutation has no variables; running this twice sends two creation
     * requests.
     */
    override suspend fun createSharedShortlist(): ResultWrapper<CreateSharedShortlistMutation.Data> =
        safeGraphQlCall { apolloClient.mutation(CreateSharedShortlistMutation()).execute() }

    override suspend fun deleteSharedShortlist(sharedShortlistId: String): ResultWrapper<DeleteSharedShortlistMutation.Data> =
        safeGraphQlCall {
            apolloClient.mutation(DeleteSharedShortlistMutation(sharedShortlistId = sharedShortlistId)).execute()
        }
}
