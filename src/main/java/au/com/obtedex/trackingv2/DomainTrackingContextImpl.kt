/*
 * Holds the tracking state the trackers read, and pushes each change through BehaviourSubjects.
 * Screen visits are kept as a current and previous pair, alongside fired events, login records and
 * registration-status dimensions. Login and notification state follow the account and notification
 * models through observers registered in init. Showing a screen builds a new record, with property
 * details drawn from the selected property model. A gone event stamps an end time on the current
 * record. The event-source map and the notification list are each read and written only while
 * holding their own lock.
 */
package au.com.obtedex.trackingv2

import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.DomainInstallIdModel
import au.com.obtedex.common.model.PropertyAlertPreferenceModel
import au.com.obtedex.common.model.SchoolModel
import au.com.obtedex.common.model.home.HomeOwnersModel
import au.com.obtedex.common.model.navigation.NavigationResolverModel
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.SharedShortlistModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.home.DomainHomeFeature
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModel
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.propertydetails.model.UserNoteModel
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.persistence.notifications.entity.Notification
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.DomainScreenGoneEvent
import au.com.obtedex.trackingv2.core.DomainScreenViewEvent
import au.com.obtedex.trackingv2.core.LastTouchUtm
import au.com.obtedex.trackingv2.core.ScreenGoneEvent
import au.com.obtedex.trackingv2.core.dimensions.RegistrationStatus
import au.com.obtedex.trackingv2.core.screens.InspectionScreen
import au.com.obtedex.trackingv2.core.screens.PropertyDetailsScreen
import au.com.obtedex.trackingv2.interactions.EventRecord
import au.com.obtedex.trackingv2.screens.InspectionScreenViewRecord
import au.com.obtedex.trackingv2.screens.PropertyDetailsScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import javax.inject.Inject
import au.com.obtedex.feature.searchresult.newproperties.SavedNewSearchInstanceModule

/**
 * Keeps the screen and event records the trackers read and tells them of each change. The models
 * are what screen records are built from when a screen shows.
 */
