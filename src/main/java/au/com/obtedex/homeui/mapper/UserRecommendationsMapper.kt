/*
 * Turns a shortlist item from the recommendations client into the listing state the home UI shows.
 * Nullable counts and texts become empty strings, and media pass through the private mapper before
 * only the first image is kept.
 */
package au.com.obtedex.homeui.mapper

import au.com.obtedex.businesslogic.entity.PropertyType
import au.com.obtedex.core.ui.state.AddressState
import au.com.obtedex.core.ui.state.MediaState
import au.com.obtedex.core.ui.state.MediaType
import au.com.obtedex.core.ui.state.PropertyListingState
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.Media
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.RemoteMediaType
import au.com.obtedex.userrecommendationsclient.businesslogic.entities.ShortlistItem

import java.util.Locale

object UserRecommendationsMapper {
    /**
     * Media are mapped before filtering, so videos are converted and then dropped. take(1) leaves
     * zero or one image, and the list is empty when no item is an image.
     */
    fun ShortlistItem.toPropertyListingState(): PropertyListingState = PropertyListingState(
        id = this.id.toString(),
        imageUrls = this.media.orEmpty().filterNotNull()
            .map { mediaItem -> mediaItem.toMediaState() }
            .filter { it.mediaType == MediaType.Image }
            .take(1),
        address = AddressState(displayAddress = this.address),
        price = this.price.orEmpty(),
        bedroomCount = this.bedroomCount?.toString().orEmpty(),
        bathroomCount = this.bathroomCount?.toString().orEmpty(),
        parkingCount = this.carspaceCount?.toString().orEmpty(),
        landArea = this.landArea.orEmpty(),
        propertyType = PropertyType.fromPropertyTypeString(this.dwellingType),
    )

    private fun Media.toMediaState(): MediaState {
        // A null or unlisted media type gives a null url.
        val mediaUrl = when (this.mediaType) {
            RemoteMediaType.IMAGE -> this.imageUrl
            RemoteMediaType.VIDEO -> this.videoUrl
            else -> null
        }
        return MediaState(
            url = mediaUrl,
            type = this.mediaType?.name?.lowercase(Locale.ROOT),
            mediaType = mapMediaType(this.mediaType),
        )
    }

    /**
     * Any type other than IMAGE, including null, counts as video, so it never passes the image
     * filter above.
     */
    private fun mapMediaType(remoteMediaType: RemoteMediaType?) =
        when (remoteMediaType) {
            RemoteMediaType.IMAGE -> MediaType.Image
            else -> MediaType.Video
        }
}
