package au.com.obtedex.feature.home.view.interactions

import au.com.obtedex.common.model.searchservice.SearchCriteria
import au.com.obtedex.trackingv2.interactions.EventRecord

/** The "new to you" count of a saved search: opens the listings new since its last run. */
interface NewToYouPropertiesInteractions {
    fun clicked(searchCriteria: SearchCriteria, trackingEventData: EventRecord)
}
