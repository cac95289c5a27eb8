/*
 * Picks the group stat entry for an analytics Action on a listing of a given type. A first when
 * chooses the event type, mostly by identity (===) against action singletons, with type checks for
 * SearchResultListingActions and CompositeAction. The first matching branch wins, and no match, or
 * a null from a branch, makes the method return null. A second when chooses category and source
 * from the action and from whether the listing is a PROJECT. Call and SMS event types also depend
 * on MobileInfo.isTelephoneAvailable at the moment of the call.
 */
package com.valdavio.domain.tracking.groupstatv2

import au.com.obtedex.analytics.actions.AgentCalledActions
import au.com.obtedex.analytics.actions.ChatActions
import au.com.obtedex.analytics.actions.CompositeAction
import au.com.obtedex.analytics.actions.DirectionsCardActions
import au.com.obtedex.analytics.actions.EmailAgentActions
import au.com.obtedex.analytics.actions.GalleryActions
import au.com.obtedex.analytics.actions.ImmersiveFloorplanActions
import au.com.obtedex.analytics.actions.InspectionAction
import au.com.obtedex.analytics.actions.ListingDetailsActions
import au.com.obtedex.analytics.actions.MarketInsightsCardActions
import au.com.obtedex.analytics.actions.NavigationActions
import au.com.obtedex.analytics.actions.PlacesCardActions
import au.com.obtedex.analytics.actions.PostEnquiryActions
import au.com.obtedex.analytics.actions.RecyclerListviewActions
import au.com.obtedex.analytics.actions.ScanQrCodeActions
import au.com.obtedex.analytics.actions.SchoolsActions
import au.com.obtedex.analytics.actions.SearchResultListingActions
import au.com.obtedex.analytics.actions.ShortlistActions
import au.com.obtedex.analytics.actions.StatementOfInformationActions
import au.com.obtedex.analytics.core.Action
import au.com.obtedex.feature.propertydetails.tracking.CTAButtonAction
import com.valdavio.domain.basefeature.pojo.adapter.ListingType

class GroupStatMap(private val mobileUserInfo: MobileInfo) {
    /**
     * Shared by the call and SMS branches when no telephone is available.
     */
    private val revealedAgentPhone: String = "RevealedAgentPhone"
    /**
     * Reached both from the CompositeAction label match and from the direct action match.
     */
    private val revealedSchools: String = "RevealedSchools"

