/*
 * Turns the recommendations query result into ShortlistItem entities, keeping success and error as
 * a ResultWrapper. A query success that carries the success branch yields its listings. One that
 * carries the error branch, or neither, yields a server error with the server's message, if any.
 */
package au.com.obtedex.userrecommendationsclient.data.repository

import au.com.obtedex.network.UserRecommendationsQuery
import au.com.obtedex.network.util.NetworkException
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.Media
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.RemoteMediaType
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.ShortlistItem
import au.com.obtedex.userrecommendationsclient.data.remote.UserRecommendationsRemoteDataSource
import javax.inject.Inject

/** Asks the recommendations query; a failure or the server's error answer becomes an Error the home screen can skip. */
class UserRecommendationsRepositoryImpl @Inject constructor(
    private val userRecommendationsRemoteDataSource: UserRecommendationsRemoteDataSource,
) : UserRecommendationsRepository {

    /**
     * For example, listings with ids "12" and "abc" give a success with one item, id 12. An empty
     * listings list gives an empty success, not an error. A failed request is rewrapped with the
     * same exception.
     */
    override suspend fun getUserRecommendations(): ResultWrapper<List<ShortlistItem>> =
        when (val result = userRecommendationsRemoteDataSource.getUserRecommendations()) {
            is ResultWrapper.Success -> result.data.userRecommendations?.onUserRecommendationsSuccess
                ?.let { success -> ResultWrapper.Success(success.recommendedListings.mapNotNull { it.toShortlistItem() }) }
                ?: ResultWrapper.Error(NetworkException.Server(
                    result.data.userRecommendations?.onErrorWithUserMessage?.errorWithUserMessageFragment?.userMessage))
            is ResultWrapper.Error -> ResultWrapper.Error(result.exception)
        }

    /** A listing whose id is not a number cannot be opened, so it is left out. */
    private fun UserRecommendationsQuery.RecommendedListing.toShortlistItem(): ShortlistItem? = id.toLongOrNull()?.let {
        // Land area size is truncated, not rounded: a size of 612.8 becomes "612" followed by the
        // unit. Only the first property type is kept.
        ShortlistItem(
            id = it,
            address = displayableAddress?.addressFragment?.displayAddress,
            price = priceDetails?.displayPrice,
            bedroomCount = bedrooms?.toInt(),
            bathroomCount = bathrooms?.toInt(),
            carspaceCount = carspaces?.toInt(),
            landArea = landArea?.let { area -> "${area.size.toInt()} ${area.unit}" },
            dwellingType = propertyTypes?.firstOrNull()?.rawValue,
            media = media?.map { medium ->
                with(medium.mediaFragment) {
                    // Media that are neither an image nor a video become null entries, kept in the
                    // list rather than removed.
                    when {
                        onImage != null -> Media(RemoteMediaType.IMAGE, imageUrl = onImage.url)
                        onVideo != null -> Media(RemoteMediaType.VIDEO, videoUrl = onVideo.url)
                        else -> null
                    }
                }
            },
        )
    }
}
