/*
 * Builds the analytics records sent when the Domain Labs screen is viewed and when one of its
 * feature toggles is switched. Both builders make the same SuperProperties from an optional
 * account and the same flag map from createFeatureFlags. That map records each available feature's
 * enabled state plus one A/B test variant read from abTestManager. Feature names are turned into
 * fixed tracking labels by mapFeatureNameToTrackingValue.
 */
package com.valdavio.domain.ui.domainlabs

import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.tracking.core.SuperProperties
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.event.record.SwitchDomainLabsToggleEventRecord
import au.com.obtedex.tracking.core.event.record.ViewDomainLabsEventRecord

import javax.inject.Inject

class TrackingEventHelperImpl @Inject constructor(private val abTestManager: AbTestManager) : TrackingEventHelper {

    /**
     * With a null account the three SuperProperties values are all null, not defaults. The record
     * gets both the flag map and the tracking label of every available feature.
     */
    override fun createViewDomainLabsEvent(domainLabsState: DomainLabsState, userAccount: UserAccount?) : ViewDomainLabsEventRecord {
        val eventTrackingType: EventTrackingType = EventTrackingType.VIEW_DOMAIN_LABS
        val superProperties = SuperProperties(
            isLoggedIn = userAccount?.isLoggedIn,
            userId = userAccount?.userId,
            userToken = userAccount?.userToken
        )
        val featureFlags: Map<String, Any> = createFeatureFlags(domainLabsState)
        // Labels keep the order of availableFeatures, and features with the same name give
        // repeated labels.
        val availableFeatures = domainLabsState.availableFeatures.map{ mapFeatureNameToTrackingValue(it.name) }
        return ViewDomainLabsEventRecord(eventTrackingType, superProperties, featureFlags, availableFeatures)
    }

    override fun createSwitchDomainLabsToggleEvent(domainLabsState: DomainLabsState, featureName: DomainLabsFeatureName, userAccount: UserAccount?): SwitchDomainLabsToggleEventRecord {
        val eventTrackingType: EventTrackingType = EventTrackingType.SWITCH_DOMAIN_LABS_TOGGLE
        val superProperties = SuperProperties(
            isLoggedIn = userAccount?.isLoggedIn,
            userId = userAccount?.userId,
            userToken = userAccount?.userToken
        )
        val featureFlags: Map<String, Any> = createFeatureFlags(domainLabsState)
        // This constructor takes featureFlags before superProperties, the reverse of the view
        // record.
        return SwitchDomainLabsToggleEventRecord(eventTrackingType, featureFlags, superProperties, mapFeatureNameToTrackingValue(featureName))
    }

    /**
     * The when has no else branch, so as an expression it must cover every DomainLabsFeatureName
     * value, and a new value needs its own label here before the code compiles.
     */
    private fun mapFeatureNameToTrackingValue(name : DomainLabsFeatureName) : String =
        when(name){
            DomainLabsFeatureName.REINVENT_SEARCH -> "Reinvent Search"
        }

    /**
     * Each key is "ff-DomainLabs-" plus the feature's remote flag name. For example, remote name
     * "X" with enabled true gives "ff-DomainLabs-X" mapped to true. If two features share a remote
     * name, the later one in the list wins.
     */
    private fun createFeatureFlags(domainLabsState: DomainLabsState): MutableMap<String, Any> {
        val eventFeatureFlags: MutableMap<String, Any> = mutableMapOf()

        domainLabsState.availableFeatures.forEach { feature ->
            eventFeatureFlags["ff-DomainLabs-${feature.remoteFeatureFlagName}"] = feature.enabled
        }

        // This key is written after the loop, so it overrides any feature whose remote name is
        // "ReinventSearchPromotionGroup". It is added even when no features are available, so the
        // returned map is never empty.
        eventFeatureFlags["ff-DomainLabs-ReinventSearchPromotionGroup"] = abTestManager.getBooleanVariant("ReinventSearchPromotionGroup")

        return eventFeatureFlags
    }

}
