/*
 * Converts app lifecycle event records (opened, backgrounded, installed, updated) into Tealium
 * track events. Each builder follows the same path: it copies the record's non-null feature flags
 * into a fresh attribute map, merges in the super properties when present, and pairs that map with
 * a name chosen from the record's event type. The object holds no state, so calls need no
 * particular order.
 */
package au.com.obtedex.tracking.tracker.tealium

import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.AppBackgroundedEventRecord
import au.com.obtedex.tracking.core.event.record.AppInstalledEventRecord
import au.com.obtedex.tracking.core.event.record.AppOpenedEventRecord
import au.com.obtedex.tracking.core.event.record.AppUpdatedEventRecord

object AppStateTealiumHelper {
    fun createAppOpenedEvent(appOpenedEventRecord: AppOpenedEventRecord): TealiumEventV3.Track {
        val finalAttributes = mutableMapOf<String, Any>()
        // Flags whose value is null are dropped, so flags {a=true, b=null} add only a=true to the
        // metadata.
        val featureFlags = appOpenedEventRecord.featureFlags.mapNotNull { featureFlags -> featureFlags.value?.let { featureFlags.key to it } }.toMap()
        finalAttributes.putAll(featureFlags)
        // Super properties are merged after the flags, so a key present in both keeps the super
        // property value; a null superProperties leaves only the flags.
        appOpenedEventRecord.superProperties?.let { finalAttributes.putAll(it.toMapForTealiumProperties()) }
        // The name comes from the record's own eventType, not from which builder ran, so a record
        // carrying another type gets that type's name or an empty string.
        return TealiumEventV3.Track(name = getEventName(eventType = appOpenedEventRecord.eventType), metadata = finalAttributes)
    }

    fun createAppBackgroundedEvent(appBackgroundedEventRecord: AppBackgroundedEventRecord): TealiumEventV3.Track {
        val finalAttributes = mutableMapOf<String, Any>()
        val featureFlags = appBackgroundedEventRecord.featureFlags.mapNotNull { featureFlags -> featureFlags.value?.let { featureFlags.key to it } }.toMap()
        finalAttributes.putAll(featureFlags)
        appBackgroundedEventRecord.superProperties?.let { finalAttributes.putAll(it.toMapForTealiumProperties()) }
        return TealiumEventV3.Track(name = getEventName(eventType = appBackgroundedEventRecord.eventType), metadata = finalAttributes)
    }

    fun createAppInstalledEvent(appInstalledEventRecord: AppInstalledEventRecord): TealiumEventV3.Track {
        val finalAttributes = mutableMapOf<String, Any>()
        val featureFlags = appInstalledEventRecord.featureFlags.mapNotNull { featureFlags -> featureFlags.value?.let { featureFlags.key to it } }.toMap()
        finalAttributes.putAll(featureFlags)
        appInstalledEventRecord.superProperties?.let { finalAttributes.putAll(it.toMapForTealiumProperties()) }
        return TealiumEventV3.Track(name = getEventName(eventType = appInstalledEventRecord.eventType), metadata = finalAttributes)
    }

    fun createAppUpdatedEvent(appUpdatedEventRecord: AppUpdatedEventRecord): TealiumEventV3.Track {
        val finalAttributes = mutableMapOf<String, Any>()
        val featureFlags = appUpdatedEventRecord.featureFlags.mapNotNull { featureFlags -> featureFlags.value?.let { featureFlags.key to it } }.toMap()
        finalAttributes.putAll(featureFlags)
        appUpdatedEventRecord.superProperties?.let { finalAttributes.putAll(it.toMapForTealiumProperties()) }
        return TealiumEventV3.Track(name = getEventName(eventType = appUpdatedEventRecord.eventType), metadata = finalAttributes)
    }

    /**
     * Maps the four lifecycle types to fixed event names; every other EventTrackingType reaches
     * the else branch and yields an empty string.
     */
    private fun getEventName(eventType: EventTrackingType): String {
        return when (eventType) {
            EventTrackingType.APP_OPENED -> "Application Opened"
            EventTrackingType.APP_BACKGROUNDED -> "Application Backgrounded"
            EventTrackingType.APP_INSTALLED -> "Application Installed"
            EventTrackingType.APP_UPDATED -> "Application Updated"
            else -> ""
        }
    }
}
