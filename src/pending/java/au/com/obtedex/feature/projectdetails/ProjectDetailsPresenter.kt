/*
 * Drives a project details screen by keeping one ordered map from ProjectDetailsCard to that
 * card's view models and rebuilding entries as new values arrive. The values come from the
 * project, shortlist and enquiry models and from the view state. Each observer stores its value in
 * a helper's fields, then passes a rebuild lambda and updateView to process; updateView pushes the
 * flattened map into a BehaviorSubject. start must run before any list reaches the screen: it
 * subscribes that subject to mediator.showDetails on the main thread, with a 50 ms debounce, and
 * only then registers the observers. stop unregisters the same observers, clears every pending
 * rebuild and reports the screen as gone.
 */
package au.com.obtedex.feature.projectdetails

import au.com.obtedex.common.Presenter
import au.com.obtedex.common.domain.interfaces.ProjectDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.ModelState
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.model.util.ListingLegacyHelper
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewMediator
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewState
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewState.EnquiryState
import au.com.obtedex.feature.projectdetails.viewmodel.ProjectDetailsViewModelHelper
import au.com.obtedex.feature.propertydetails.common.ListingErrorStateViewModelImpl
import au.com.obtedex.feature.propertydetails.common.PropertyDetailsViewHelper
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.core.screens.ProjectDetailsScreen
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.flatViewModels
import au.com.obtedex.util.observe
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.valdavio.domain.util.process
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The models supply the streams; the mediator receives card lists, progress and error changes, and
 * whether agent contact is enabled.
 */
