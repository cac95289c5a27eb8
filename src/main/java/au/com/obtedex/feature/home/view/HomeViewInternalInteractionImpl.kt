package au.com.obtedex.feature.home.view

import android.view.View
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Home
import javax.inject.Inject

/**
 * Reports what the card-list home draws by itself: each article row as it is bound is sent as a
 * content item impression.
 */
class HomeViewInternalInteractionImpl @Inject constructor(
    private val trackingContext: DomainTrackingContext,
    private val view: View,
) : HomeView.InternalInteractions {

    override val onContentListItemRendered = HomeView.OnContentListItemRendered { event ->
        trackingContext.event(Home.Content.Item.impression, event)
    }
}
