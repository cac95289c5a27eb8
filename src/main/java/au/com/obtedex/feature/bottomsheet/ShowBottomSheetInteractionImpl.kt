/*
 * Opens the app's shared bottom sheet for several kinds of content, each exposed as its own
 * interaction object. Every path writes the content to show into BottomSheetDisplayContentModel
 * first and sets showBottomSheet to true last, so the content is already chosen when the flag
 * turns on. The property-alert paths also prime PropertyAlertPreferenceModel with either a saved
 * search id or new search criteria, plus a notification-channel check, and the click path may
 * record a tracking event source. The discovery path also sets the content type on
 * DiscoveryContentModel before showing.
 */
package au.com.obtedex.feature.bottomsheet

import android.content.Context

import au.com.obtedex.common.model.BottomSheetDisplayContent
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.common.model.PropertyAlertPreferenceModel
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentType
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.feature.fcm.NotificationChannel
import au.com.obtedex.feature.fcm.NotificationChannelHelper
import au.com.obtedex.feature.notification.settings.details.SavedSearchPreference
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.EventSourceType
import au.com.obtedex.trackingv2.PropertyAlertBottomSheetInteractionSourceValue

import javax.inject.Inject

class ShowBottomSheetInteractionImpl @Inject constructor(
    private val context: Context,
    private val bottomSheetDisplayContentModel: BottomSheetDisplayContentModel,
    private val model: PropertyAlertPreferenceModel,
    private val savedSearchModel: SavedSearchModel,
    private val discoveryContentModel: DiscoveryContentModel,
    private val domainTrackingContext: DomainTrackingContext
) : ShowBottomSheetInteraction {
    override val showPropertyAlertBottomSheetInteraction: ShowPropertyAlertBottomSheetInteraction =
        object : ShowPropertyAlertBottomSheetInteraction {
            override fun showPropertyAlertBottomSheetClicked(
                savedSearchPreference: SavedSearchPreference,
                showImmediateOption: Boolean,
                eventSourceType: EventSourceType?
            ) {
                // The editing flag follows isSaved on the criteria and is set before the sheet is
                // shown, so the content is complete when showBottomSheet flips.
                bottomSheetDisplayContentModel.displayContent = BottomSheetDisplayContent.PropertyAlert.apply {
                    this.editing = savedSearchPreference.searchCriteria.isSaved
                }
                // A present savedSearchId means an existing alert is updated; the branch taken
                // also yields the label "Update" or "Create", which becomes the tracking value
                // below.
                val editing = if (savedSearchPreference.searchCriteria.savedSearchId != null) {
                    // The id was checked non-null just above, so the 0L fallback only covers a
                    // second read that returns null.
                    model.setSavedSearchId(
                        savedSearchPreference.searchCriteria.savedSearchId ?: 0L,
                        hasNotificationPermissionForPropertyAlert(context),
                        showImmediateOption
                    )
                    "Update"
                } else {
                    // With no id, the criteria themselves go to the model instead of an id.
                    model.setCreatePropertyAlertData(
                        savedSearchPreference.searchCriteria,
                        hasNotificationPermissionForPropertyAlert(context),
                        showImmediateOption
                    )
                    "Create"
                }
                // Tracking is added only when the caller supplies a source; with a null source the
                // sheet still opens but no event source is recorded.
                if (eventSourceType != null) {
                    domainTrackingContext.addEventSource(
                        eventSourceType,
                        PropertyAlertBottomSheetInteractionSourceValue(
                            value = editing,
                            interactionCta = when (eventSourceType) {
                                // Only these two source types get a CTA label; any other source
                                // sends null.
                                EventSourceType.VIEW_MY_SEARCHES -> {
                                    "My Searches"
                                }
                                EventSourceType.VIEW_HOME_SCREEN -> {
                                    "My Searches Homescreen"
                                }
                                else -> null
                            },
                            searchCriteria = savedSearchPreference.searchCriteria
                        )
                    )
                }
                // Set last so the sheet opens only after the display content, alert data and
                // tracking are in place.
                bottomSheetDisplayContentModel.showBottomSheet = true
            }

            // Does nothing when no saved search was recently added or updated. Unlike the click
            // path, it passes no showImmediateOption and records no tracking source.
            override fun showPropertyAlertBottomSheetFromSnackBar() {
                savedSearchModel.recentlyAddedUpdatedSavedSearchId?.let {
                    model.setSavedSearchId(
                        it.toLong(),
                        hasNotificationPermissionForPropertyAlert(context)
                    )
                    bottomSheetDisplayContentModel.displayContent =
                        BottomSheetDisplayContent.PropertyAlert.apply {
                            // Inside this let the id was just found non-null, so editing is set to
                            // true on this path.
                            this.editing = savedSearchModel.recentlyAddedUpdatedSavedSearchId != null
                        }
                    bottomSheetDisplayContentModel.showBottomSheet = true
                }
            }

            // Checks the MySearches, OffmarketDigest and OffMarketProperties channel ids together
            // through NotificationChannelHelper. The check runs again on every call, so a change
            // in channel settings is seen the next time the sheet opens.
            private fun hasNotificationPermissionForPropertyAlert(context: Context): Boolean {
                return NotificationChannelHelper.areGivenChannelIdsEnabled(
                    context = context,
                    channelIds = listOf(
                        NotificationChannel.MySearches.channelId,
                        NotificationChannel.OffmarketDigest.channelId,
                        NotificationChannel.OffMarketProperties.channelId
                    )
                )
            }
        }

    override val showOffMarketDiscoveryContentBottomSheetInteraction: ShowDiscoveryContentBottomSheetInteraction =
        object : ShowDiscoveryContentBottomSheetInteraction {
            override fun showOffMarketDiscoveryContentBottomSheet() {
                // Set before showBottomSheet, like the display content, so both are in place when
                // the sheet opens.
                discoveryContentModel.discoveryContentType =
                    DiscoveryContentType.OFF_MARKET_DISCOVERY_CONTENT
                bottomSheetDisplayContentModel.displayContent =
                    BottomSheetDisplayContent.DiscoveryContent
                bottomSheetDisplayContentModel.showBottomSheet = true
            }
        }

    override val showNBNDisclaimerContentBottomSheetInteraction: ShowNBNDisclaimerBottomSheetInteraction =
        object : ShowNBNDisclaimerBottomSheetInteraction {
            // Needs no model data beyond the display content itself.
            override fun showNBNDisclaimerContentBottomSheet() {
                bottomSheetDisplayContentModel.displayContent =
                    BottomSheetDisplayContent.NBNContent
                bottomSheetDisplayContentModel.showBottomSheet = true
            }
        }

    override val showCallBackAgentBottomSheetInteraction: ShowCallBackAgentBottomSheetInteraction =
        object : ShowCallBackAgentBottomSheetInteraction {
            override fun showCallBackAgentBottomSheet() {
                // Same two steps as the other sheets: content first, then the show flag.
                bottomSheetDisplayContentModel.displayContent = BottomSheetDisplayContent.CallBackAgent
                bottomSheetDisplayContentModel.showBottomSheet = true
            }
        }
}
