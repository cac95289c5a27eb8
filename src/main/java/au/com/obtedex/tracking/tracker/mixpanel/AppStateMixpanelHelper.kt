package au.com.obtedex.tracking.tracker.mixpanel

import au.com.obtedex.tracking.core.event.record.AppBackgroundedEventRecord
import au.com.obtedex.tracking.core.event.record.AppInstalledEventRecord
import au.com.obtedex.tracking.core.event.record.AppOpenedEventRecord
import au.com.obtedex.tracking.core.event.record.AppUpdatedEventRecord

/**
 * Holds no state; each builder fills a fresh map per call, so successive events never share one.
 */
object AppStateMixpanelHelper {

    /**
     * Converts an AppOpenedEventRecord to a Mixpanel tracking event with flattened feature flags
     */
    fun createAppOpenedEvent(appOpenedEventRecord: AppOpenedEventRecord): MixpanelEventV3.Track {
        // Flags with a null value are left out entirely rather than sent as null. If
        // superProperties is null and no flag is non-null, the event carries an empty property
        // map.
        val properties = mutableMapOf<String, Any?>()

        // Add non-null feature flags as flattened properties
        appOpenedEventRecord.featureFlags.filter { it.value != null }.forEach { (key, value) ->
            properties[key] = value
        }

        // Add super properties at the end so they take precedence over feature flags
        appOpenedEventRecord.superProperties?.let { superProperties ->
            val superPropertiesMap = superProperties.toMapForMixpanelProperties()
            // Keys found in both keep the super property value. For example, flag "a"=true
            // followed by super property "a"="x" sends "a"="x". Swapping these two steps would let
            // flags win instead.
            properties.putAll(superPropertiesMap)
        }

        val eventName = getEventName(appOpenedEventRecord.eventType)
        return MixpanelEventV3.Track(eventName, properties)
    }

    /**
     * Same merge order as createAppOpenedEvent: non-null flags first, then super properties
     * overwrite any matching keys.
     */
    fun createAppBackgroundedEvent(appBackgroundedEventRecord: AppBackgroundedEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()

        // Add non-null feature flags as flattened properties
        appBackgroundedEventRecord.featureFlags.filter { it.value != null }.forEach { (key, value) ->
            properties[key] = value
        }

        // Add super properties at the end so they take precedence over feature flags
        appBackgroundedEventRecord.superProperties?.let { superProperties ->
            val superPropertiesMap = superProperties.toMapForMixpanelProperties()
            properties.putAll(superPropertiesMap)
        }

        val eventName = getEventName(appBackgroundedEventRecord.eventType)
        return MixpanelEventV3.Track(eventName, properties)
    }

    /**
     * Same merge order as createAppOpenedEvent.
     */
    fun createAppInstalledEvent(appInstalledEventRecord: AppInstalledEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()

        // Add non-null feature flags as flattened properties
        appInstalledEventRecord.featureFlags.filter { it.value != null }.forEach { (key, value) ->
            properties[key] = value
        }

        // Add super properties at the end so they take precedence over feature flags
        appInstalledEventRecord.superProperties?.let { superProperties ->
            val superPropertiesMap = superProperties.toMapForMixpanelProperties()
            properties.putAll(superPropertiesMap)
        }

        val eventName = getEventName(appInstalledEventRecord.eventType)
        return MixpanelEventV3.Track(eventName, properties)
    }

    /**
     * Same merge order as createAppOpenedEvent.
     */
    fun createAppUpdatedEvent(appUpdatedEventRecord: AppUpdatedEventRecord): MixpanelEventV3.Track {
        val properties = mutableMapOf<String, Any?>()

        // Add non-null feature flags as flattened properties
        appUpdatedEventRecord.featureFlags.filter { it.value != null }.forEach { (key, value) ->
            properties[key] = value
        }

        // Add super properties at the end so they take precedence over feature flags
        appUpdatedEventRecord.superProperties?.let { superProperties ->
            val superPropertiesMap = superProperties.toMapForMixpanelProperties()
            properties.putAll(superPropertiesMap)
        }

        val eventName = getEventName(appUpdatedEventRecord.eventType)
        return MixpanelEventV3.Track(eventName, properties)
    }

    /**
     * These strings are the event names passed to Track, so editing one changes the name under
     * which that event is recorded.
     */
    private fun getEventName(eventType: au.com.obtedex.tracking.core.event.EventTrackingType): String {
        return when (eventType) {
            au.com.obtedex.tracking.core.event.EventTrackingType.APP_OPENED -> "Application Opened"
            au.com.obtedex.tracking.core.event.EventTrackingType.APP_BACKGROUNDED -> "Application Backgrounded"
            au.com.obtedex.tracking.core.event.EventTrackingType.APP_INSTALLED -> "Application Installed"
            au.com.obtedex.tracking.core.event.EventTrackingType.APP_UPDATED -> "Application Updated"
            else -> ""
        }
    }
}
