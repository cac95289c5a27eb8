/*
 * Converts a business media item into the shared UI media state, copying url and type as they are
 * and translating the category into the UI media type.
 */
package au.com.obtedex.ownersui.mapper

import au.com.obtedex.businesslogic.entity.MediaCategory
import au.com.obtedex.businesslogic.entity.MediaEntity
import au.com.obtedex.core.ui.state.MediaState
import au.com.obtedex.core.ui.state.MediaType

object MediaMapper {
    fun MediaEntity.toState(): MediaState {
        return MediaState(
            url = this.url,
            type = this.type,
            mediaType = this.mediaCategory.mapMediaType()
        )
    }

    /**
     * Exhaustive over the category with no else, so a new category fails compilation here.
     */
    private fun MediaCategory.mapMediaType(): MediaType {
        return when (this) {
            MediaCategory.IMAGE -> {
                MediaType.Image
            }

            MediaCategory.VIDEO -> {
                MediaType.Video
            }
        }
    }
}
