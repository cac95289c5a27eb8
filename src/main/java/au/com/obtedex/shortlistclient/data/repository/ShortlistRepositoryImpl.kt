/*
 * Turns the remote data source's GraphQL responses into ResultWrapper values and domain states,
 * and passes device settings through to the local data source. Every remote call runs on the IO
 * dispatcher and follows the same shape. A transport Error is passed on in a new Error. An
 * error-with-user-message branch in the payload becomes an Error. Otherwise the success branch is
 * mapped, and the result is Success(null) when the data or that branch is absent.
 * getSharedShortlistPartnerInfo is the one remote read without the error-branch check.
 */
package au.com.obtedex.shortlistclient.data.repository

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType
import au.com.obtedex.data.user.UserState
import au.com.obtedex.network.fragment.UserFragment
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.shortlistclient.bussinesslogic.state.DeleteSharedPartnerState
import au.com.obtedex.shortlistclient.bussinesslogic.state.SharedShortlistInviteLinkState
import au.com.obtedex.shortlistclient.bussinesslogic.state.SharedShortlistPartnerInfoState
import au.com.obtedex.shortlistclient.bussinesslogic.state.UserShortlistsState
import au.com.obtedex.shortlistclient.data.local.ShortlistLocalDataSource
import au.com.obtedex.shortlistclient.data.remote.ShortlistRemoteDataSource
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * Shortlist data from the GraphQL API. A server error sent in the payload (ErrorWithUserMessage)
 * becomes a [NetworkException.Server] carrying the message meant for the user. Settings kept on the
 * device come from the [ShortlistLocalDataSource].
 */
class ShortlistRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val remoteDataSource: ShortlistRemoteDataSource,
    private val localDataSource: ShortlistLocalDataSource,
) : ShortlistRepository {

    /**
     * Returns the subset of the given ids that the server reports as shortlisted.
     */
    override suspend fun getShortlistedListingIds(listingIds: List<Int>): ResultWrapper<List<Int>?> =
        withContext(dispatcherProvider.ioDispatcher) {
            when (val response = remoteDataSource.getShortlistedListings(listingIds)) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> {
                    // The result is a union, and at most one of onErrorWithUserMessage or the
                    // success branch is set. The let returns a non-null Error when the error
                    // branch is present, so the elvis reaches Success only when it is absent. If
                    // data is null, both branches are null and the result is Success(null).
                    val result = response.data?.getShortlistedListingsV2
                    result?.onErrorWithUserMessage?.let {
                        // Here the message sits inside a nested fragment. The shared-shortlist
                        // methods read userMessage directly, so the path follows each query's
                        // shape.
                        ResultWrapper.Error(NetworkException.Server(it.errorWithUserMessageFragment.userMessage))
                    } ?: ResultWrapper.Success(result?.onGetShortlistedListingsV2ResultSuccess?.ids)
                }
            }
        }

    override suspend fun getAllShortlistedListingIds(): ResultWrapper<List<Int>?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Ids come from the listings of the user's shortlists query, not from a query that
            // takes ids.
            when (val response = remoteDataSource.getSharedShortlists()) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> {
                    val result = response.data?.userShortlists
                    // Listing ids arrive as strings, and mapNotNull with toIntOrNull drops any
                    // that are not integers: ["12", "abc", "7"] gives [12, 7]. A missing listings
                    // list yields Success(null), not an empty list.
                    result?.onErrorWithUserMessage?.let {
                        ResultWrapper.Error(NetworkException.Server(it.userMessage))
                    } ?: ResultWrapper.Success(
                        result?.onUserShortlists?.listings?.mapNotNull { it.listing.id.toIntOrNull() }
                    )
                }
            }
        }

    override suspend fun saveShortlistedListings(listingIds: List<Int>): ResultWrapper<Boolean?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // All ids go in one mutation.
            when (val response = remoteDataSource.saveShortlistListings(listingIds)) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> {
                    // A missing success branch gives Success(null), so null, not false, reaches
                    // the caller when the server sends neither branch.
                    val result = response.data?.saveShortlistListingV2
                    result?.onErrorWithUserMessage?.let {
                        ResultWrapper.Error(NetworkException.Server(it.errorWithUserMessageFragment.userMessage))
                    } ?: ResultWrapper.Success(result?.onSaveShortlistListingResultSuccess?.success)
                }
            }
        }

    override suspend fun deleteShortlistedListings(listingIds: List<Int>): ResultWrapper<Boolean?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Same mapping as saving, against the remove mutation's own result types.
            when (val response = remoteDataSource.removeShortlistListings(listingIds)) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> {
                    val result = response.data?.removeShortlistListingV2
                    result?.onErrorWithUserMessage?.let {
                        ResultWrapper.Error(NetworkException.Server(it.errorWithUserMessageFragment.userMessage))
                    } ?: ResultWrapper.Success(result?.onRemoveShortlistListingResultSuccess?.success)
                }
            }
        }

    override suspend fun getUserShortlists(): ResultWrapper<UserShortlistsState?> =
        withContext(dispatcherProvider.ioDispatcher) {
            when (val response = remoteDataSource.getUserShortlists()) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> {
                    // A null onUserShortlists gives Success(null). Otherwise listings default to
                    // an empty list, and user or shortlistPartner is null when the response lacks
                    // that user. shortlistPartner is built from sharedUser, with toUserState below
                    // doing both conversions.
                    val result = response.data?.userShortlists
                    result?.onErrorWithUserMessage?.let {
                        ResultWrapper.Error(NetworkException.Server(it.userMessage))
                    } ?: ResultWrapper.Success(
                        result?.onUserShortlists?.let { shortlists ->
                            UserShortlistsState(
                                listings = shortlists.listings.orEmpty(),
                                user = shortlists.user?.userFragment?.toUserState(),
                                shortlistPartner = shortlists.sharedUser?.userFragment?.toUserState(),
                                sharedShortlistId = shortlists.sharedShortlistId,
                            )
                        }
                    )
                }
            }
        }

    /**
     * This read maps only onUserShortlists, so any other result type of sharedShortlists arrives
     * as Success(null) rather than as an Error.
     */
    override suspend fun getSharedShortlistPartnerInfo(
        sharedShortlistId: String,
    ): ResultWrapper<SharedShortlistPartnerInfoState?> =
        withContext(dispatcherProvider.ioDispatcher) {
            when (val response = remoteDataSource.getSharedShortlistPartnerInfo(sharedShortlistId)) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> ResultWrapper.Success(
                    response.data?.sharedShortlists?.onUserShortlists?.let { shortlists ->
                        val images = shortlists.listings.orEmpty().mapNotNull { it.listing.heroImage?.url }
                        // images keeps only listings that have a hero image URL, so the two
                        // previews come from the first two listings with an image, and getOrNull
                        // gives null when fewer exist. For listings whose URLs are [null, a, b,
                        // c], the first preview is a and the second is b, while the count is still
                        // four, because it uses all listings.
                        SharedShortlistPartnerInfoState(
                            partnerFirstName = shortlists.sharedUser?.firstName,
                            partnerLastName = shortlists.sharedUser?.lastName,
                            partnerUserId = shortlists.sharedUser?.userId,
                            partnerHeroImageUrl = shortlists.sharedUser?.photo?.url,
                            partnerEmail = shortlists.sharedUser?.emailId,
                            partnersFirstListingImageUrl = images.getOrNull(0),
                            partnersSecondListingImageUrl = images.getOrNull(1),
                            numberOfSharedShortListItems = shortlists.listings.orEmpty().size,
                        )
                    }
                )
            }
        }

    override suspend fun addUserToSharedShortlist(sharedShortlistId: String): ResultWrapper<Boolean?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // The id identifies the shared shortlist that the current user joins. Success carries
            // the server's flag, which may be null.
            when (val response = remoteDataSource.addUserToSharedShortlist(sharedShortlistId)) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> {
                    val result = response.data?.addUserToSharedShortlist
                    result?.onErrorWithUserMessage?.let {
                        ResultWrapper.Error(NetworkException.Server(it.userMessage))
                    } ?: ResultWrapper.Success(result?.onAddUserToSharedShortlistResponse?.success)
                }
            }
        }

    override suspend fun createSharedShortlistInviteLink(): ResultWrapper<SharedShortlistInviteLinkState?> =
        withContext(dispatcherProvider.ioDispatcher) {
            when (val response = remoteDataSource.createSharedShortlist()) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> {
                    // The returned id and link become the invite state. url is null only when the
                    // response has neither link.
                    val result = response.data?.createSharedShortlist
                    result?.onErrorWithUserMessage?.let {
                        ResultWrapper.Error(NetworkException.Server(it.userMessage))
                    } ?: ResultWrapper.Success(
                        result?.onCreateSharedShortlistResponse?.let {
                            // The branch link opens the app directly when it is installed, so it
                            // is preferred over the plain web link.
                            SharedShortlistInviteLinkState(
                                sharedShortlistId = it.sharedShortlistId,
                                url = it.sharedShortlistBranchUrl ?: it.sharedShortlistUrl,
                            )
                        }
                    )
                }
            }
        }

    override suspend fun deleteSharedPartner(sharedShortlistId: String): ResultWrapper<DeleteSharedPartnerState?> =
        withContext(dispatcherProvider.ioDispatcher) {
            when (val response = remoteDataSource.deleteSharedShortlist(sharedShortlistId)) {
                is ResultWrapper.Error -> ResultWrapper.Error(response.exception)
                is ResultWrapper.Success -> {
                    val result = response.data?.deleteSharedShortlist
                    result?.onErrorWithUserMessage?.let {
                        ResultWrapper.Error(NetworkException.Server(it.userMessage))
                    } ?: ResultWrapper.Success(
                        result?.onDeleteSharedShortlistResponse?.let {
                            // isSuccess carries the server's own flag, so a success branch with
                            // success false still arrives as ResultWrapper.Success holding
                            // isSuccess false. Callers need to check both levels.
                            DeleteSharedPartnerState(sharedShortlistId = it.sharedShortlistId, isSuccess = it.success)
                        }
                    )
                }
            }
        }

    override suspend fun getShortlistSortOrder(): ResultWrapper<String?> =
        withContext(dispatcherProvider.ioDispatcher) {
            // Only an IOException from the local read is caught. It is wrapped in
            // NetworkException.Unexpected, so callers handle a failed disk read through the same
            // Error path as a failed request. Other exceptions propagate.
            try {
                ResultWrapper.Success(localDataSource.getShortlistSortOrder())
            } catch (e: IOException) {
                ResultWrapper.Error(NetworkException.Unexpected(e.message, e))
            }
        }

    /**
     * The write runs on the IO dispatcher with no ResultWrapper and no catch, so any exception
     * from the local store reaches the caller.
     */
    override suspend fun setShortlistSortOrder(sortOrder: String) =
        withContext(dispatcherProvider.ioDispatcher) { localDataSource.setShortlistSortOrder(sortOrder) }

    /**
     * These four calls are not moved to the IO dispatcher or wrapped. They run on the caller's
     * dispatcher and pass straight to the local data source, so their exceptions propagate
     * unchanged.
     */
    override suspend fun getHasUsedFilter(): Boolean = localDataSource.getHasUsedFilter()

    override suspend fun setHasUsedFilter(value: Boolean) = localDataSource.setHasUsedFilter(value)

    override suspend fun getTimeStampOpenedNewShortlistScreen(): Long = localDataSource.getTimeStampOpenedNewShortlistScreen()

    override suspend fun setTimeStampOpenedNewShortlistScreen(date: Long) =
        localDataSource.setTimeStampOpenedNewShortlistScreen(date)
}

/** The user or partner as the shortlist states hold them. */
internal fun UserFragment.toUserState() = UserState(
    firstName = firstName,
    lastName = lastName,
    userId = userId,
    photo = photo?.onImage?.url?.let { MediaState(url = it, mediaType = MediaType.IMAGE) },
    email = emailId,
)
