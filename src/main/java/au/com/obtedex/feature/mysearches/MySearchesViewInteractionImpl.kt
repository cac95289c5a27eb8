package au.com.obtedex.feature.mysearches

import android.app.Activity
import android.view.View
import au.com.obtedex.common.model.AroundMyLocationModel
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.home.view.interactions.RecentSearchesViewInteraction
import au.com.obtedex.trackingv2.DomainTrackingContext
import java.lang.ref.WeakReference

/**
 * The taps of the recent searches card on the home screen: it holds the card's view, the activity
 * it opens searches from, and the models a chosen search is run and tracked with.
 */
class MySearchesViewInteractionImpl(
    private val view: View,
    private val weakReference: WeakReference<Activity>,
    private val searchModel: SearchModel,
    private val aroundMyLocationModel: AroundMyLocationModel,
    private val viewState: MySearchesViewState,
    private val savedSearchModel: SavedSearchModel,
    private val trackingContext: DomainTrackingContext,
    private val notificationModel: NotificationModel,
    private val reinventSearchFeature: ReinventSearchFeature,
) : RecentSearchesViewInteraction