class DomainTrackingContextImpl @Inject constructor(
    override val appLaunchRecord: AppLaunchRecord,
    private val searchModel: SearchModel,
    private val savedSearchModel: SavedSearchModel,
    private val shortlistModel: ShortlistModel,
    private val sharedShortlistModel: SharedShortlistModel,
    private val notificationModel: NotificationModel,
    private val selectedPropertyModel: SelectedPropertyModel,
    private val accountModel: DomainAccountModel,
    private val enquiryModel: EnquiryModel,
    private val inspectionAuctionModel: InspectionAuctionModel,
    private val travelTimesModel: PropertyTravelTimesModel,
    private val userNoteModel: UserNoteModel,
    private val schoolModel: SchoolModel,
    private val navigationResolverModel: NavigationResolverModel,
    private val installIdModel: DomainInstallIdModel,
    @SavedNewSearchInstanceModule private val searchModelForNewProperties: SearchModel,
    private val offMarketPropertyModel: OffMarketPropertyModel,
    private val offMarketDigestModel: OffMarketDigestModel,
    private val selectedSchoolDetailsModel: SelectedSchoolDetailsModel,
    private val selectedProjectModel: SelectedProjectModel,
    private val domainHomeFeature: DomainHomeFeature,
    private val savedNewSearchModel: SavedNewSearchModel,
    private val homeOwnersModel: HomeOwnersModel,
    private val propertyAlertPreferenceModel: PropertyAlertPreferenceModel,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
) : DomainTrackingContext {

    // Starts as an empty pair, so screen() and the getters have a value before the first screen
    // shows. The first Sequence argument is the current record and the second is the previous one.
    private val screens = BehaviourSubject(Sequence<ScreenViewRecord>(null, null))
    private val events = BehaviourSubject<EventRecord>()
    // Seeded from the account at construction, so the init observer has a baseline to compare
    // against and a repeated notice of the same state emits nothing.
    private val logins = BehaviourSubject(loginRecordOf(accountModel.userAccount))
    // Emitted to only when the login record changes.
    private val dimensions = BehaviourSubject<EventRecord>()
    // Holds one value per type, and a later addEventSource call replaces the earlier value.
    private val eventSources = HashMap<EventSourceType, EventSourceValue>()
    // Kept newest first, because new notifications are inserted at index 0.
    private val notifications = ArrayList<Notification>()

    // Changed only in event(), which shifts the old current record into prev.
    override var firedEventRecord = Sequence<EventRecord>(null, null)
        private set

    override val viewStates = ViewStates()

    override var lastTouchUtm: LastTouchUtm? = null
        private set

    // Falls back to an empty pair when the subject holds no value.
    override val screenViewRecords: Sequence<ScreenViewRecord> get() = screens.value ?: Sequence(null, null)
    override val userLoginRecords: UserLoginRecord get() = logins.value ?: UserLoginRecord()
    // Returns a copy taken under the lock, so callers can iterate it while the observers add or
    // remove notifications.
    override val currentNotificationList: List<Notification> get() = synchronized(notifications) { notifications.toList() }

    override val screenUpdate: Observable<Sequence<ScreenViewRecord>> get() = screens
    override val eventUpdate: Observable<EventRecord> get() = events
    override val loginUpdate: Observable<UserLoginRecord> get() = logins
    override val customDimensions: Observable<EventRecord> get() = dimensions

    init {
        // The callback ignores its arguments and rebuilds the record from
        // accountModel.userAccount. It emits only when the record differs from the last one. For
        // example, going from logged out to logged in emits the new record and then a LoggedIn
        // status dimension.
        accountModel.observables.isLoggedInObservable.add { _, _, _ ->
            val record = loginRecordOf(accountModel.userAccount)
            if (record != logins.value) {
                logins.emit(record)
                dimensions.emit(EventRecord(if (record.isLoggedIn) RegistrationStatus.LoggedIn.status else RegistrationStatus.LoggedOut.status))
            }
        }
        // A null notification is ignored. Otherwise the notification goes to the front of the
        // list.
        notificationModel.getNewNotificationsUpdates().add { notification, _, _ ->
            notification?.let { synchronized(notifications) { notifications.add(0, it) } }
        }
        // Removes each notification whose id is in the deleted ids. A null ids value changes
        // nothing.
        notificationModel.getNotificationDeletedObservable().add { ids, _, _ ->
            ids?.let { synchronized(notifications) { notifications.removeAll { n -> n.id in it } } }
        }
    }

    // The new record becomes current and the old current becomes prev, while the old prev is
    // dropped. Showing A, then B, then C gives (A, null), then (B, A), then (C, B).
    override fun screen(screenEvent: DomainScreenViewEvent) {
        val current = screenViewRecords.current
        screens.emit(Sequence(recordOf(screenEvent), current))
    }

    override fun screen(screenEvent: DomainScreenGoneEvent) {
        val records = screenViewRecords
        // With no current record there is no visit to end.
        val current = records.current ?: return
        // Only the visit on show can end; a gone event of another screen (already replaced) is late.
        if (current.ended != null || (screenEvent is ScreenGoneEvent && screenEvent.screen != current.screen)) return
        // Replaces current with an ended copy and keeps prev. For example, (B, A) with B gone at
        // time t gives (B ended at t, A). A second gone event for B then returns early, because
        // ended is already set.
        screens.emit(Sequence(current.endedAt(System.currentTimeMillis()), records.prev))
    }

    override fun event(trackingEvent: DomainEvent, data: Any?) {
        // data is used only if it is an EventRecord for this same event; otherwise a bare record
        // is built. For example, event(X, EventRecord(Y)) records EventRecord(X), and Y's data is
        // lost.
        val record = (data as? EventRecord)?.takeIf { it.event == trackingEvent } ?: EventRecord(trackingEvent)
        // The fired-event pair is updated before subscribers are told, so an observer reading
        // firedEventRecord sees the new event as current.
        firedEventRecord = Sequence(record, firedEventRecord.current)
        events.emit(record)
    }

    override fun addEventSource(type: EventSourceType, value: EventSourceValue) {
        synchronized(eventSources) { eventSources[type] = value }
    }

    override fun getEventSource(type: EventSourceType): EventSourceValue? = synchronized(eventSources) { eventSources[type] }

    // Only the inspection and property-details screens get special records. Property details falls
    // back to a plain record when the model holds no details.
    private fun recordOf(screenEvent: DomainScreenViewEvent): ScreenViewRecord = when (screenEvent) {
        InspectionScreen.viewed -> InspectionScreenViewRecord()
        PropertyDetailsScreen.viewed -> selectedPropertyModel.propertyDetails
            ?.let { PropertyDetailsScreenViewRecord(it.id, it.listingType, it.addressInfo) } ?: ScreenViewRecord(screenEvent)
        else -> ScreenViewRecord(screenEvent)
    }

    // A null account gives isLoggedIn false and an empty userGoals list rather than null.
    private fun loginRecordOf(account: UserAccount?) = UserLoginRecord(
        isLoggedIn = account?.isLoggedIn == true,
        userId = account?.userId,
        userToken = account?.userToken,
        subjectId = account?.subjectId,
        emailAddress = account?.email,
        userGoals = account?.userGoals ?: emptyList(),
    )
}