    fun getGroupStatEntry(action: Action, listingType: ListingType): GroupStatEntry? {
        // Identity comparison means only the very same action instance matches; an equal but
        // separate object falls through to later branches or to null.
        val eventType = when {
            // Call clicks from the listing and from chat give the same event type.
            action === AgentCalledActions.CALL_CLICK || action === ChatActions.AGENT_CALLED -> {
                getCallAgentEventType()
            }
            action === EmailAgentActions.BUTTON_CLICK -> {
                "ListingEnquiry"
            }
            action === GalleryActions.VIDEO_VIEW || action === GalleryActions.VIDEO_CLICK -> {
                "VideoView"
            }
            action === ListingDetailsActions.BROCHURE -> {
                "BrochureDownload"
            }
            action === ListingDetailsActions.WEBSITE -> {
                "ExternalWebsiteView"
            }
            action === ShortlistActions.BUTTON_CLICK -> {
                "ShortListed"
            }
            action === ListingDetailsActions.ADD_NOTES || action === InspectionAction.NOTES_SAVED -> {
                "AddedNotes"
            }
            action === ListingDetailsActions.TIME_SPENT -> {
                "TimeSpentPerPage"
            }
            action === ImmersiveFloorplanActions.FLOORPLAN_VIEW || action === GalleryActions.FLOORPLAN_VIEW -> {
                "FloorplanView"
            }
            action === StatementOfInformationActions.REVEAL_STATEMENT -> {
                "StatementOfInformationReveal"
            }
            action === InspectionAction.ADD_TO_PLANNER_PROPERTY_DETAIL_ROW -> {
                "AddedToInspectionPlanner"
            }
            action === RecyclerListviewActions.SEARCH_CAROUSEL_IMAGE_FIRST_SCROLL -> {
                "SearchPhotoView"
            }
            action === ListingDetailsActions.ADD_TO_CALENDAR -> {
                "SavedInspectiontime"
            }
            // The action's own label becomes the event type, and the same type check below sets
            // the source to SearchResults.
            action is SearchResultListingActions -> {
                action.actionLabel
            }
            action === AgentCalledActions.SMS_CLICK -> {
                getMessageAgentEventType()
            }
            // Any of these nine listing card clicks becomes SearchRecommendationCTA or
            // SearchResultListingCTA, depending on whether the card sits in a recommendation.
            action === RecyclerListviewActions.PLATINUM_CLICKED
                    || action === RecyclerListviewActions.GOLD_CLICKED
                    || action === RecyclerListviewActions.SILVER_CLICKED
                    || action === RecyclerListviewActions.PRIORITY_PLACEMENT_CLICKED
                    || action === RecyclerListviewActions.PROJECTS_CLICKED
                    || action === RecyclerListviewActions.STANDARD_CLICKED
                    || action === RecyclerListviewActions.AD_CLICKED
                    || action === RecyclerListviewActions.PREMIUM_AD_CLICKED
                    || action === RecyclerListviewActions.TOP_SPOT_CLICKED -> {
                getRecyclerListViewClick(action)
            }
            action === NavigationActions.SWITCH_TO_LIST
                    || action === NavigationActions.SWITCH_TO_MAP -> {
                "SearchResultsViewToggle"
            }
            action === ListingDetailsActions.DETAILS_DIRECTIONS -> {
                "GetDirections"
            }
            action is CompositeAction -> {
                when ((action as CompositeAction).actionLabel) {
                    // Compared by label, so any CompositeAction carrying the view-all-schools
                    // label counts, not only that one instance.
                    SchoolsActions.PROPERTY_VIEW_ALL_SCHOOLS.actionLabel -> {
                        revealedSchools
                    }
                    else -> {
                        // This null reaches the elvis after the when, so the method returns null
                        // for every other composite label.
                        null
                    }
                }
            }
            // Catches the view-all-schools action by identity when it did not already match the
            // CompositeAction branch.
            action === SchoolsActions.PROPERTY_VIEW_ALL_SCHOOLS -> {
                revealedSchools
            }
            action === SchoolsActions.SCHOOL_DETAILS -> {
                "SchoolDetailView"
            }
            action === ListingDetailsActions.MORTGAGE_CALC || action === ListingDetailsActions.HOME_LOAN_PROMO_CLICK -> {
                "RepaymentsCalculatorView"
            }
            action === ListingDetailsActions.HOME_LOAN_VIEW -> {
                "HomeLoanView"
            }
            action === ListingDetailsActions.HOME_LOAN_POST_ENQUIRY_VIEW
                    || action === PostEnquiryActions.HOW_MUCH_BORROW -> {
                "HomeLoanPostEnquiryView"
            }
            action === ListingDetailsActions.MAP_CLICK || action === RecyclerListviewActions.MAP_SHOWN -> {
                "MapView"
            }
            action === ListingDetailsActions.STREET_VIEW -> {
                "StreetView"
            }
            action === MarketInsightsCardActions.VIEW_MORE_CLICK -> {
                "MarketInsightsView"
            }
            action === DirectionsCardActions.ADD_LOCATION -> {
                "POIAdded"
            }
            action === DirectionsCardActions.START_GOOGLE_MAPS -> {
                "POIDisplayRoute"
            }
            action === DirectionsCardActions.RESET_LOCATION -> {
                "POIClickRemovePlace"
            }
            action === PlacesCardActions.PLACES_LOADED -> {
                "NearbyPlaceView"
            }
            action === ScanQrCodeActions.QR_CODE_SCAN_VALID -> {
                "QRCodeScanned"
            }
            action === CTAButtonAction.RequestPrivateInspection
                    || action === CTAButtonAction.MakeAnAppointment
                    || action === CTAButtonAction.RequestOnlineInspection -> {
                "InspectionCTA"
            }
            else -> {
                // Returns from the whole method, not just from the when.
                return null
            }
        } ?: return null
        // The pair holds category first and source second, matching the GroupStatEntry constructor
        // below. For example, MAP_CLICK on a PROJECT gives (ProjectDetails, ProjectDetails), and
        // on any other type it gives (Listing, SearchResults).
        val sourceCategory = when {
            (action === RecyclerListviewActions.MAP_SHOWN)
                    || (action === ListingDetailsActions.MAP_CLICK)
                    || (action === RecyclerListviewActions.SEARCH_CAROUSEL_IMAGE_FIRST_SCROLL) -> {
                getListingTypeStr(listingType) to getListingTypeStr(listingType, GroupStatCategory.searchResults)
            }
            (action === InspectionAction.NOTES_SAVED) -> {
                // Only NOTES_SAVED goes to the inspection planner; ADD_NOTES shares its event type
                // but takes the default pair.
                GroupStatCategory.inspectionPlanner to GroupStatCategory.inspectionPlanner
            }
            (action is SearchResultListingActions) -> {
                GroupStatCategory.view to GroupStatCategory.searchResults
            }
            else -> {
                // By default both values are Listing, or both are ProjectDetails for a PROJECT
                // listing.
                getListingTypeStr(listingType) to getListingTypeStr(listingType, GroupStatCategory.listing)
            }
        }
        return GroupStatEntry(eventType, sourceCategory.first, sourceCategory.second)
    }

    /**
     * PROJECT always yields ProjectDetails regardless of defaultStr; every other type yields
     * defaultStr.
     */
    private fun getListingTypeStr(listingType: ListingType, defaultStr: String = GroupStatCategory.listing):String {
        return when(listingType) {
            ListingType.PROJECT -> GroupStatCategory.projectDetails
            else -> defaultStr
        }
    }

    private fun getCallAgentEventType(): String {
        // Without telephone support, a call records RevealedAgentPhone instead of
        // CalledAgentFromMobile.
        return if (mobileUserInfo.isTelephoneAvailable) "CalledAgentFromMobile" else revealedAgentPhone
    }

    private fun getMessageAgentEventType(): String {
        // Mirrors the call case: SMSEnquiry when a telephone is available, otherwise the same
        // RevealedAgentPhone type.
        return if (mobileUserInfo.isTelephoneAvailable) "SMSEnquiry" else revealedAgentPhone
    }

    private fun getRecyclerListViewClick(action: Action): String {
        // isInRecommendation exists only on RecyclerListviewActions, so the type check comes
        // first; any other action gets SearchResultListingCTA.
        if (action is RecyclerListviewActions && action.isInRecommendation()) {
            return "SearchRecommendationCTA"
        }
        return "SearchResultListingCTA"
    }

}