class ProjectDetailsPresenter @Inject constructor(
        private val mediator: ProjectDetailsViewMediator,
        private val projectDetailsModel: SelectedProjectModel,
        private val visitedPropertiesModel: VisitedPropertiesModel,
        private val shortlistProjectModel: ShortlistModel,
        private val enquiryModel: EnquiryModel,
        private val trackingContext: DomainTrackingContext,
        private val accountModel: DomainAccountModel,
        private val logger: ProjectDetailsLogger,
    private val viewState: ProjectDetailsViewState
) : Presenter {
    /**
     * The screen order follows the first insertion order of this LinkedHashMap. Assigning to an
     * existing key keeps its place, while a key that is removed and put back moves to the end. A
     * value may be a single view model, a list of them, or null.
     */
    private val viewModelMap = linkedMapOf<ProjectDetailsCard, Any?>()
    private val projectDetailsHelper = ProjectDetailsHelper()
    private val shortlistHelper = ShortListHelper()
    private val enquiryHelper = EnquiryHelper()
    private val viewStateHelper = ViewStateHelper()
    /**
     * Holds the view subscription and every rebuild. stop clears it, which disposes them all but
     * lets the same instance accept new ones on the next start.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Keeps only the latest flattened list, which start subscribes to.
     */
    private val projectDetailsUpdates = BehaviorSubject.create<List<Any>>()


    /**
     * True when at least one agency contact has a non-empty phone number; false when there is no
     * agency info or no contacts.
     */
    private fun checkAgentPhoneEnable(value: ProjectDetails): Boolean {
        val agencyInfo = value.agencyInfo ?: return false

        if (agencyInfo.contacts.isNullOrEmpty()) return false

        return agencyInfo?.contacts!!.any { contactItem ->
            !contactItem.phoneNumber.isNullOrEmpty()
        }
    }

    /**
     * Only the first contact decides. For example, if the first contact has no email and the
     * second does, the result is false.
     */
    private fun checkAgentEmailEnable(value: ProjectDetails): Boolean {
        val agencyInfo = value.agencyInfo ?: return false

        if (agencyInfo.contacts.isNullOrEmpty()) return false

        val contact = agencyInfo?.contacts?.first()
        return !contact?.email.isNullOrEmpty()
    }

    /**
     * Writes an entry for every card into viewModelMap, in the order the first build shows them,
     * and returns the flattened map. The enquiry entries read the current EnquiryHelper and
     * view-state values, so any enquiry input received before the project arrives is used in this
     * build.
     */
    private fun createViewModels(value: ProjectDetails): List<Any> {
        // Gallery
        viewModelMap[ProjectDetailsCard.GALLERY] = listOf(
                ProjectDetailsViewModelHelper.createGalleryViewModel(value),
                ProjectDetailsViewModelHelper.createDivider()
        )
        // Advertiser banner
        viewModelMap[ProjectDetailsCard.ADVERTISER_BANNER] = listOf(
                ProjectDetailsViewModelHelper.createAdvertiserBannerViewModel(value),
                ProjectDetailsViewModelHelper.createDivider()
        )
        // Summary
        viewModelMap[ProjectDetailsCard.SUMMARY] = listOf(
                ProjectDetailsViewModelHelper.createSummaryViewModel(value),
                ProjectDetailsViewModelHelper.createDivider()
        )

        // Information
        viewModelMap[ProjectDetailsCard.INFORMATION] = value.projectInfo.generalInfo.isEmpty()
                .takeUnless { it }?.let {
                    // Reached only when generalInfo is not empty. When it is empty, takeUnless
                    // yields null and the INFORMATION entry is set to null.
                    ProjectDetailsViewModelHelper.createProjectInformation(
                            value.projectInfo.generalInfo
                    ) + ProjectDetailsViewModelHelper.createDivider()
                }

        // Highlights: header, at most six items, "see all" when there are more, then a divider
        ProjectDetailsViewModelHelper.createHighlights(value)
                .takeUnless { it.isNullOrEmpty() }
                ?.let {
                    // Example: nine highlights give a header, six items, see-all and a divider.
                    // Four highlights give a header, four items and a divider, because
                    // filterNotNull drops the null from the see-all branch. With no highlights,
                    // the HIGHLIGHTS entry is left as it was.
                    viewModelMap[ProjectDetailsCard.HIGHLIGHTS] =
                            (listOf(ProjectDetailsViewModelHelper.createHeaderViewModel(card = ProjectDetailsCard.HIGHLIGHTS)) +
                                    it.take(6) +
                                    (if (it.size > 6)
                                        ProjectDetailsViewModelHelper.createSeeAllViewModel(
                                                card = ProjectDetailsCard.HIGHLIGHTS,
                                                projectDetails = value
                                        )
                                    else null) +
                                    ProjectDetailsViewModelHelper.createDivider(marginTop = 8))
                                    .filterNotNull()
                }

        // Description
        viewModelMap[ProjectDetailsCard.DESCRIPTION] =
                listOf(ProjectDetailsViewModelHelper.createDescriptionViewModel(false, value))

        // Master Plans And Brochures
        val hideMasterPlan: Boolean = value.enquiryMasterplan == false &&
                value.masterPlanPdf.isNullOrEmpty() && value.brochureUrl.isNullOrEmpty()

        // The card is hidden only when enquiryMasterplan is exactly false and both the master plan
        // PDF and the brochure URL are null or empty. A null enquiryMasterplan keeps the card.
        if (!hideMasterPlan) {
            viewModelMap[ProjectDetailsCard.MASTER_PLAN_BROCHURE] = ProjectDetailsViewModelHelper
                    .createMasterPlanBrochureViewModel(
                            value,
                            accountModel.domainAccount?.givenName
                    )
        } else {
            // Stored as a null entry rather than removed, so the key keeps its place in the order.
            viewModelMap[ProjectDetailsCard.MASTER_PLAN_BROCHURE] = null
        }

        // Map
        viewModelMap[ProjectDetailsCard.MAP] = ProjectDetailsViewModelHelper.createMapViewModel(value)

        // School Catchment
        viewModelMap[ProjectDetailsCard.SCHOOL_CATCHMENT] =
                ProjectDetailsViewModelHelper.createSchoolCatchmentItem(value) +
                        ProjectDetailsViewModelHelper.createDivider()

        // Properties
        viewModelMap[ProjectDetailsCard.PROPERTIES] = ProjectDetailsViewModelHelper.createProperties(value, false) +
                ProjectDetailsViewModelHelper.createDivider()

        // Project Locations
        ProjectDetailsViewModelHelper
                .createProjectLocationViewModels(value)
                .takeUnless { it.isNullOrEmpty() }
                ?.let {
                    // The header text is the project name followed by " location", and the opening
                    // times follow the locations; filterNotNull drops any null item. With no
                    // locations, the entry is left unchanged.
                    viewModelMap[ProjectDetailsCard.PROJECT_LOCATIONS] =
                            (listOf(ProjectDetailsViewModelHelper.createHeaderViewModel(value.projectInfo.name + " location")) +
                                    it +
                                    ProjectDetailsViewModelHelper.createOpeningTimesViewModel(value))
                                    .filterNotNull()
                }

        // Inspection
        viewModelMap[ProjectDetailsCard.INSPECTION_MAKE_APPOINTMENT] =
                listOfNotNull(
                        ProjectDetailsViewModelHelper.createRequestAppointmentViewModel(value),
                        ProjectDetailsViewModelHelper.createDivider()
                )

        // Enquiry Form
        val userInEu = accountModel.isInEU()
        // These are the full enquiry points from the model, not the listing-type subset that
        // updateEnquiryFormViewModel computes.
        val enquiryPoints = enquiryHelper.enquiryPoints
        val enquiryFieldsInUserEditMode = viewState.enquiryFieldsInUserEditMode
        // Field values from the user's edit mode take precedence when non-empty; otherwise the
        // cached model fields are shown.
        viewModelMap[ProjectDetailsCard.ENQUIRY_FORM] = ProjectDetailsViewModelHelper.createEnquiryFormViewModel(
                userInEu,
                enquiryPoints,
                if (enquiryFieldsInUserEditMode.isNullOrEmpty()) enquiryHelper.enquiryFields 
                else viewState.enquiryFieldsInUserEditMode,
                enquiryHelper.fieldsInError,
                value,
                enquiryHelper.privacyConsent,
                enquiryHelper.agreementError,
                viewStateHelper.shouldAutoFillEnquiryMessage,
                enquiryHelper.enquiryState == EnquiryState.SUBMITTING,
                enquiryHelper.showEnquiryMessageField,
                value.enquiryMasterplan == true
        )

        // Enquiry Form Privacy
        viewModelMap[ProjectDetailsCard.ENQUIRY_PRIVACY] =
                ProjectDetailsViewModelHelper.createEnquiryFormPrivacyViewModel(value)

        // Report Listing
        viewModelMap[ProjectDetailsCard.REPORT_LISTING] =
                ProjectDetailsViewModelHelper.createReportListingViewModel(value)

        return viewModelMap.flatViewModels()
    }

    /**
     * Rebuilds only the enquiry part of the map from the stored project and helper state, then
     * returns the whole flattened map. With no project yet, it returns the map unchanged. When
     * updateCheckedPoint is true, the checked-update points are used instead. When
     * withCachedUserInput is false, null is passed for the fields, so the form is built without
     * the cached input.
     */
    private fun updateEnquiryFormViewModel(
        updateCheckedPoint: Boolean = false,
        withCachedUserInput: Boolean = true
    ): List<Any> {
        logger.trace("updateEnquiryFormViewModel()")
        val model =
                projectDetailsHelper.projectDetails ?: return viewModelMap.flatViewModels()

        // SUBMITTING changes nothing here, so the current form entry stays in place.
        when (enquiryHelper.enquiryState) {
            EnquiryState.SUBMITTED -> {
                Timber.d("enquiry submitted")
                // The success entry is put after the form is removed. If it was not already in the
                // map, it goes to the end, after REPORT_LISTING.
                viewModelMap.remove(ProjectDetailsCard.ENQUIRY_FORM)
                viewModelMap[ProjectDetailsCard.ENQUIRY_SUCCESS] =
                        PropertyDetailsViewHelper.createEnquirySuccessViewModel(model)
            }
            EnquiryState.SUBMITTING -> {
            }
            EnquiryState.EDITABLE -> {
                // The points offered are the listing type's points narrowed to those the enquiry
                // model reports. For example, listing type {A, B} with model points {B, C} gives
                // {B}. With model points {C}, the intersection is empty and all of {A, B} are
                // used. With no listing type, the set is empty.
                val mappedListingTypeEnquiryPoints =
                        model.listingType
                                ?.let { listingType ->
                                    ListingLegacyHelper.getEnquiryPoints(listingType)
                                }
                                ?.toSet() ?: emptySet()

                val mappedListingTypeEnquiryPointsSubSet = mappedListingTypeEnquiryPoints
                        .intersect(enquiryHelper.enquiryPoints)
                        .toSet()

                val checkedEnquiryPoints = mappedListingTypeEnquiryPointsSubSet
                        .takeUnless { it.isEmpty() } ?: mappedListingTypeEnquiryPoints

                val availableEnquiryPoints = if (updateCheckedPoint) {
                    enquiryHelper.enquiryPointsCheckedUpdate
                } else {
                    checkedEnquiryPoints
                }

                viewModelMap[ProjectDetailsCard.ENQUIRY_FORM] =
                        ProjectDetailsViewModelHelper.createEnquiryFormViewModel(
                                accountModel.isInEU(),
                                availableEnquiryPoints,
                                if (withCachedUserInput) enquiryHelper.enquiryFields else null,
                                enquiryHelper.fieldsInError,
                                model,
                                enquiryHelper.privacyConsent,
                                enquiryHelper.agreementError,
                                viewState.shouldAutoFillEnquiryMessage,
                                enquiryHelper.enquiryState == EnquiryState.SUBMITTING,
                                enquiryHelper.showEnquiryMessageField,
                                (model.enquiryMasterplan == true)
                        )

                // Returning to EDITABLE drops any success or post-enquiry cards left from an
                // earlier submission.
                viewModelMap.remove(ProjectDetailsCard.ENQUIRY_SUCCESS)
                viewModelMap.remove(ProjectDetailsCard.POST_ENQUIRY)

            }
        }

        return viewModelMap.flatViewModels()
    }

    /**
     * Called by ViewStateHelper through process. Only DESCRIPTION, PROPERTIES and SCHOOL_CATCHMENT
     * are rebuilt with the expand flag; any other card leaves the map unchanged. Returns the map
     * as it is when no project has arrived.
     */
    fun updateAllExpandableViews(card: ProjectDetailsCard, expand: Boolean): List<Any> {
        logger.trace("updateAllExpandableViews()")
        val model = projectDetailsHelper.projectDetails
                ?: return viewModelMap.flatViewModels()


        when (card) {

            ProjectDetailsCard.DESCRIPTION -> viewModelMap[ProjectDetailsCard.DESCRIPTION] =
                    ProjectDetailsViewModelHelper.createDescriptionViewModel(expand, model)

            ProjectDetailsCard.PROPERTIES -> viewModelMap[ProjectDetailsCard.PROPERTIES] =
                    ProjectDetailsViewModelHelper.createProperties(model, expand) + ProjectDetailsViewModelHelper.createDivider()

            ProjectDetailsCard.SCHOOL_CATCHMENT -> viewModelMap[ProjectDetailsCard.SCHOOL_CATCHMENT] =
                    ProjectDetailsViewModelHelper.createSchoolCatchmentItem(model, expand) +
                            ProjectDetailsViewModelHelper.createDivider()

            else -> {
            }
        }

        logger.trace("Expand $card :: $expand")

        return viewModelMap.flatViewModels()
    }

    /**
     * Registers fifteen observers, each on one stream from the project, shortlist or enquiry
     * models or the view state. Every pair here needs a matching call in disregardAllModels.
     */
    private fun observeModels() {
        projectDetailsHelper.projectDetailsObserver.observe(projectDetailsModel.observables.projectDetailsObservable)
        projectDetailsHelper.projectDetailsStateObserver.observe(projectDetailsModel.modelStateObservable)
        shortlistHelper.shortlistObserver.observe(shortlistProjectModel.shortlistedProperties)
        shortlistHelper.shortlistStateObserver.observe(shortlistProjectModel.modelStateObservable)
        enquiryHelper.enquiryFormStateObserver.observe(viewState.observable.enquiryState)
        enquiryHelper.enquiryPointsObserver.observe(enquiryModel.observable.enquiryPoints)
        enquiryHelper.enquiryShowMessageFieldObserver.observe(viewState.observable.enquiryMessageField)
        enquiryHelper.enquiryFieldsObserver.observe(enquiryModel.observable.enquiryFields)
        enquiryHelper.enquiryPrivacyConsentObserver.observe(viewState.observable.enquiryPrivacyConsent)
        enquiryHelper.enquiryFieldsErrorsObserver.observe(viewState.observable.enquiryFieldsInError)
        enquiryHelper.enquiryPointsCheckedUpdateObserver.observe(enquiryModel.observable.enquiryPointsCheckedUpdate)
        viewStateHelper.expandCardObserver.observe(viewState.observable.currentExpandCard)
        viewStateHelper.shouldAutoFillEnquiryMessageObserver.observe(viewState.observable.shouldAutoFillEnquiryMessage)
        viewStateHelper.expandChildListingObserver.observe(viewState.observable.expandChildListing)
        viewStateHelper.expandSchoolsObserver.observe(viewState.observable.expandSchoolCatchment)
    }

    /**
     * Unregisters the same fifteen pairs, then clears compositeDisposable, which disposes the view
     * subscription and any rebuild still in flight.
     */
    private fun disregardAllModels() {
        projectDetailsHelper.projectDetailsObserver.disregard(projectDetailsModel.observables.projectDetailsObservable)
        projectDetailsHelper.projectDetailsStateObserver.disregard(projectDetailsModel.modelStateObservable)
        shortlistHelper.shortlistObserver.disregard(shortlistProjectModel.shortlistedProperties)
        shortlistHelper.shortlistStateObserver.disregard(shortlistProjectModel.modelStateObservable)
        enquiryHelper.enquiryFormStateObserver.disregard(viewState.observable.enquiryState)
        enquiryHelper.enquiryShowMessageFieldObserver.disregard(viewState.observable.enquiryMessageField)
        enquiryHelper.enquiryPrivacyConsentObserver.disregard(viewState.observable.enquiryPrivacyConsent)
        enquiryHelper.enquiryFieldsErrorsObserver.disregard(viewState.observable.enquiryFieldsInError)
        enquiryHelper.enquiryFieldsObserver.disregard(enquiryModel.observable.enquiryFields)
        enquiryHelper.enquiryPointsObserver.disregard(enquiryModel.observable.enquiryPoints)
        enquiryHelper.enquiryPointsCheckedUpdateObserver.disregard(enquiryModel.observable.enquiryPointsCheckedUpdate)
        viewStateHelper.expandCardObserver.disregard(viewState.observable.currentExpandCard)
        viewStateHelper.shouldAutoFillEnquiryMessageObserver.disregard(viewState.observable.shouldAutoFillEnquiryMessage)
        viewStateHelper.expandChildListingObserver.disregard(viewState.observable.expandChildListing)
        viewStateHelper.expandSchoolsObserver.disregard(viewState.observable.expandSchoolCatchment)
        compositeDisposable.clear()
    }

    /**
     * The view subscription is created before the observers are registered. Because the subject
     * replays its latest list, a restart after stop shows that list again before any new rebuild.
     */
    override fun start() {
        logger.trace("Presenter start")

        // debounce passes a list on only after 50 ms with no newer one, so a burst of rebuilds
        // reaches the screen as its last list. The debounce timer runs off the main thread, so
        // observeOn moves delivery back before showDetails touches the view. An error is logged
        // and ends this subscription until the next start.
        val updateViewDisposable =
                projectDetailsUpdates
                        .debounce(50, TimeUnit.MILLISECONDS)
                        .doOnNext { logger.traceViewModels(it) }
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            mediator.showDetails(it)
                        }, {
                            Timber.e(it.localizedMessage)
                        })

        compositeDisposable.add(updateViewDisposable)

        observeModels()
    }

    /**
     * The cleared composite includes the view subscription, so no list reaches the mediator after
     * stop.
     */
    override fun stop() {
        logger.trace("Presenter stop")
        disregardAllModels()
        trackingContext.screen(ProjectDetailsScreen.gone)
    }

    /**
     * Every rebuild result goes through here, so all lists share the one debounced path to the
     * screen.
     */
    private val updateView = { data: List<Any> -> projectDetailsUpdates.onNext(data) }

    private inner class ShortListHelper {
        private val shortListedProjects: MutableSet<Long> = HashSet()
        val shortlistStateObserver =
                Observer<ModelState> { _, _, _ ->
                    ModelState.IDLE
                }
        /**
         * Adds each emitted set of ids to shortListedProjects; a null emission adds nothing, and
         * the view is not rebuilt.
         */
        val shortlistObserver = Observer<Set<Long>> { result, _, _ ->
            shortListedProjects.addAll(result?.let { it } ?: emptySet())
        }
    }

    /**
     * Caches enquiry input from the enquiry model and the view state for the form builders. The
     * setters are private, so only these observers change the values. The local composite tracks
     * the latest form rebuild so a newer event can dispose it. Each rebuild is also added to the
     * presenter's composite, so stop cancels it too.
     */
    private inner class EnquiryHelper {
        var agreementError = false
            private set
        var privacyConsent = false
            private set
        var showEnquiryMessageField = false
            private set
        var enquiryFields = HashMap<EnquiryField, String>()
            private set
        var fieldsInError = emptySet<EnquiryField>()
            private set
        var enquiryPointsCheckedUpdate = emptySet<EnquiryPoint>()
            private set
        var enquiryPoints = emptySet<EnquiryPoint>()
            private set
        var enquiryState: EnquiryState = ProjectDetailsViewState.EnquiryState.EDITABLE
            private set

        private val disposable = CompositeDisposable()

        /**
         * Acts only on a non-null state that differs from the second argument. The state is stored
         * before the rebuild because updateEnquiryFormViewModel branches on it.
         */
        val enquiryFormStateObserver =
                Observer<EnquiryState> { result, old, _ ->
                    if (result != old && result != null) {
                        enquiryState = result
                        disposable.clear()

                        val updateViewDisposable = process({ updateEnquiryFormViewModel() }, updateView)

                        compositeDisposable.add(updateViewDisposable)
                        disposable.add(updateViewDisposable)
                    }
                }

        /**
         * Runs only when its first two arguments differ. The first argument's entries replace the
         * cached map's contents in place, keeping the same map instance; a null leaves the map
         * empty.
         */
        val enquiryFieldsObserver =
                Observer<Map<EnquiryField, String>> { old, new, _ ->
                    if (old != new) {
                        enquiryFields.clear()
                        enquiryFields.putAll(old ?: emptyMap())
                        val updateViewDisposable = process({ updateEnquiryFormViewModel() }, updateView)

                        compositeDisposable.add(updateViewDisposable)
                        disposable.add(updateViewDisposable)
                    }
                }

        /**
         * Rebuilds the form without the cached field values, applying the errors and the other
         * stored state; a null set clears every error.
         */
        val enquiryFieldsErrorsObserver =
                Observer<Set<EnquiryField>> { old, _, _ ->
                    fieldsInError = old ?: emptySet()
                    disposable.clear()
                    val updateViewDisposable =
                            process({ updateEnquiryFormViewModel(withCachedUserInput = false) }, updateView)

                    compositeDisposable.add(updateViewDisposable)
                    disposable.add(updateViewDisposable)
                }

        /**
         * Only stored; the new consent appears in the next rebuild started by another observer.
         */
        val enquiryPrivacyConsentObserver =
                Observer<Boolean> { old, _, _ ->
                    privacyConsent = old ?: false
                }

        /**
         * These stored points are the ones the EDITABLE branch intersects with the listing type's
         * points.
         */
        val enquiryPointsObserver =
                Observer<Set<EnquiryPoint>> { old, _, _ ->
                    enquiryPoints = old ?: emptySet()
                    disposable.clear()
                    val updateViewDisposable = process({ updateEnquiryFormViewModel() }, updateView)

                    compositeDisposable.add(updateViewDisposable)
                    disposable.add(updateViewDisposable)

                }

        /**
         * checkedUpdate enquiry point for which field should be checked
         */
        val enquiryPointsCheckedUpdateObserver =
                Observer<Set<EnquiryPoint>> { old, _, _ ->
                    enquiryPointsCheckedUpdate = old ?: emptySet()
                    // The rebuild passes updateCheckedPoint as true, so these points replace the
                    // listing-type selection in the form.
                    disposable.clear()
                    val updateViewDisposable = process({ updateEnquiryFormViewModel(true) }, updateView)

                    compositeDisposable.add(updateViewDisposable)
                    disposable.add(updateViewDisposable)
                }

        val enquiryShowMessageFieldObserver =
                Observer<Boolean> { old, _, _ ->
                    showEnquiryMessageField = old ?: false
                    disposable.clear()
                    // Rebuilds with the cached input and the listing-type points, so the message
                    // field appears or disappears without losing typed values.
                    val updateViewDisposable = process({ updateEnquiryFormViewModel(false) }, updateView)
                    compositeDisposable.add(updateViewDisposable)
                    disposable.add(updateViewDisposable)

                }
    }

    /**
     * Tracks the expand state of cards and rebuilds them through updateAllExpandableViews. One
     * disposable is shared by the three expand observers, so any new expand event disposes a
     * pending rebuild started by any of the others.
     */
    inner class ViewStateHelper {
        var expandDescription = false
            private set
        private var disposable: Disposable? = null
        var shouldAutoFillEnquiryMessage = false
            private set


        val expandCardObserver =
                Observer<ProjectDetailsCard> { old, new, _ ->
                    if (old != new) {
                        // Only the description is rebuilt here. It expands when the first argument
                        // is DESCRIPTION and collapses for any other card; for example, SUMMARY
                        // collapses it.
                        expandDescription = old == ProjectDetailsCard.DESCRIPTION
                        disposable?.dispose()
                        val updateViewDisposable =
                                process({ updateAllExpandableViews(ProjectDetailsCard.DESCRIPTION, expandDescription) }, updateView)
                        disposable = updateViewDisposable

                        compositeDisposable.add(updateViewDisposable)
                    }
                }

        val expandChildListingObserver =
                Observer<Boolean> { old, new, _ ->
                    if (old != new) {
                        disposable?.dispose()
                        val updateViewDisposable =
                                process({ updateAllExpandableViews(ProjectDetailsCard.PROPERTIES, (old == true)) }, updateView)
                        disposable = updateViewDisposable

                        compositeDisposable.add(updateViewDisposable)
                    }
                }

        val shouldAutoFillEnquiryMessageObserver =
                Observer<Boolean> { old, new, _ ->
                    if (old != new) shouldAutoFillEnquiryMessage = old ?: false
                }

        val expandSchoolsObserver =
                Observer<Boolean> { old, new, _ ->
                    if (old != new) {
                        disposable?.dispose()
                        val updateViewDisposable =
                                process({ updateAllExpandableViews(ProjectDetailsCard.SCHOOL_CATCHMENT, (old == true)) }, updateView)
                        disposable = updateViewDisposable

                        compositeDisposable.add(updateViewDisposable)
                    }
                }
    }

    /**
     * Holds the latest project and its load state, and turns them into either the full card list
     * or the single error card.
     */
    inner class ProjectDetailsHelper {
        private var disposable: Disposable? = null
        private var projectDetailsDisposable: Disposable? = null
        private var stateDisposable: Disposable? = null
        var projectDetails: ProjectDetails? = null
            private set
        private var projectDetailsState: ModelState = ModelState.IDLE

        /**
         * Logs every emission, but drives the mediator only when the state differs from the second
         * argument. A null state is stored as IDLE.
         */
        val projectDetailsStateObserver =
                Observer<ModelState> { result, old, _ ->
                    stateDisposable?.dispose()
                    projectDetailsState = result ?: ModelState.IDLE

                    logger.traceModelState(projectDetailsModel, projectDetailsState)

                    if (result != old) {
                        when (result) {

                            ModelState.LOADING -> mediator.startProgress()

                            ModelState.IDLE, ModelState.LOADED -> mediator.hideProgressView()

                            // On error, progress is hidden and the whole card list is replaced by
                            // the single error card.
                            ModelState.ERROR -> {
                                mediator.hideProgressView()
                                mediator.showError()
                                disposable?.dispose()

                                val updateViewDisposable = process({ createErrorStateViewModel() }, updateView)
                                disposable = updateViewDisposable

                                compositeDisposable.add(updateViewDisposable)
                            }

                            else -> Timber.i("Invalid value received for ModelState: $result")

                        }
                    }
                }

        /**
         * Clears every card first, so only ERROR_STATE is shown. The next non-null project
         * emission builds all the cards again through createViewModels.
         */
        fun createErrorStateViewModel(): List<Any> {
            viewModelMap.clear()
            viewModelMap[ProjectDetailsCard.ERROR_STATE] = ListingErrorStateViewModelImpl()
            return viewModelMap.flatViewModels()
        }

        /**
         * Stores every emission, including null. On null no rebuild runs, and later expand or
         * enquiry updates return the map unchanged.
         */
        val projectDetailsObserver =
                Observer<ProjectDetails> { result, old, _ ->
                    projectDetailsDisposable?.dispose()
                    projectDetails = result
                    logger.traceProjectDetails(projectDetails, old)
                    result?.let { details ->
                        disposable?.dispose()

                        // When the build completes, these steps run in order: record the project
                        // as visited, push the list, then set whether email and phone contact are
                        // enabled.
                        val updateViewDisposable = process({ createViewModels(details) }) { viewModels ->
                            visitedPropertiesModel.addVisitedPropertyId(details.id)
                            updateView(viewModels)
                            mediator.enableAgentContactByEmail(checkAgentEmailEnable(details))
                            mediator.enableAgentContactByPhone(checkAgentPhoneEnable(details), details)
                        }
                        disposable = updateViewDisposable

                        compositeDisposable.add(updateViewDisposable)
                        // The viewed event is sent once per non-null emission, right after the
                        // rebuild is handed to process.
                        trackingContext.screen(ProjectDetailsScreen.viewed)

                        enquiryModel.setDriverSource(null)
                    }
                }
    }
}
