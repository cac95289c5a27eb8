/*
 * One media item: id and category are required, while both URLs, kind and date may be null.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.state

import au.com.obtedex.network.type.MediaCategory
import java.time.LocalDateTime

data class PropertyMediaState(
    val id: String,
    val url: String?,
    val largeUrl: String?,
    val type: PropertyMediaStateType?,
    val date: LocalDateTime?,
    val mediaCategory: MediaCategory,
)
