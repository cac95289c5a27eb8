/*
 * One timeline event: category and daysOnMarket must always be passed, since only the other fields
 * default to null.
 */
package au.com.obtedex.homepriceguideclient.businesslogic.state

import java.time.LocalDateTime

data class PropertyTimelineEventState(
    val eventDate: LocalDateTime? = null,
    val eventPrice: Long? = null,
    val category: EventCategoryType,
    val daysOnMarket: Double?,
    val priceDescription: String? = null,
    val saleMetadata: SaleMetadataState? = null,
    val images: List<PropertyMediaState>? = null,
)
