/*
 * Answers the taps of the property details screen through one handler object per interaction
 * property. Five handlers act. The description toggle records its state in the shared view state,
 * and an inspection tap writes a calendar event or opens the calendar app. The NBN disclaimer and
 * agent call-back taps open their bottom sheets, and back closes the activity. The remaining
 * handlers are empty objects, so their members keep the interfaces' own defaults; the activity is
 * held only weakly, and handlers that need it do nothing once it is gone.
 */
package au.com.obtedex.feature.propertydetails.view

import android.app.Activity
import android.content.SharedPreferences
import android.widget.Toast
import au.com.obtedex.common.domain.interfaces.Inspection
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.FCMTokenModel
import au.com.obtedex.common.model.GooglePlacesModel
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.view.interactions.*
import au.com.obtedex.feature.projectdetails.view.OnMasterPlanBrochureClicked
import au.com.obtedex.common.view.interactions.OnDescriptionClicked
import au.com.obtedex.common.view.interactions.OnInspectionAuctionItemClicked
import au.com.obtedex.common.view.interactions.OnNBNDisclaimerClicked
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction
import au.com.obtedex.feature.messagedialog.MessageModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.PropertyDetailsFeature
import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel
import au.com.obtedex.feature.propertydetails.model.UserNoteModel
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import com.google.gson.Gson
import com.valdavio.domain.DomainUtils
import com.valdavio.domain.R
import com.valdavio.domain.data.api.IntegerPreference
import com.valdavio.domain.data.api.StringSetPreference
import com.valdavio.domain.managers.CalendarManager
import com.valdavio.domain.permissions.PermissionsManager
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named

/**
 * What the user does on the property details screen. Each handler changes the view state or the
 * models; the presenter shows the result.
 */
