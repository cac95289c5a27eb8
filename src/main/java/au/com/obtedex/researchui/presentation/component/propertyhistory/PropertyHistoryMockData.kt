/*
 * Supplies a fixed property timeline with one weekly rental event carrying four images, followed
 * by three private-treaty sale events with no images and no days-on-market value. All dates come
 * from one shared value, and the only other state is the timeline property, which has no backing
 * field. Callers read the property directly: there is nothing to set up and no order of calls to
 * follow, and because each read is rebuilt, a caller can change the list it gets without affecting
 * later reads.
 */
package au.com.obtedex.researchui.presentation.component.propertyhistory

import au.com.obtedex.homepriceguideclient.businesslogic.state.EventCategoryType
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaStateType
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyTimelineEventState
import au.com.obtedex.network.type.MediaCategory

import java.time.LocalDateTime

/**
 * Being a Kotlin object, it has one instance per process and is created on first access, which
 * also fixes the shared date at that moment.
 */
object PropertyHistoryMockData {
    /**
     * Every timeline event and every media item takes this one value as its date, so any code that
     * sorts, groups or labels entries by date cannot tell these entries apart and falls back on
     * their list order or other fields.
     */
    private val localDateTime = LocalDateTime.of(2024, 11, 10, 12, 0, 0)
    /**
     * This getter builds a new list and new state objects on every read, so two reads never return
     * the same instances. The last two sales are identical. The four media items share one URL and
     * differ only by id.
     */
    val mockPropertyTimeline: List<PropertyTimelineEventState>
        get() = listOf(
        PropertyTimelineEventState(
            eventDate = localDateTime,
            eventPrice = 500,
            category = EventCategoryType.RENTAL,
            priceDescription = "PER WEEK",
            daysOnMarket = null,
            images = listOf(
                PropertyMediaState(
                    id = "random_id_1",
                    url = "https://media.example/images/sample-property.png",
                    largeUrl = "https://media.example/images/sample-property.png",
                    type = PropertyMediaStateType.PROPERTY,
                    date = localDateTime,
                    mediaCategory = MediaCategory.IMAGE
                ),
                PropertyMediaState(
                    id = "random_id_2",
                    url = "https://media.example/images/sample-property.png",
                    largeUrl = "https://media.example/images/sample-property.png",
                    type = PropertyMediaStateType.PROPERTY,
                    date = localDateTime,
                    mediaCategory = MediaCategory.IMAGE
                ),
                PropertyMediaState(
                    id = "random_id_3",
                    url = "https://media.example/images/sample-property.png",
                    largeUrl = "https://media.example/images/sample-property.png",
                    type = PropertyMediaStateType.PROPERTY,
                    date = localDateTime,
                    mediaCategory = MediaCategory.IMAGE
                ),
                PropertyMediaState(
                    id = "random_id_4",
                    url = "https://media.example/images/sample-property.png",
                    largeUrl = "https://media.example/images/sample-property.png",
                    type = PropertyMediaStateType.PROPERTY,
                    date = localDateTime,
                    mediaCategory = MediaCategory.IMAGE
                )
            )
        ),
        PropertyTimelineEventState(
            eventDate = localDateTime,
            eventPrice = 2350000,
            category = EventCategoryType.SALE,
            priceDescription = "PRIVATE TREATY",
            daysOnMarket = null,
            images = emptyList()
        ),
        PropertyTimelineEventState(
            eventDate = localDateTime,
            eventPrice = 2350000,
            category = EventCategoryType.SALE,
            priceDescription = "PRIVATE TREATY",
            daysOnMarket = null,
            images = emptyList()
        ),
        PropertyTimelineEventState(
            eventDate = localDateTime,
            eventPrice = 2350000,
            category = EventCategoryType.SALE,
            priceDescription = "PRIVATE TREATY",
            daysOnMarket = null,
            images = emptyList()
        ),
    )
}
