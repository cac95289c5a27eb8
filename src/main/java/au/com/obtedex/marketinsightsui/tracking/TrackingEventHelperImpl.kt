/*
 * Turns market insights screen activity into analytics event records and hands each one to the
 * tracking submission. The generic, map pin and view change events are built here from the screen
 * state. Each of these combines account-based super properties with screen super properties, which
 * are label strings for the selected filter and the sheet position. Click/tap and search events
 * are built by the GA4 record provider from the parameters passed in. The generic, click/tap, pin
 * and view change sends switch to the IO dispatcher before submitting, while both search sends run
 * in the caller's context.
 */
package au.com.obtedex.marketinsightsui.tracking

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.marketinsightsui.screen.state.MarketInsightsScreenState
import au.com.obtedex.marketinsightsui.screen.state.type.SelectedFilterType
import au.com.obtedex.marketinsightsui.screen.state.type.SwipeType
import au.com.obtedex.marketinsightsui.util.InsightsContentHelper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.ga4eventparams.ElementParameters
import au.com.obtedex.tracking.core.event.record.ga4eventparams.InfoParameters
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsGenericEventRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsMapPinClickedRecord
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsSuperProperties
import au.com.obtedex.tracking.core.event.record.marketinsights.MarketInsightsViewChangedRecord
import au.com.obtedex.tracking.core.event.record.search.TrackingData
import au.com.obtedex.tracking.util.GA4EventRecordProvider

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Keeps no state of its own beyond the injected collaborators, so each send builds a fresh record
 * from its arguments.
 */
class TrackingEventHelperImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val gA4EventRecordProvider: GA4EventRecordProvider,
    private val trackingSubmission: TrackingSubmissionV3
) : TrackingEventHelper {

    override suspend fun sendGenericEvent(
        state: MarketInsightsScreenState,
        eventType: EventTrackingType,
        interactionCTA: String,
        eventName: String
    ) = withContext(dispatcherProvider.ioDispatcher) {
        // Always sends an empty event parameter map. The event type, CTA and name are passed
        // through untouched.
        trackingSubmission.event(
            MarketInsightsGenericEventRecord(
                superProperties = createSuperProperties(state.userAccount, state.versionName),
                trackingEventType = eventType,
                trackingEventParams = mapOf(),
                marketInsightsSuperProperties = createSuperProperties(state),
                trackingMetaData = state.trackingMetaData,
                interactionCTA = interactionCTA,
                eventName = eventName
            )
        )
    }

    override suspend fun sendClickTapEvent(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters?,
        trackingMetaData: TrackingData?,
        userAccount: UserAccount?
    ) = withContext(dispatcherProvider.ioDispatcher) {
        val clickTapWithMetadata = gA4EventRecordProvider.createClickTapEventProvider(
            elementParameters = elementParameters,
            // When tracking metadata is present, empty info parameters are sent instead
            infoParameters = if (trackingMetaData?.data.isNullOrBlank()) {
                // Taken when the metadata is null or its data is null, empty or whitespace only,
                // so the caller's info parameters, even if null, go through unchanged.
                infoParameters
            } else {
                // Any non-blank data, even a single character, lands here and drops whatever info
                // parameters the caller supplied.
                InfoParameters()
            },
            trackingMetaData = trackingMetaData,
            userAccount = userAccount
        )
        // Submission happens inside the IO dispatcher context opened above.
        trackingSubmission.event(clickTapWithMetadata)
    }

    override suspend fun sendSearchResultsViewEvent(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters?,
        trackingData: TrackingData?,
        userAccount: UserAccount?
    ) {
        // Unlike the click/tap path, null element or info parameters are replaced with default
        // instances here, and there is no dispatcher switch.
        trackingSubmission.event(
            gA4EventRecordProvider.createSearchResultsViewEventProvider(
                elementParameters = elementParameters ?: ElementParameters(),
                infoParameters = infoParameters ?: InfoParameters(),
                trackingData = trackingData,
                userAccount = userAccount
            )
        )
    }

    override suspend fun sendSearchEvent(
        elementParameters: ElementParameters?,
        infoParameters: InfoParameters?,
        userAccount: UserAccount?
    ) {
        // All three arguments go to the provider as given, nulls included.
        trackingSubmission.event(
            gA4EventRecordProvider.createSearchEventProvider(
                elementParameters = elementParameters,
                infoParameters = infoParameters,
                userAccount = userAccount
            )
        )
    }

    /**
     * With no selected suburb, the suburb name falls back to an empty string and a null profile is
     * passed to the data check.
     */
    override suspend fun sendMapPinClickedEvent(state: MarketInsightsScreenState) =
        withContext(dispatcherProvider.ioDispatcher) {
            trackingSubmission.event(
                MarketInsightsMapPinClickedRecord(
                    superProperties = createSuperProperties(state.userAccount, state.versionName),
                    trackingEventType = EventTrackingType.MAP_CLICK_PIN,
                    trackingEventParams = mapOf(),
                    marketInsightsSuperProperties = createSuperProperties(state),
                    trackingMetaData = state.trackingMetaData,
                    interactionCTA = "Click Suburb Annotation",
                    eventName = "Click Suburb Annotation",
                    suburb = state.selectedSuburb?.suburbName ?: "",
                    hasData = InsightsContentHelper.checkIfSuburbHasData(state.selectedFilter, state.selectedSuburb?.profile)
                )
            )
        }

    override suspend fun sendChangeResultsViewEvent(
        state: MarketInsightsScreenState,
        oldSwipeType: SwipeType,
        interactionCTA: String
    ) = withContext(dispatcherProvider.ioDispatcher) {
        // Both views go through the same mapper. For example, an old COLLAPSED with a current
        // EXPANDED records "MapView" as the previous view and "InsightView" as the current view.
        // The current view also matches the one in the screen super properties.
        trackingSubmission.event(
            MarketInsightsViewChangedRecord(
                superProperties = createSuperProperties(state.userAccount, state.versionName),
                trackingEventType = EventTrackingType.CHANGE_SEARCH_RESULTS_VIEW,
                trackingEventParams = mapOf(),
                marketInsightsSuperProperties = createSuperProperties(state),
                trackingMetaData = state.trackingMetaData,
                interactionCTA = interactionCTA,
                eventName = "Change Suburb Insights View",
                previousView = swipeTypeMapper(oldSwipeType),
                currentView = swipeTypeMapper(state.swipeType)
            )
        )
    }

    /**
     * With a null account, every user field becomes null and the goals fall back to an empty list.
     * The platform label is fixed for every event from this class.
     */
    private fun createSuperProperties(
        userAccount: UserAccount?,
        versionName: String?
    ): SuperProperties {
        return SuperProperties(
            loggedIn = userAccount?.isLoggedIn,
            platform = "Suburb Insight",
            userId = userAccount?.userId,
            userToken = userAccount?.userToken,
            subjectId = userAccount?.subjectId,
            appVersion = versionName,
            userGoals = userAccount?.userGoals ?: emptyList()
        )
    }

    /**
     * This overload reads only the selected filter and swipe type from the state. Both are mapped
     * to the display labels below.
     */
    private fun createSuperProperties(state: MarketInsightsScreenState): MarketInsightsSuperProperties {
        return MarketInsightsSuperProperties(
            dataFilterSelected = selectedFilterMapper(state.selectedFilter),
            currentView = swipeTypeMapper(state.swipeType)
        )
    }

    /**
     * The when expression has no else branch, so a new filter constant stops compilation until it
     * is given a label here.
     */
    private fun selectedFilterMapper(filterType: SelectedFilterType): String {
        return when (filterType) {
            SelectedFilterType.MEDIAN -> "Median Sale Price"
            SelectedFilterType.GROWTH -> "Suburb Growth"
            SelectedFilterType.DAYS_ON_MARKET -> "Days on Market"
        }
    }

    /**
     * Maps the bottom sheet position to a view label, e.g. HALF_EXPANDED becomes "SplitView". The
     * when expression is exhaustive, so it needs no else branch.
     */
    private fun swipeTypeMapper(swipeType: SwipeType): String {
        return when (swipeType) {
            SwipeType.EXPANDED -> "InsightView"
            SwipeType.HALF_EXPANDED -> "SplitView"
            SwipeType.COLLAPSED -> "MapView"
        }
    }

    companion object
}
