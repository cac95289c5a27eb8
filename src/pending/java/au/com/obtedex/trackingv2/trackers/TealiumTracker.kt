package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.NewListingsFeature
import au.com.obtedex.common.model.FirebaseExperimentsModel
import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.model.util.EnquiryIntentUtil
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.feature.content.ContentFeature
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.firebaseabtesting.AbTestManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.Sequence
import au.com.obtedex.trackingv2.UserNotesRecord
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.screens.OffMarketPropertyDetailsScreen
import au.com.obtedex.trackingv2.core.screens.ProjectDetailsScreen
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.util.Observable
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.abtesting.InAppExperimentConfig
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.tealium.core.Tealium
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class TealiumTracker @Inject constructor(
    private val tealium: Tealium?,
    private val gdprModel: GdprModel,
    private val domainTrackingContext: DomainTrackingContext,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val offMarketPropertyModel: OffMarketPropertyModel,
    private val shortlistModel: ShortlistModel,
    private val enquiryModel: EnquiryModel,
    private val searchModel: SearchModel,
    private val savedNewSearchModel: SavedNewSearchModel,
    private val newListingsFeature: NewListingsFeature,
    private val firebaseExperimentsModel: FirebaseExperimentsModel,
    private val inAppExperimentConfig: InAppExperimentConfig,
    scope: CoroutineScope,
    private val contentFeature: ContentFeature,
    private val application: DomainApplication,
    private val testManager: AbTestManager,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    private val reinventSearchFeature: ReinventSearchFeature
): BaseTracker(scope) {

    private var userNotesRecord: UserNotesRecord? = null

    private val screenNamesOf: Map<DomainScreenViewEvent, String> = mapOf(
        PropertyDetailsScreen.viewed to "PropertyDetails",
        ProjectDetailsScreen.viewed to "ProjectDetails"
    )

    private val experimentProperties = ConcurrentHashMap<String, String>()
    private val currentPDInteractionHistory: MutableSet<Event> = mutableSetOf()
    private val currentProjectDetailsInteractionHistory: MutableSet<Screen> = mutableSetOf()
    private val currentOffMarketPDInteractionHistory: MutableSet<Event> = mutableSetOf()

    override fun getEnableTracking(): Boolean? = gdprModel.shouldTrack

    override fun start() {
        // Stops any running session first, so calling start twice begins again from a stopped
        // state.
        stop()
        super.start()
    }

    private fun addScreenUpdatesEvent() {
        // A null current sequence or a screen not listed below matches no branch, so nothing is
        // tracked.
        domainTrackingContext.screenUpdate.add { current: Sequence<ScreenViewRecord>?, previous: Sequence<ScreenViewRecord>?, _: Observable ->

            when(current?.current?.screen){
                PropertyDetailsScreen.viewed ->{
                    // Ignore updates that leave the sequence unchanged
                    if (current == previous)
                        return@add

                    // Only track a screen record that is still open
                    val currentScreenRecord = current?.current as? ScreenViewRecord
                    if (currentScreenRecord == null || currentScreenRecord.ended != null)
                        return@add

                    if (shouldTrackPDScreenView()){
                        selectedPropertyModel.propertyDetails?.let {
                            addEvent(TealiumEventsHelper.createListingView(it,
                                domainTrackingContext.screenViewRecords.current!!.screen, shortlistModel.isShortlisted(it.id), domainTrackingContext.firedEventRecord.current as EventRecord?))

                        }
                        // The history is marked even when propertyDetails is null, so a view whose
                        // details were not loaded yet is not sent later for this screen type until
                        // clearTrackingHistory runs.
                        currentPDInteractionHistory += Event.PD_SCREEN_VIEW
                    }
                }
                ProjectDetailsScreen.viewed ->{
                    // Ignore updates that leave the sequence unchanged
                    if (current == previous)
                        return@add

                    // Only track a screen record that is still open
                    val currentScreenRecord = current?.current as? ScreenViewRecord
                    if (currentScreenRecord == null || currentScreenRecord.ended != null)
                        return@add

                    if (shouldTrackProjectDetailsScreenView()){
                        selectedProjectModel.projectDetails?.let {
                            // Projects cannot be shortlisted here, so the shortlist flag is always
                            // false.
                            addEvent(TealiumEventsHelper.createListingView(it, domainTrackingContext.screenViewRecords.current!!.screen, false, domainTrackingContext.firedEventRecord.current as EventRecord?))
                        }
                        // Same once-only rule as property details: a second project view is
                        // skipped until the history is cleared.
                        currentProjectDetailsInteractionHistory += Screen.PROJECT_DETAILS_VIEW
                    }

                }
                OffMarketPropertyDetailsScreen.viewed -> {
                    // Ignore updates that leave the sequence unchanged
                    if (current == previous)
                        return@add

                    // Only track a screen record that is still open
                    val currentScreenRecord = current?.current as? ScreenViewRecord
                    if (currentScreenRecord == null || currentScreenRecord.ended != null)
                        return@add

                    if (shouldTrackOffMarketPDScreenView()){
                        offMarketPropertyModel.propertyDetails?.let {
                            // Off-market listings use their own view event with the driver source
                            // and no screen or shortlist data.
                            addEvent(TealiumEventsHelper.createListingViewPremarketDetail(it, offMarketPropertyModel.driverSource))
                        }
                        // Recorded even if propertyDetails is null, so later updates for this
                        // screen type send nothing until the history is cleared.
                        currentOffMarketPDInteractionHistory += Event.OFF_MARKET_PD_SCREEN_VIEW
                    }
                }
            }
        }
    }

    private fun addEventUpdates() {
        domainTrackingContext.eventUpdate.add { current: EventRecord, previous: EventRecord, observable: Observable ->
            handleEventUpdate(this, current, previous, observable)
        }
    }

    private fun createEnquiryEvent(event: EventRecord, listing: Listing) {
        addEvent(
            TealiumEventsHelper.createEnquiryEvent(
                event,
                domainTrackingContext.screenViewRecords.current!!.screen,
                listing,
                enquiryModel.enquiryPoints.map {
                    // Legacy enquiry points are turned into intent keys in the same order as
                    // enquiryPoints; an empty list gives an empty array.
                    EnquiryIntentUtil.getIntentFromLegacyEnquiryPoint(it).key
                }.toTypedArray(),
                enquiryModel.enquiryFields?.get(EnquiryField.NAME),
                enquiryModel.enquiryFields?.get(EnquiryField.EMAIL),
                !(enquiryModel.enquiryFields?.get(EnquiryField.PHONE)?.isEmpty() ?: true),
                enquiryModel.enquiryFields?.get(EnquiryField.POSTCODE),
                enquiryModel.driverSource
            )
        )
    }

    /**
     * Each screen type is sent at most once per history; the sets ignore repeated adds.
     */
    private fun shouldTrackPDScreenView() : Boolean{
        Timber.d("history contains screen view ${currentPDInteractionHistory.contains(Event.PD_SCREEN_VIEW)}")
        return !(currentPDInteractionHistory.contains(Event.PD_SCREEN_VIEW))
    }
    private fun shouldTrackOffMarketPDScreenView() : Boolean{
        return !(currentOffMarketPDInteractionHistory.contains(Event.OFF_MARKET_PD_SCREEN_VIEW))
    }
    private fun shouldTrackProjectDetailsScreenView() : Boolean{
        return !(currentProjectDetailsInteractionHistory.contains(Screen.PROJECT_DETAILS_VIEW))
    }
    /**
     * Clears all three histories together, so the next view of each details screen type is tracked
     * again.
     */
    private fun clearTrackingHistory(){
        currentPDInteractionHistory.clear()
        currentProjectDetailsInteractionHistory.clear()
        currentOffMarketPDInteractionHistory.clear()
    }
}
