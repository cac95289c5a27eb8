/*
 * Drives the property details screen from the selected listing. start() shows whatever is already
 * loaded, then registers four observers; stop() reports the screen gone and removes the same four,
 * so the two lists must stay in step. Listing changes and description toggles both end in show().
 * For a null listing, show() displays the loading state; otherwise it builds the cards with
 * cards(), logs them and hands them to the delegation. The other two observers ask for the store
 * review once and open the bottom sheet on request. descriptionExpanded is the only state the
 * presenter keeps itself.
 */
package au.com.obtedex.feature.propertydetails.presenter

import android.graphics.Color
import au.com.obtedex.common.Presenter
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.GooglePlacesModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.view.InspectionDateTimeViewHelper
import au.com.obtedex.common.view.PriceUpdateDateTimeViewHelper
import au.com.obtedex.common.view.StatusLabelHelper
import au.com.obtedex.common.view.TravelTimeViewHelperImpl
import au.com.obtedex.feature.beforeyoubidreport.BybPropertyReportImpl
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.inappreview.InAppReviewModel
import au.com.obtedex.feature.inappreview.InAppReviewViewState
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelper
import au.com.obtedex.feature.messagedialog.MessageModel
import au.com.obtedex.feature.propertydetails.PropertyDetailsFeature
import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger
import au.com.obtedex.feature.propertydetails.common.AgencyContactsViewModelImpl
import au.com.obtedex.feature.propertydetails.common.DescriptionViewModelImpl
import au.com.obtedex.feature.propertydetails.common.FeaturesViewModelImpl
import au.com.obtedex.feature.propertydetails.common.InspectionAppointmentViewModelImpl
import au.com.obtedex.feature.propertydetails.common.InspectionAuctionHeaderViewModelImpl
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.propertydetails.model.UserNoteModel
import au.com.obtedex.feature.propertydetails.priceupdates.model.PropertyBasedUserDataModel
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView
import au.com.obtedex.feature.propertydetails.viewmodel.BybReportViewModelImpl
import au.com.obtedex.feature.propertydetails.viewmodel.NBNDetailsViewModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import com.valdavio.domain.data.api.StringSetPreference

/**
 * Turns the selected listing into the cards of the property details screen: under the price and
 * address, its features, description, agency, inspections, NBN and "before you bid" report, each shown only when the listing has something for it. A new
 * listing, or the description opened or folded, shows the cards again.
 */
