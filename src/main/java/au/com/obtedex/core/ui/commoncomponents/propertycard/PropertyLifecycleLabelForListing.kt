package au.com.obtedex.core.ui.commoncomponents.propertycard

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import au.com.obtedex.businesslogic.entity.PropertyLifecycleStatus
import au.com.obtedex.core.ui.state.PropertyLabelState
import au.com.obtedex.data.search.state.PropertyLabelState as ListingLabelState

/**
 * The label a search listing's card shows over its photos: its lifecycle [propertyLabel], the
 * top-spot label or the viewed label. Nothing is drawn when none applies.
 */
@Composable
fun PropertyLifecycleLabel(
    propertyLabel: ListingLabelState? = null,
    isTopSpot: Boolean = false,
    isPropertyViewedByCurrentUser: Boolean = false,
    mTestTag: String = "",
) {
    val hasStatus = propertyLabel != null && propertyLabel.status != PropertyLifecycleStatus.UNKNOWN
    if (!hasStatus && !isTopSpot && !isPropertyViewedByCurrentUser) return
    PropertyLifecycleLabel(
        modifier = Modifier.testTag(mTestTag),
        state = propertyLabel?.let { PropertyLabelState(label = it.label, status = it.status) } ?: PropertyLabelState(),
        listingViewed = isPropertyViewedByCurrentUser,
        listingIsTopSpot = isTopSpot,
    )
}
