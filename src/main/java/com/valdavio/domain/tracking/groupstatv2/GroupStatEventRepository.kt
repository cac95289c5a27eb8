/*
 * Turns a screen view or a user action into a StatEvent for group stats v2. createScreenEvent
 * looks up its entry by screen name in GroupStatMapUtils, and createNormalEvent looks it up by
 * action and listing type in GroupStatMap; each returns null when no entry matches. Both then go
 * through createEvent. It fills MetaData from the entry, the listing and MobileInfo, merges the
 * caller's parameters through Gson, and records the listing id in the shared state of the
 * GroupStatMapUtils singleton.
 */
package com.valdavio.domain.tracking.groupstatv2

import au.com.obtedex.analytics.core.Action
import au.com.obtedex.tracking.tracker.groupstats.entity.MetaData
import au.com.obtedex.tracking.tracker.groupstats.entity.StatData
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.google.gson.Gson
import javax.inject.Inject

class GroupStatEventRepository @Inject constructor(
                                private val mobileUserInfo: MobileInfo,
                                private val gson: Gson
) {
    /**
     * Built from the same MobileInfo, so the call and SMS event types follow its telephone
     * availability.
     */
    private val groupStatMap: GroupStatMap = GroupStatMap(mobileUserInfo)

    fun createScreenEvent(
        screenName: String,
        listingType: ListingType,
        listingId: Long,
        paramMap: Map<String, String>
    ): StatEvent? {
        val groupStatEntry = GroupStatMapUtils.getGroupStatEntry(screenName)
            ?: return null
        // Screen events have no count of their own, so -1 is passed here.
        return createEvent(listingType, listingId, groupStatEntry, -1L, paramMap)
    }

    fun createNormalEvent(
        action: Action,
        listingType: ListingType,
        listingId: Long,
        count: Long?,
        paramMap: Map<String, String>
    ): StatEvent? {
        val groupStatEntry = groupStatMap.getGroupStatEntry(action, listingType) ?: return null
        return createEvent(listingType, listingId, groupStatEntry, count, paramMap)
    }

    private fun createEvent(
        listingType: ListingType,
        listingId: Long,
        groupStatEntry: GroupStatEntry,
        count: Long?,
        paramMap: Map<String, String>
    ): StatEvent {
        // The same entity type fills both source and target. For example, a PROJECT listing gives
        // its own label, while any type other than PROJECT or NO_LISTING_FOR_ADDRESS gives
        // "Listing".
        val entityType = GroupStatMapUtils.getEntityType(listingType)
        val data =
            MetaData(
                sourceEntityType = entityType,
                targetEntityType = entityType,
                targetEntityId = ignoreInvalidValue(listingId),
                clientPlatform = mobileUserInfo.deviceToken,
                userId = mobileUserInfo.userId()?.toIntOrNull(),
                eventSource = groupStatEntry.source,
                eventCategory = groupStatEntry.category,
                clientVersion = "13.0.0"
            ).combine(paramMap, gson)
        // Runs for every built event; a listing id of -1 leaves the stored id unchanged.
        GroupStatMapUtils.updateLatestListingId(listingId)
        return StatEvent(StatData(groupStatEntry.eventType, data), listingType.statisticsType)
    }

    /** -1 (no listing, no count) is left out of the event. */
    private fun ignoreInvalidValue(value: Long): String? =
        value.takeIf { it != GroupStatMapUtils.invalidListId }?.toString()

    /**
     * Adds the caller's parameters to the metadata by their service names (e.g. "SearchMode");
     * a parameter that the metadata has no field for is dropped.
     */
    private fun MetaData.combine(paramMap: Map<String, String>, gson: Gson): MetaData {
        if (paramMap.isEmpty()) return this
        // JsonObject.addProperty replaces a member with the same name, so a parameter whose key
        // matches a serialized MetaData field overrides the value set above. Values go in as JSON
        // strings, so a non-string field depends on Gson converting them when reading back.
        val json = gson.toJsonTree(this).asJsonObject
        paramMap.forEach { (key, value) -> json.addProperty(key, value) }
        return gson.fromJson(json, MetaData::class.java)
    }
}