class PropertyDetailsInteractionsImpl @Inject constructor(
    private val viewState: PropertyDetailsViewState,
    private val shortlistModel: ShortlistModel,
    private val enquiryModel: EnquiryModel,
    private val accountModel: DomainAccountModel,
    private val userNoteModel: UserNoteModel,
    private val travelTimeModel: PropertyTravelTimesModel,
    private val googlePlaces: GooglePlacesModel,
    private val inspectionAuctionModel: InspectionAuctionModel,
    private val shortlistMapBoundsModel: ShortlistMapBoundsModel,
    private val selectedSchoolDetailsModel: SelectedSchoolDetailsModel,
    private val feature: PropertyDetailsFeature,
    private val shareClickTimes: IntegerPreference,
    private val pnsPromotionDismissed: StringSetPreference,
    @Named("PREFERENCES_GLOBAL") private val sharedPreferences: SharedPreferences,
    private val permissionManager: PermissionsManager,
    private val calendarManager: CalendarManager,
    private val gson: Gson,
    private val domainHomeLoansWebsiteConfig: DomainHomeLoansWebsiteConfig,
    private val context: WeakReference<Activity>,
    private val logger: PropertyDetailsLogger,
    private val messageModel: MessageModel,
    private val trackingContext: DomainTrackingContext,
    private val fcmTokenModel: FCMTokenModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val showBottomSheetInteraction: ShowBottomSheetInteraction
) : PropertyDetailsView.Interactions {

    /**
     * Only stores the wanted expanded state in the shared view state; nothing here redraws the
     * description card.
     */
    override val descriptionClicked: OnDescriptionClicked = object : OnDescriptionClicked {
        override fun onDescriptionClicked(listingId: Long, expand: Boolean) {
            viewState.descriptionExpanded = expand
        }
    }

    /**
     * An inspection goes straight into the calendar when the app may write to it; without that
     * access, or when the event cannot be written, the calendar app opens with the inspection filled in.
     */
    override val inspectionAuctionItemClicked: OnInspectionAuctionItemClicked = object : OnInspectionAuctionItemClicked {
        // Returns early, with no feedback to the user, when the activity is gone or the inspection
        // has neither an open nor a close time.
        override fun onInspectionAuctionItemClicked(details: PropertyDetails, inspection: Inspection) {
            // With the activity gone there is nothing to show a toast or start an intent from, so
            // the tap is dropped.
            val activity = context.get() ?: return
            // A missing open or close time takes the other one.
            val start = inspection.openTime ?: inspection.closeTime ?: return
            // Example: open 10:00 with no close time gives a zero-length event at 10:00; with
            // neither time the line above has already returned.
            val end = inspection.closeTime ?: start
            // The permission is not requested here; without it the inspection is handed to the
            // calendar app instead.
            if (!permissionManager.isGranted(PermissionsManager.PermissionRequest.CALENDAR)) {
                openCalendarApp(activity, details, start, end)
                return
            }
            // Passed to the calendar manager as is, null included, when the listing has no
            // address.
            val address = details.addressInfo?.fullAddress
            // Missing room counts, or missing property info, count as 0, and the contact is the
            // first agent listed, or null when there is none.
            val description = DomainUtils.getDescriptionText(
                contactName(details), details.id, details.price, details.propertyInfo?.bedsCount ?: 0,
                details.propertyInfo?.bathsCount ?: 0, details.propertyInfo?.parkingCount ?: 0, details.headline
            )
            // The event is titled with the localized inspection string; the callback reports the
            // new event's id, and any value above 0 counts as written.
            calendarManager.insertEvent(start, end, details.id, activity.getString(R.string.inspection), description, address) { eventId ->
                if (eventId > 0) {
                    // Success is reported only by a short toast; the screen itself does not
                    // change.
                    Toast.makeText(activity, R.string.calendar_event_added, Toast.LENGTH_SHORT).show()
                } else {
                    // A failed write takes the same fallback as a missing permission, so the user
                    // is offered the calendar app instead.
                    openCalendarApp(activity, details, start, end)
                }
            }
        }

        // Null when there is no agency, no contact list, an empty list or a first contact without
        // a name.
        private fun contactName(details: PropertyDetails) = details.agencyInfo?.contacts?.firstOrNull()?.fullname

        // Passes the same listing fields as the direct write, so both paths describe the
        // inspection from the same data.
        private fun openCalendarApp(activity: Activity, details: PropertyDetails, start: Long, end: Long) {
            // No calendar app to take the event: nothing opens.
            DomainUtils.startCalendarIntent(
                start, end, false, activity, contactName(details), details.id, details.price,
                details.propertyInfo?.bedsCount ?: 0, details.propertyInfo?.bathsCount ?: 0,
                details.propertyInfo?.parkingCount ?: 0, details.headline, details.addressInfo?.fullAddress, null
            )?.let(activity::startActivity)
        }
    }

    override val NBNInteractions: OnNBNDisclaimerClicked = object : OnNBNDisclaimerClicked {
        override fun onNBNDisclaimerClicked() {
            // The disclaimer content is held by the bottom sheet interaction; this handler only
            // asks it to show.
            showBottomSheetInteraction.showNBNDisclaimerContentBottomSheetInteraction.showNBNDisclaimerContentBottomSheet()
        }
    }

    override val backButtonPressed: BackPressed = object : BackPressed {
        override fun onBackPressed() {
            // Finishing the activity closes the whole screen; once the activity has been collected
            // nothing happens.
            context.get()?.finish()
        }
    }

    /**
     * Each of these empty objects compiles only because its interface gives every member a body,
     * so calling one runs that default and nothing from this class.
     */
    override val agencyClicked: OnAgencyClicked = object : OnAgencyClicked {}
    override val ctaButtonClicked: OnCTAButtonClicked = object : OnCTAButtonClicked {}
    override val discoveryVendorClicked: OnDiscoveryVendorClicked = object : OnDiscoveryVendorClicked {}
    override val galleryItemsClicked: OnGalleryItemsClicked = object : OnGalleryItemsClicked {}
    override val impression: OnImpression = object : OnImpression {}
    override val inspectionMoreDates: OnInspectionMoreDatesClicked = object : OnInspectionMoreDatesClicked {}
    override val inspectionPlannerClicked: OnInspectionPlannerClicked = object : OnInspectionPlannerClicked {}
    override val inspectionPrimaryVirtualItemClicked: OnPrimaryVirtualItemClicked = object : OnPrimaryVirtualItemClicked {}
    override val inspectionSecondaryVirtualItemClicked: OnSecondaryVirtualItemClicked = object : OnSecondaryVirtualItemClicked {}
    override val launch: LaunchProjectDetails = object : LaunchProjectDetails {}
    override val loanFinderClicked: OnLoanFinderClicked = object : OnLoanFinderClicked {}
    override val mapClicked: OnMapClicked = object : OnMapClicked {}
    override val marketInsightsClicked: OnMarketInsightsClicked = object : OnMarketInsightsClicked {}
    override val onHomeInclusionChipClicked: OnHomeInclusionClicked = object : OnHomeInclusionClicked {}
    override val onMasterPlanBrochureClicked: OnMasterPlanBrochureClicked = object : OnMasterPlanBrochureClicked {}
    override val onReadMoreHomeInclusionClicked: OnReadMoreHomeInclusionClicked = object : OnReadMoreHomeInclusionClicked {}
    override val onRentalApplyClick: OnRentalFormApplyClicked = object : OnRentalFormApplyClicked {}
    override val onScrollToPrice: OnPriceViewed = object : OnPriceViewed {}
    override val priceUpdateInfoClicked: OnPriceUpdateInfoClicked = object : OnPriceUpdateInfoClicked {}
    override val promotionInteraction: PromotionInteraction = object : PromotionInteraction {}
    override val propertyDetailsCloseClicked: PropertyDetailsCloseInteraction = object : PropertyDetailsCloseInteraction {}
    override val propertyNextStepsClicked: OnPropertyNextStepsClicked = object : OnPropertyNextStepsClicked {}
    override val reportListingInteraction: ReportListingInteraction = object : ReportListingInteraction {}
    override val schoolsClicked: OnSchoolsClicked = object : OnSchoolsClicked {}
    override val sharePropertyClicked: OnSharePropertyClicked = object : OnSharePropertyClicked {}
    override val shortlistClicked: OnShortlistClicked = object : OnShortlistClicked {}
    override val soiActionsClicked: OnSoiActionsClicked = object : OnSoiActionsClicked {}
    override val threeDTourClicked: On3DTourClicked = object : On3DTourClicked {}
    override val travelTimesClicked: OnTravelTimesClicked = object : OnTravelTimesClicked {}
    override val userNotesClicked: OnUserNotesClicked = object : OnUserNotesClicked {}

    override val callBackAgentClicked: OnCallBackAgentClicked = object : OnCallBackAgentClicked {
        override fun onCallBackAgentClicked() {
            // As with the NBN disclaimer, the call-back sheet is shown by the bottom sheet
            // interaction rather than here.
            showBottomSheetInteraction.showCallBackAgentBottomSheetInteraction.showCallBackAgentBottomSheet()
        }
    }
}
