/*
 * Turns a bottom-bar tab id into a tracking event and sends it to the tracking context.
 */
package au.com.obtedex.feature.home.view.interactions

import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.Event
import com.valdavio.domain.R
import javax.inject.Inject

/** Tracks which bottom-bar tab the user picks. */
class BottomNavigationViewInteractionImpl @Inject constructor(
    private val trackingContext: DomainTrackingContext,
    private val searchModel: SearchModel,
) : BottomNavigationViewInteraction {

    override fun onBottomNavigationItemSelected(itemId: Int) {
        // Both owner tab ids map to the one owners event, and any other id gives null, so nothing
        // is sent for it.
        val event = when (itemId) {
            R.id.home -> Event.BOTTOM_NAV_SEARCH_TAB_CLICKED
            R.id.shortlist -> Event.BOTTOM_NAV_SHORTLIST_TAB_CLICKED
            R.id.owner, R.id.ownerv2 -> Event.BOTTOM_NAV_OWNERS_TAB_CLICKED
            R.id.more -> Event.BOTTOM_NAV_MORE_TAB_CLICKED
            else -> null
        }
        event?.let { trackingContext.event(it) }
    }
}