class PropertyDetailsPresenter(
    private val selectedPropertyModel: SelectedPropertyModel,
    private val propertyBasedUserDataModel: PropertyBasedUserDataModel,
    private val travelTimesModel: PropertyTravelTimesModel,
    private val shortlistModel: ShortlistModel,
    private val observables: PropertyDetailsViewState.Observables,
    private val enquiryModel: EnquiryModel,
    private val accountModel: DomainAccountModel,
    private val googlePlacesModel: GooglePlacesModel,
    private val inspectionAuctionModel: InspectionAuctionModel,
    private val userNoteModel: UserNoteModel,
    private val notificationModel: NotificationModel,
    private val delegation: PropertyDetailsView.Delegation,
    private val travelTimeViewHelper: TravelTimeViewHelperImpl,
    private val priceUpdateDateTimeViewHelper: PriceUpdateDateTimeViewHelper,
    private val inspectionDateTimeViewHelper: InspectionDateTimeViewHelper,
    private val feature: PropertyDetailsFeature,
    private val logger: PropertyDetailsLogger,
    private val statusLabelHelper: StatusLabelHelper,
    private val trackingContext: DomainTrackingContext,
    private val messageModel: MessageModel,
    private val inAppReviewModel: InAppReviewModel,
    private val inAppReviewViewState: InAppReviewViewState,
    private val inAppReviewHelper: PropertyDetailsInAppReviewHelper,
    private val pnsPromotionDismissed: StringSetPreference,
    private val bottomSheetDisplayModel: BottomSheetDisplayContentModel
) : Presenter {

    // Mirrors the view state's flag; descriptionExpandedObserver updates it and show() reads it.
    // It is false until the first value arrives.
    private var descriptionExpanded = false

    /** A listing shown is a view of the screen for the trackers (they count a listing's view once, until another loads). */
    private val detailsObserver = Observer<InMarketPropertyDetails?> { details, _, _ ->
        show(details)
        // Only a loaded listing counts as a view; a null listing just shows the loading state.
        if (details != null) trackingContext.screen(PropertyDetailsScreen.viewed)
    }

    // Anything but true, null included, folds the description.
    private val descriptionExpandedObserver = Observer<Boolean> { expanded, _, _ ->
        descriptionExpanded = expanded == true
        // Rebuilds from the details already held instead of waiting for a new listing, so the
        // description card follows the toggle at once.
        show(selectedPropertyModel.propertyDetails)
    }

    /** Once the visit meets the review prompt's requirements, the store is asked for it, once. */
    private val reviewRequirementsObserver = Observer<Boolean> { met, _, _ ->
        if (met == true && !inAppReviewViewState.reviewRequested) {
            // The flag is set before the request, so a later true value finds it and skips the
            // request.
            inAppReviewViewState.reviewRequested = true
            inAppReviewModel.requestReview()
        }
    }

    /** The shared bottom sheet opens over the screen when a card asks for it. */
    private val showBottomSheetObserver = Observer<Boolean> { show, _, _ ->
        if (show == true) delegation.showBottomSheet()
    }

    override fun start() {
        // Draws whatever is loaded before any observer is registered, so the screen shows either a
        // listing or the loading state straight away.
        show(selectedPropertyModel.propertyDetails)
        observe(detailsObserver, selectedPropertyModel.propertyDetailsObservable)
        observe(descriptionExpandedObserver, observables.descriptionExpanded)
        observe(reviewRequirementsObserver, inAppReviewHelper.requirementsMet)
        observe(showBottomSheetObserver, bottomSheetDisplayModel.showBottomSheetObservable)
    }

    override fun stop() {
        // Tells the trackers the screen has gone before its observers are removed.
        trackingContext.screen(PropertyDetailsScreen.gone)
        disregard(detailsObserver, selectedPropertyModel.propertyDetailsObservable)
        disregard(descriptionExpandedObserver, observables.descriptionExpanded)
        disregard(reviewRequirementsObserver, inAppReviewHelper.requirementsMet)
        disregard(showBottomSheetObserver, bottomSheetDisplayModel.showBottomSheetObservable)
    }

    // Null means nothing is loaded yet: the loading state takes the listing's place and no cards
    // are built.
    private fun show(details: InMarketPropertyDetails?) {
        if (details == null) {
            delegation.showLoading()
            return
        }
        val cards = cards(details, descriptionExpanded)
        // Logs the listing id together with the exact list that is passed on to the view.
        logger.logCardsShown(details.id, cards)
        delegation.showListing(details, cards)
    }

    /** The cards of [details] below its price and address, in the order the screen shows them. */
    fun cards(details: InMarketPropertyDetails, descriptionExpanded: Boolean): List<Any> {
        val cards = mutableListOf<Any>()

        // The listing's features, alternately in a left and a right column.
        val features = details.additionalFeatures.orEmpty().filter { it.isNotBlank() }
        if (features.isNotEmpty()) {
            // Even positions go left and odd ones right, counted after blank entries are dropped.
            // For example, ["Pool", "Garage", "Balcony"] gives left "Pool\nBalcony" and right
            // "Garage".
            val (left, right) = features.withIndex().partition { it.index % 2 == 0 }
            cards += FeaturesViewModelImpl(
                item = details,
                leftList = left.joinToString("\n") { it.value },
                rightList = right.joinToString("\n") { it.value }
            )
        }

        // One non-blank text is enough. The card then receives both texts, and the other may be
        // null or blank.
        if (!details.headline.isNullOrBlank() || !details.description.isNullOrBlank()) {
            // The brochure fields are fixed off here. Days on market pass through toInt before
            // becoming text, so any fraction is dropped.
            cards += DescriptionViewModelImpl(
                expanded = descriptionExpanded,
                headline = details.headline,
                description = details.description,
                propertyId = details.id,
                propertyType = details.propertyType,
                suburb = details.addressInfo?.suburb,
                region = details.addressInfo?.state,
                totalSize = details.propertyInfo?.landArea,
                internalSize = details.buildingArea,
                timeOnMarketValue = details.daysOnMarket?.toInt()?.toString(),
                projectBrochureUrl = null,
                showReadmoreWithBrochure = false,
                item = details
            )
        }

        // Added only when the listing has an agency. LinkedHashSet keeps the contacts' order and
        // drops any contact equal to an earlier one. Color.parseColor throws on text it cannot
        // read, and runCatching turns that into no colour: "#1A2B3C" parses, but "#12" gives null.
        details.agencyInfo?.let { agency ->
            cards += AgencyContactsViewModelImpl(
                id = agency.id,
                name = agency.name,
                address = null,
                logoUrl = agency.logoUrl,
                agentContacts = agency.contacts?.let { LinkedHashSet(it) },
                preferredColour = agency.preferredColor?.let { runCatching { Color.parseColor(it) }.getOrNull() },
                promoLevel = details.promoLevel,
                item = details,
                agencyUrl = agency.profileUrl
            )
        }

        // Inspections without an open time are skipped, and the rest are sorted earliest first.
        // Each becomes one line of the header's text.
        val openTimes = details.inspections.mapNotNull { it.openTime }.sorted()
        // With no open times, the appointment-only card stands in when the listing is marked that
        // way; otherwise no inspection card is added.
        if (openTimes.isNotEmpty()) {
            cards += InspectionAuctionHeaderViewModelImpl(
                title = null,
                description = openTimes.joinToString("\n") { inspectionDateTimeViewHelper.openTimeText(it) },
                isInspection = true,
                showLocation = false,
                location = details.addressInfo?.fullAddress.orEmpty(),
                onlineIndication = null,
                item = details
            )
        } else if (details.isInspectionByAppointmentOnly) {
            cards += InspectionAppointmentViewModelImpl(inspectionsByAppointmentOnly = true, item = details)
        }

        // The broadband the listing's metadata names for its address.
        details.trackingMetaData?.get("nbnDetails")?.toString()?.let { cards += NBNDetailsViewModel(it) }

        // The "before you bid" report offered for the listing's address.
        (selectedPropertyModel.bybReport as? BybPropertyReportImpl)?.let {
            // Only a BybPropertyReportImpl produces a card; a null report or any other
            // implementation adds nothing.
            cards += BybReportViewModelImpl(it, details.addressInfo?.fullAddress)
        }
        // A listing with none of these data returns an empty list, and show() still passes it to
        // the view.
        return cards
    }
}
