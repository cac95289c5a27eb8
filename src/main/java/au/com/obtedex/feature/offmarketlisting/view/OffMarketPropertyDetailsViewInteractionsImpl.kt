/*
 * Handles user actions on the off-market property details screen: enquiry submission, opting out,
 * onboarding tracking, moving to a live listing or similar listings, surveys and the media
 * gallery. One class implements both the general property details interactions and the off-market
 * interactions. It defines the off-market handlers itself and forwards every other handler to an
 * injected PropertyDetailsView.Interactions. The handlers share a PropertyDetailsViewState, which
 * they write so the view can show form errors, submission progress and expanded cards. The
 * Activity is held through a WeakReference, so each handler that needs it silently does nothing
 * once the screen has been collected.
 */
package au.com.obtedex.feature.offmarketlisting.view

import android.app.Activity
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import androidx.core.util.PatternsCompat

import au.com.obtedex.common.api.error.ServiceException
import au.com.obtedex.common.domain.interfaces.AddressInfo
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.searchservice.SearchCriteriaImpl
import au.com.obtedex.common.model.searchservice.SearchLocationInfoImpl
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.searchservice.SuburbInfoImpl
import au.com.obtedex.common.ui.DialogUtil
import au.com.obtedex.common.view.interactions.BackPressed
import au.com.obtedex.common.view.interactions.LaunchProjectDetails
import au.com.obtedex.common.view.interactions.OffMarketOnboardingBottomSheetInteractions
import au.com.obtedex.common.view.interactions.On3DTourClicked
import au.com.obtedex.common.view.interactions.OnAgencyClicked
import au.com.obtedex.common.view.interactions.OnCTAButtonClicked
import au.com.obtedex.common.view.interactions.OnCallBackAgentClicked
import au.com.obtedex.common.view.interactions.OnDescriptionClicked
import au.com.obtedex.common.view.interactions.OnDiscoveryVendorClicked
import au.com.obtedex.common.view.interactions.OnEnquiryFormClicked
import au.com.obtedex.common.view.interactions.OnGalleryItemsClicked
import au.com.obtedex.common.view.interactions.OnHomeInclusionClicked
import au.com.obtedex.common.view.interactions.OnImpression
import au.com.obtedex.common.view.interactions.OnInspectionAuctionItemClicked
import au.com.obtedex.common.view.interactions.OnInspectionMoreDatesClicked
import au.com.obtedex.common.view.interactions.OnInspectionPlannerClicked
import au.com.obtedex.common.view.interactions.OnLoanFinderClicked
import au.com.obtedex.common.view.interactions.OnMapClicked
import au.com.obtedex.common.view.interactions.OnMarketInsightsClicked
import au.com.obtedex.common.view.interactions.OnNBNDisclaimerClicked
import au.com.obtedex.common.view.interactions.OnOffMarketGalleryItemsClicked
import au.com.obtedex.common.view.interactions.OnOffMarketListingCTAClicked
import au.com.obtedex.common.view.interactions.OnOffMarketOptOutClicked
import au.com.obtedex.common.view.interactions.OnPriceUpdateInfoClicked
import au.com.obtedex.common.view.interactions.OnPriceViewed
import au.com.obtedex.common.view.interactions.OnPrimaryVirtualItemClicked
import au.com.obtedex.common.view.interactions.OnPropertyNextStepsClicked
import au.com.obtedex.common.view.interactions.OnReadMoreHomeInclusionClicked
import au.com.obtedex.common.view.interactions.OnRentalFormApplyClicked
import au.com.obtedex.common.view.interactions.OnSchoolsClicked
import au.com.obtedex.common.view.interactions.OnSecondaryVirtualItemClicked
import au.com.obtedex.common.view.interactions.OnSharePropertyClicked
import au.com.obtedex.common.view.interactions.OnShortlistClicked
import au.com.obtedex.common.view.interactions.OnSoiActionsClicked
import au.com.obtedex.common.view.interactions.OnSurveyClicked
import au.com.obtedex.common.view.interactions.OnTravelTimesClicked
import au.com.obtedex.common.view.interactions.OnUserNotesClicked
import au.com.obtedex.common.view.interactions.PromotionInteraction
import au.com.obtedex.common.view.interactions.PropertyDetailsCloseInteraction
import au.com.obtedex.common.view.interactions.ReportListingInteraction
import au.com.obtedex.feature.feedback.Survey
import au.com.obtedex.feature.home.HomeActivity
import au.com.obtedex.feature.notification.NotificationActivity
import au.com.obtedex.feature.offmarketlisting.util.OffMarketPropertyDetailsResultHelper
import au.com.obtedex.feature.projectdetails.view.OnMasterPlanBrochureClicked
import au.com.obtedex.feature.propertydetails.PropertyDetailsActivityV2
import au.com.obtedex.feature.propertydetails.PropertyDetailsCard
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView
import au.com.obtedex.feature.webview.DomainWebViewActivity
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.OffMarketPropertyDetails.ListingStatus
import au.com.obtedex.trackingv2.OffMarketPropertyDetails.OnboardingBottomSheet
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.util.Completion
import au.com.obtedex.util.observe

