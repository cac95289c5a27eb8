/*
 * Declares the suspend functions that send the market insights screen's analytics events. Each
 * takes either the whole screen state or GA4-style element and info parameters together with the
 * user's account. Because they suspend, callers must invoke them from a coroutine.
 */
package au.com.obtedex.marketinsightsui.tracking

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.search.TrackingData

/** The market-insights screen's tracking events, under the argument names its view model passes. */
interface TrackingEventHelper {
    suspend fun sendGenericEvent(
        state: MarketInsightsScreenState,
        event: EventTrackingType,
        eventAction: String,
        eventName: String,
    )

    /**
     * Only infoParameters has a default of null. The other nullable arguments must be passed
     * explicitly, even when null.
     */
    suspend fun sendClickTapEvent(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters? = null,
        svmPageParameters: TrackingData?,
        userAccount: UserAccount?,
    )

    suspend fun sendSearchResultsViewEvent(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters? = null,
        svmPageParameters: TrackingData?,
        userAccount: UserAccount?,
    )

    suspend fun sendSearchEvent(
        elementParameters: ElementParameters?,
        info: InfoParameters?,
        userAccount: UserAccount?,
    )

    suspend fun sendMapPinClickedEvent(state: MarketInsightsScreenState)

    /**
     * oldState is the sheet position before the change. The source of the change is passed as a
     * plain string.
     */
    suspend fun sendChangeResultsViewEvent(
        state: MarketInsightsScreenState,
        oldState: SwipeType,
        changeSource: String,
    )
}
