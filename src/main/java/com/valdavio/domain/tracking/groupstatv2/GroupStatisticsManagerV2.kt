/*
 * Turns screen views and actions that carry a listing type into group statistics events and queues
 * them on the pusher. Every entry point checks the EU preference and the listing type, then asks
 * the repository for an event, putting GroupStatMapUtils.invalidListId in place of a missing
 * listing id. When the repository returns null, nothing is pushed. The three event overloads all
 * funnel into track and differ only in the count and extra parameters they pass.
 */
package com.valdavio.domain.tracking.groupstatv2

import au.com.obtedex.analytics.core.Action
import au.com.obtedex.firebaseabtesting.AbTestManager
import com.google.gson.Gson
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.tracking.TrackingManagerAdapter
import com.valdavio.domain.data.api.BooleanPreference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The second group statistics member of the app's tracking managers: property and project
 * detail views and the listing actions that [GroupStatEventRepository] maps become group
 * statistics events for the [GroupStatisticsPusher]. Users in the EU are not tracked.
 */
@Singleton
class GroupStatisticsManagerV2 @Inject constructor(
    private val userInEUstatus: BooleanPreference,
    private val abTestManager: AbTestManager,
    private val gson: Gson,
    private val pusher: GroupStatisticsPusher,
    private val groupStatEventRepository: GroupStatEventRepository,
) : TrackingManagerAdapter() {

    override fun screen(screenName: String, listingType: ListingType?, listingId: Long?) {
        // The preference is read on every call, so a change of EU status applies from the next
        // screen without rebuilding this singleton. A screen with no listing type is dropped.
        if (userInEUstatus.get() || listingType == null) return
        groupStatEventRepository.createScreenEvent(
            screenName, listingType, listingId ?: GroupStatMapUtils.invalidListId, emptyMap()
        )?.let(pusher::push)
    }

    override fun event(action: Action, label: String?, listingType: ListingType?, listingId: Long?) {
        // With no value given, the count passed on is null, not 0.
        track(action, listingType, listingId, null, emptyMap())
    }

    override fun event(action: Action, label: String?, listingType: ListingType?, listingId: Long?, value: Long) {
        track(action, listingType, listingId, value, emptyMap())
    }

    override fun event(
        action: Action, label: String?, listingType: ListingType?, listingId: Long?, value: Long,
        eventContext: Map<String, String>?
    ) {
        // A null event context is sent as an empty map.
        track(action, listingType, listingId, value, eventContext.orEmpty())
    }

    private fun track(
        action: Action, listingType: ListingType?, listingId: Long?, count: Long?, params: Map<String, String>
    ) {
        if (userInEUstatus.get() || listingType == null) return
        groupStatEventRepository.createNormalEvent(
            action, listingType, listingId ?: GroupStatMapUtils.invalidListId, count, params
        )?.let(pusher::push)
    }
}