import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.basefeature.pojo.adapter.ListingType
import com.valdavio.domain.basefeature.pojo.adapter.Media
import com.valdavio.domain.basefeature.pojo.adapter.MediaSubType
import com.valdavio.domain.basefeature.pojo.adapter.SearchMode
import com.valdavio.domain.lite.DomainUtils
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.valdavio.domain.lite.gallery.GalleryActivity
import com.valdavio.domain.lite.gallery.MediaListActivity
import com.valdavio.domain.lite.gallery.MediaViewerActivity
import com.valdavio.domain.pojo.OffMarketListingStatus
import com.valdavio.domain.util.PropertyDetailsUtil

import java.lang.ref.WeakReference

import javax.inject.Inject
import javax.inject.Named

import org.parceler.Parcels

/**
 * Each handler is created once, as a property initializer, and reused for every event. The
 * searchModel constructor parameter is not stored as a property; it is still reachable because the
 * similar-listings handler is built in an initializer, which may read constructor parameters. Any
 * interaction that has no off-market override is passed through a getter to
 * propertyDetailsViewInteractions.
 */
class OffMarketPropertyDetailsViewInteractionsImpl @Inject constructor(
    private val enquiryModel: EnquiryModel,
    private val accountModel: DomainAccountModel,
    private val viewState: PropertyDetailsViewState,
    private val context: WeakReference<Activity>,
    @Named("PREFERENCES_GLOBAL") private val sharedPreferences: SharedPreferences,
    private val propertyDetailsViewInteractions: PropertyDetailsView.Interactions,
    searchModel: SearchModel,
    private val trackingContext: DomainTrackingContext,
) : PropertyDetailsView.Interactions, OffMarketPropertyDetailsView.Interactions {

    /**
     * Enquiry form handler. Its URL actions need a live Activity, while consent, topic and
     * submission state go to viewState or SharedPreferences and work even when no Activity is
     * alive.
     */
    override val enquiryClicked: OnEnquiryFormClicked = object : OnEnquiryFormClicked {

        override fun onPostEnquiryClicked(url: String, listingId: Long) {
            // If the Activity has already been collected, the tap is ignored rather than opening
            // the browser without a context.
            context.get()?.let {
                openDomainBrowser(it, url)
            }
        }

        override fun onEnquiryPrivacyClicked(
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String,
            privacyUrl: String,
        ) {
            // Shows a confirm dialog in which only the positive button has a listener; choosing it
            // hands privacyUrl to any app that can view it through ACTION_VIEW. The negative
            // listener is passed as null.
            context.get()?.let { activity ->
                val listener = DialogInterface.OnClickListener { _, _ ->
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(privacyUrl)))
                }

                DialogUtil.makeAlertDialog(
                    activity,
                    title,
                    message,
                    positiveButton,
                    negativeButton,
                    listener,
                    null
                ).show()
            }
        }

        override fun onEnquiryOnlineSafetyTipsClicked(safetyTipsUrl: String) {
            context.get()?.let { activity ->
                openDomainBrowser(activity, safetyTipsUrl)
            }
        }

        override fun onEnquiryPrivacyConsentClicked(checked: Boolean) {
            // The consent checkbox is kept only in view state, so the view can read it back.
            // onSubmitClicked uses its own userConsents argument and does not use this value.
            viewState.enquiryPrivacyConsent = checked
        }

        override fun onEnquiryPointSelectionChanged(point: EnquiryPoint, isSelected: Boolean) {
            // Each enquiry topic's selection is stored under that topic's own preference key.
            // apply() writes asynchronously, so the call does not block the UI thread.
            sharedPreferences.edit().putBoolean(point.preferenceName, isSelected).apply()
        }

        // Checks run in a fixed order, and each failure returns early: EU consent first, then
        // field validation, and only then the network submit. Because of that order, a missing
        // consent is reported before any field errors are computed or shown.
        override fun onSubmitClicked(
            topics: Set<EnquiryPoint>,
            message: String?,
            name: String,
            email: String,
            phone: String,
            postcode: String,
            userConsents: Boolean,
            propertyDetails: PropertyDetails
        ) {

            // Consent is required only when the account is in the EU. Outside the EU, a false
            // userConsents does not stop the submission.
            if (accountModel.isInEU() && userConsents.not()) {
                viewState.enquiryFormError = PropertyDetailsViewState.FormError.MISSING_CONSENT
                return
            }

            val invalidFields = validateEnquiryFields(name, email, phone)
            if (invalidFields != null) {
                viewState.enquiryFieldsInError = invalidFields
                viewState.enquiryFormError = PropertyDetailsViewState.FormError.INVALID_FIELDS
                return
            }

            // Errors from an earlier failed attempt are cleared at the same moment the state moves
            // to SUBMITTING, so the view does not show old errors during the submit.
            viewState.enquiryState = PropertyDetailsViewState.EnquiryState.SUBMITTING
            viewState.enquiryFieldsInError = null
            viewState.enquiryFormError = null

            // The callbacks that observe(...) runs when the submit call finishes. Each one first
            // moves enquiryState out of SUBMITTING.
            val completion = object : Completion {
                override fun onComplete() {
                    // On success the state becomes SUBMITTED and the agent email-enquiry click is
                    // tracked. The toast appears only if the Activity is still alive; the state
                    // change and tracking happen either way.
                    viewState.enquiryState = PropertyDetailsViewState.EnquiryState.SUBMITTED
                    trackingContext.event(PropertyDetail.AgencyCard.Agent.EmailEnquiryButton.click)
                    context.get()?.let {
                        Toast.makeText(it, R.string.emailSuccessful, Toast.LENGTH_LONG)?.show()
                    }
                }

                // On failure the state goes back to EDITABLE so the user can resubmit. A
                // ServiceException shows the network-retry text when it is a network error, or
                // else its own service messages when there are any. A ServiceException with
                // neither shows no toast. Any other throwable shows the generic unsuccessful text.
                override fun onError(throwable: Throwable) {
                    viewState.enquiryState = PropertyDetailsViewState.EnquiryState.EDITABLE
                    context.get()?.let {
                        if (throwable is ServiceException) {
                            if (throwable.isNetworkError()) {
                                Toast.makeText(it, R.string.no_network_retry, Toast.LENGTH_LONG)
                                    .show()
                            } else if (throwable.getServiceErrorMessages().isNotEmpty()) {
                                Toast.makeText(
                                    it,
                                    throwable.getServiceErrorMessages(),
                                    Toast.LENGTH_LONG
                                )
                                    .show()
                            }
                        } else {
                            Toast.makeText(it, R.string.emailUnsuccessful, Toast.LENGTH_LONG)
                                .show()
                        }
                    }
                }
            }

            // Only OffMarketPropertyDetails can be submitted here, because the request needs its
            // preListingId and rtaId. For any other PropertyDetails the safe cast yields null and
            // no request is made. The enquiry source is fixed as "pre_portal_listing".
            propertyDetails
                .let { propertyBase ->
                    propertyBase as? OffMarketPropertyDetails
                }
                ?.let { offMarketPropertyDetails ->
                    observe(
                        completion,
                        enquiryModel.submitOffMarketEnquiry(
                            topics,
                            message,
                            name,
                            email,
                            phone,
                            postcode,
                            offMarketPropertyDetails.preListingId,
                            offMarketPropertyDetails.rtaId,
                            "pre_portal_listing"
                        )
                    )
                }
        }

        // Returns the fields in error, or null when all fields are valid
        private fun validateEnquiryFields(
            name: String?,
            email: String?,
            phone: String?
        ): Set<EnquiryField>? {
            // Collects every failing field, not only the first one, so the view can mark all of
            // them at once.
            val invalidFields = mutableSetOf<EnquiryField>()

            // A null or empty name fails; a name made only of spaces passes this check.
            if (name.isNullOrEmpty()) {
                invalidFields.add(EnquiryField.NAME)
            }

            if (email.isNullOrEmpty() || PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()
                    .not()
            ) {
                invalidFields.add(EnquiryField.EMAIL)
            }

            // Phone is optional. It is checked with PropertyDetailsUtil.validatePhoneNumber only
            // when a non-empty value was entered.
            if (phone != null && phone.isNotEmpty()) {
                if (PropertyDetailsUtil.validatePhoneNumber(phone).not()) {
                    invalidFields.add(EnquiryField.PHONE)
                }
            }

            // An empty set is turned into null so that callers need only a null check to know that
            // all fields passed.
            return if (invalidFields.isEmpty()) {
                null
            } else {
                invalidFields
            }
        }

        // Lets the user write a new enquiry after a submit: the enquiry card is expanded again and
        // the form becomes editable. Field values are not reset here.
        override fun onSendAnotherEnquiryClicked() {
            viewState.currentExpand = PropertyDetailsCard.ENQUIRY_FORM
            viewState.enquiryState = PropertyDetailsViewState.EnquiryState.EDITABLE
        }

        override fun onShowMessageFieldClicked(shouldShow: Boolean) {
        }
    }

    /**
     * Opt-out opens the notification screen with a boolean extra asking it to open property alert
     * settings.
     */
    override val optOutClicked: OnOffMarketOptOutClicked = object : OnOffMarketOptOutClicked {
        override fun onOptOutClicked() {
            context.get()?.let { activity ->
                activity.startActivity(Intent(activity, NotificationActivity::class.java).apply {
                    putExtra("EXTRA_OPEN_PROPERTY_ALERT_SETTINGS", true)
                })
            }
        }
    }

    /**
     * The onboarding bottom sheet callbacks only send tracking events; none of them navigates or
     * changes view state.
     */
    override val bottomSheetInteractions: OffMarketOnboardingBottomSheetInteractions =
        object : OffMarketOnboardingBottomSheetInteractions {
            // Sends the onboarding impression together with whether this is the first time the
            // onboarding has been shown.
            override fun onOnboardingViewed(isOnboardingShownFirstTime: Boolean) {
                trackingContext.event(
                    OnboardingBottomSheet
                        .impression,
                    isOnboardingShownFirstTime
                )
            }

            override fun onOnboardingFullScreenViewed() {
                trackingContext.event(
                    OnboardingBottomSheet
                        .FullScreen
                        .impression
                )
            }

            // An FAQ tap is recorded as the FAQ impression event, with the first-time flag
            // attached.
            override fun onFaqClicked(isOnboardingShownFirstTime: Boolean) {
                trackingContext.event(
                    OnboardingBottomSheet
                        .FAQ
                        .impression,
                    isOnboardingShownFirstTime
                )
            }
        }

    override val listingCTAClicked: OnOffMarketListingCTAClicked =
        object : OnOffMarketListingCTAClicked {
            // listingId arrives as a String and must parse as a Long. For example, "2019345678"
            // opens that listing, while null or "abc" only shows the load-error toast, and no
            // tracking event is sent in that case.
            override fun onListingClicked(listingId: String?, listingStatus: OffMarketListingStatus?) {
                context.get()?.let { activity ->
                    listingId?.toLongOrNull()?.let { listingIdLong: Long ->
                        trackingContext.event(ListingStatus.InMarketListing.click, listingStatus)
                        // The off-market screen is finished before the live listing's details are
                        // started, so Back from the new screen does not return to it.
                        activity.finish()
                        activity.startActivity(
                            PropertyDetailsActivityV2.intentForPropertyId(
                                activity,
                                listingIdLong
                            )
                        )
                    } ?: run {
                        Toast.makeText(activity, R.string.error_details_load, Toast.LENGTH_LONG)
                            .show()
                    }
                }
            }

            // Starts a buy search near this property and restarts the app at the home screen to
            // show its results.
            override fun onSimilarListingsClicked(
                addressInfo: AddressInfo?,
                propertyType: String?,
                listingStatus: OffMarketListingStatus?,
            ) {
                // Tracking runs before the Activity check, so the click is recorded even when no
                // navigation can follow.
                trackingContext.event(ListingStatus.SimilarListings.click, listingStatus)

                // Builds one search location from the suburb, postcode and state; any of these may
                // be null when addressInfo is null. Property types are set only when the helper
                // maps propertyType to a search type; otherwise the criteria carry no
                // property-type filter. The criteria are written to the shared searchModel before
                // the home screen is started.
                context.get()?.let { activity ->
                    searchModel.searchCriteria = SearchCriteriaImpl(
                        locations = listOf(
                            SearchLocationInfoImpl(
                                name = addressInfo?.suburb,
                                suburbInfo = SuburbInfoImpl(
                                    postcode = addressInfo?.postcode,
                                    suburb = addressInfo?.suburb,
                                ),
                                state = addressInfo?.state,
                            )
                        ),
                        listingType = Listing.ListingType.FOR_SELL,
                        propertyTypes = OffMarketPropertyDetailsResultHelper.getPropertyTypeForSearch(propertyType)
                            ?.let { setOf(it) },
                    )
                    activity.finish()
                    activity.startActivity(
                        Intent(activity, HomeActivity::class.java).apply {
                            // NEW_TASK together with CLEAR_TASK replaces the whole back stack with
                            // a fresh home screen, so no earlier screen stays behind it.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        }
                    )
                }
            }
        }

    override val surveyClicked: OnSurveyClicked = object : OnSurveyClicked {
        override fun onSurveyClicked(survey: Survey) {
            // Opens the survey URL in an in-app web view whose title is the share-feedback string.
            context.get()?.let { activity ->
                activity.startActivity(
                    DomainWebViewActivity.createDomainWebViewActivityIntent(
                        context = activity,
                        url = survey.url,
                        title = activity.getString(R.string.survey_share_feedback)
                    )
                )
                // The survey is recorded in view state only after the web view has been started,
                // and only if the Activity was still alive.
                viewState.surveyClicked = Survey.OffMarketProperty
            }
        }
    }

    override val offMarketGalleryItemsClicked: OnOffMarketGalleryItemsClicked =
        object : OnOffMarketGalleryItemsClicked {
            // position must be a valid index into mediaList; mediaList[position] is read before
            // anything else, so an out-of-range position throws before any tracking or navigation
            // happens.
            override fun onImageClicked(
                mediaList: List<Media>,
                position: Int,
                address: String?,
                preListingId: String?
            ) {
                // A floor plan tap and an ordinary media tap send different tracking events.
                val isFloorPlan = mediaList[position].type == MediaSubType.FLOORPLAN
                if (isFloorPlan) {
                    trackingContext.event(PropertyDetail.GalleryViewCard.FloorPlanView.click)
                } else {
                    trackingContext.event(PropertyDetail.GalleryViewCard.click)
                }
                // The lambda parameter shadows the context field and is the Activity itself.
                context.get()?.let { context ->
                    val isTwoPane: Boolean =
                        context.resources.getBoolean(R.bool.two_pane_device)
                    val mediaClickIntent: Intent = Intent()
                    val imageBundle = Bundle()

                    // A full gallery opens for a floor plan, on a two-pane device, or when there
                    // is one item. Otherwise a media list opens. For example, tapping the second
                    // of five photos on a phone opens MediaListActivity, while tapping a floor
                    // plan opens GalleryActivity.
                    mediaClickIntent.component =
                        if (isFloorPlan || isTwoPane || mediaList.size == 1) {
                            ComponentName(context, GalleryActivity::class.java)
                        } else {
                            ComponentName(context, MediaListActivity::class.java)
                        }
                    // MediaListInfo is wrapped with Parcels so it can travel in the Bundle as a
                    // Parcelable.
                    imageBundle.putParcelable(
                        "extra_media_list_info",
                        Parcels.wrap(
                            buildGalleryImageInfo(
                                mediaList,
                                position,
                                address,
                                preListingId
                            )
                        )
                    )
                    // The gallery is launched with immersive mode turned off.
                    imageBundle.putBoolean("immersive_enabled", false)
                    mediaClickIntent.putExtras(imageBundle)
                    context.startActivity(mediaClickIntent)
                }
            }

            private fun buildGalleryImageInfo(
                mediaList: List<Media>,
                position: Int,
                address: String?,
                preListingId: String?
            ): MediaViewerActivity.MediaListInfo {
                // mOpenToPage is set to the tapped position so the viewer opens on that item.
                // mListingId is fixed at -1L, and the listing is identified only through
                // mPreListingId. A null address becomes an empty string.
                return MediaViewerActivity.MediaListInfo().apply {
                    this.mMediaList = mediaList
                    mListingAddress = address ?: ""
                    mOpenToPage = position
                    mListingId = -1L
                    mListingType = ListingType.PROPERTY
                    mImmersiveResponse = null
                    mSearchMode = SearchMode.BUY
                    mPreListingId = preListingId
                }
            }
        }

    /**
     * Shared by the safety-tips and post-enquiry handlers. The browser launch is done through
     * DomainUtils.startBrowserIntent.
     */
    private fun openDomainBrowser(activity: Activity, url: String) {
        DomainUtils.startBrowserIntent(activity, url)
    }

    /**
     * This and every getter below read the delegate's handler at each access rather than caching
     * it. The off-market screen therefore behaves exactly like the general details screen for
     * these interactions.
     */
    override val agencyClicked: OnAgencyClicked
        get() = propertyDetailsViewInteractions.agencyClicked

    override val backButtonPressed: BackPressed
        get() = propertyDetailsViewInteractions.backButtonPressed

    override val ctaButtonClicked: OnCTAButtonClicked
        get() = propertyDetailsViewInteractions.ctaButtonClicked

    override val descriptionClicked: OnDescriptionClicked
        get() = propertyDetailsViewInteractions.descriptionClicked

    override val discoveryVendorClicked: OnDiscoveryVendorClicked
        get() = propertyDetailsViewInteractions.discoveryVendorClicked

    override val galleryItemsClicked: OnGalleryItemsClicked
        get() = propertyDetailsViewInteractions.galleryItemsClicked

    override val impression: OnImpression
        get() = propertyDetailsViewInteractions.impression

    override val inspectionAuctionItemClicked: OnInspectionAuctionItemClicked
        get() = propertyDetailsViewInteractions.inspectionAuctionItemClicked

    override val inspectionMoreDates: OnInspectionMoreDatesClicked
        get() = propertyDetailsViewInteractions.inspectionMoreDates

    override val inspectionPlannerClicked: OnInspectionPlannerClicked
        get() = propertyDetailsViewInteractions.inspectionPlannerClicked

    override val inspectionPrimaryVirtualItemClicked: OnPrimaryVirtualItemClicked
        get() = propertyDetailsViewInteractions.inspectionPrimaryVirtualItemClicked

    override val inspectionSecondaryVirtualItemClicked: OnSecondaryVirtualItemClicked
        get() = propertyDetailsViewInteractions.inspectionSecondaryVirtualItemClicked

    override val launch: LaunchProjectDetails
        get() = propertyDetailsViewInteractions.launch

    override val loanFinderClicked: OnLoanFinderClicked
        get() = propertyDetailsViewInteractions.loanFinderClicked

    override val mapClicked: OnMapClicked
        get() = propertyDetailsViewInteractions.mapClicked

    override val marketInsightsClicked: OnMarketInsightsClicked
        get() = propertyDetailsViewInteractions.marketInsightsClicked

    override val NBNInteractions: OnNBNDisclaimerClicked
        get() = propertyDetailsViewInteractions.NBNInteractions

    override val callBackAgentClicked: OnCallBackAgentClicked
        get() = propertyDetailsViewInteractions.callBackAgentClicked

    override val onHomeInclusionChipClicked: OnHomeInclusionClicked
        get() = propertyDetailsViewInteractions.onHomeInclusionChipClicked

    override val onMasterPlanBrochureClicked: OnMasterPlanBrochureClicked
        get() = propertyDetailsViewInteractions.onMasterPlanBrochureClicked

    override val onReadMoreHomeInclusionClicked: OnReadMoreHomeInclusionClicked
        get() = propertyDetailsViewInteractions.onReadMoreHomeInclusionClicked

    override val onRentalApplyClick: OnRentalFormApplyClicked
        get() = propertyDetailsViewInteractions.onRentalApplyClick

    override val onScrollToPrice: OnPriceViewed
        get() = propertyDetailsViewInteractions.onScrollToPrice

    override val priceUpdateInfoClicked: OnPriceUpdateInfoClicked
        get() = propertyDetailsViewInteractions.priceUpdateInfoClicked

    override val promotionInteraction: PromotionInteraction
        get() = propertyDetailsViewInteractions.promotionInteraction

    override val propertyDetailsCloseClicked: PropertyDetailsCloseInteraction
        get() = propertyDetailsViewInteractions.propertyDetailsCloseClicked

    override val propertyNextStepsClicked: OnPropertyNextStepsClicked
        get() = propertyDetailsViewInteractions.propertyNextStepsClicked

    override val reportListingInteraction: ReportListingInteraction
        get() = propertyDetailsViewInteractions.reportListingInteraction

    override val schoolsClicked: OnSchoolsClicked
        get() = propertyDetailsViewInteractions.schoolsClicked

    override val sharePropertyClicked: OnSharePropertyClicked
        get() = propertyDetailsViewInteractions.sharePropertyClicked

    override val shortlistClicked: OnShortlistClicked
        get() = propertyDetailsViewInteractions.shortlistClicked

    override val soiActionsClicked: OnSoiActionsClicked
        get() = propertyDetailsViewInteractions.soiActionsClicked

    override val threeDTourClicked: On3DTourClicked
        get() = propertyDetailsViewInteractions.threeDTourClicked

    override val travelTimesClicked: OnTravelTimesClicked
        get() = propertyDetailsViewInteractions.travelTimesClicked

    override val userNotesClicked: OnUserNotesClicked
        get() = propertyDetailsViewInteractions.userNotesClicked

    companion object
}
