package au.com.obtedex.core.mapper.search

import au.com.obtedex.businesslogic.entity.MediaCategory
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.data.search.state.MediaState
import au.com.obtedex.data.search.state.MediaType

/** Turns a listing's photo or video from the search service into what the card pagers show. */
object MediaEntityToState {

    fun map(data: MediaEntity): MediaState = MediaState(
        url = data.url,
        mediaType = when (data.mediaCategory) {
            MediaCategory.IMAGE -> MediaType.IMAGE
            MediaCategory.VIDEO -> MediaType.VIDEO
        },
    )
}
