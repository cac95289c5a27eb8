/*
 * Turns the app's domain tracking notifications into Google Analytics hits. observe() subscribes
 * to the shared DomainTrackingContext and to two experiment observables. Each screen or event
 * update is matched against known domain constants and converted by GaEventsHelper or
 * GaScreenEventsHelper into GaEvent, GaScreen or GaTrackingCampaign objects, which are handed to
 * addEvent from BaseTracker. sendEvent receives lists of these objects, turns them into
 * HitBuilders hits and sends them on the injected Tracker. Four concurrent maps carry custom
 * dimensions between the two sides: hit-level values that are cleared once the next GaEvent is
 * built, a session-level login flag, and two experiment maps folded into one string per hit.
 */
package au.com.obtedex.trackingv2.trackers

import au.com.obtedex.analytics.helper.TrackingUtils
import au.com.obtedex.common.domain.interfaces.Listing
import au.com.obtedex.common.maplist.DisplayMode
import au.com.obtedex.common.model.FirebaseExperimentsModel
import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.common.model.navigation.NavigationTargetIdentifier
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.trackingv2.BottomNavigation
import au.com.obtedex.trackingv2.ContextDataNewPropertiesScreenEvent
import au.com.obtedex.trackingv2.DeepLink
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.FilterScreen
import au.com.obtedex.trackingv2.FirstAppLaunch
import au.com.obtedex.trackingv2.ListMapToggleView
import au.com.obtedex.trackingv2.LocationSearch
import au.com.obtedex.trackingv2.NewProperties
import au.com.obtedex.trackingv2.Notifications
import au.com.obtedex.trackingv2.OffMarketDigest
import au.com.obtedex.trackingv2.OffMarketPropertyDetails
import au.com.obtedex.trackingv2.ProjectDetails
import au.com.obtedex.trackingv2.Registration
import au.com.obtedex.trackingv2.SearchBarView
import au.com.obtedex.trackingv2.Shortlist
import au.com.obtedex.trackingv2.core.DomainEvent
import au.com.obtedex.trackingv2.core.Event
import au.com.obtedex.trackingv2.core.Screen
import au.com.obtedex.trackingv2.core.dimensions.GaCustomDimension
import au.com.obtedex.trackingv2.core.dimensions.RegistrationStatus
import au.com.obtedex.trackingv2.core.views.PropertyDetails
import au.com.obtedex.trackingv2.core.views.SavedSearches
import au.com.obtedex.trackingv2.core.views.Search
import au.com.obtedex.trackingv2.interactions.CustomLoginImpressionEvent
import au.com.obtedex.trackingv2.interactions.DeepLinkEvent
import au.com.obtedex.trackingv2.interactions.FilterOptionClickEvent
import au.com.obtedex.trackingv2.interactions.FilterTabSelectEvent
import au.com.obtedex.trackingv2.interactions.ListingCardScrollEvent
import au.com.obtedex.trackingv2.interactions.ListingDetailsEventRecord
import au.com.obtedex.trackingv2.interactions.ListingViewImpressionEvent
import au.com.obtedex.trackingv2.interactions.ListingViewInteractionEvent
import au.com.obtedex.trackingv2.interactions.ListingViewShortlistEvent
import au.com.obtedex.trackingv2.interactions.LocationSearchButtonEvent
import au.com.obtedex.trackingv2.interactions.LocationSurroundingSuburbToggleEvent
import au.com.obtedex.trackingv2.interactions.LoginSuccessEvent
import au.com.obtedex.trackingv2.interactions.MapToolbarItemStatusClickEvent
import au.com.obtedex.trackingv2.interactions.MapViewMarkerClickEvent
import au.com.obtedex.trackingv2.interactions.MapViewVitalsScrollEvent
import au.com.obtedex.trackingv2.interactions.MapVitalCardImpressionEvent
import au.com.obtedex.trackingv2.interactions.MapVitalCardInteractionEvent
import au.com.obtedex.trackingv2.interactions.NotificationOpenedEvent
import au.com.obtedex.trackingv2.interactions.OffMarketListingStatusEvent
import au.com.obtedex.trackingv2.interactions.PDAgentClickEvent
import au.com.obtedex.trackingv2.interactions.PropertyAutoShortlistEvent
import au.com.obtedex.trackingv2.interactions.PropertyDetailsClickEvent
import au.com.obtedex.trackingv2.interactions.PropertyDetailsEmailEnquiryClickEvent
import au.com.obtedex.trackingv2.interactions.PropertyDetailsSchoolItemClickEvent
import au.com.obtedex.trackingv2.interactions.RecommendationHeaderEvent
import au.com.obtedex.trackingv2.interactions.RecommendationListingViewImpressionEvent
import au.com.obtedex.trackingv2.interactions.RecommendationListingViewInteractionEvent
import au.com.obtedex.trackingv2.interactions.SavedSearchEvent
import au.com.obtedex.trackingv2.interactions.SchoolCardViewClickEvent
import au.com.obtedex.trackingv2.interactions.SearchBarBellIconClickEvent
import au.com.obtedex.trackingv2.interactions.SearchBarFilterClickEvent
import au.com.obtedex.trackingv2.interactions.SearchBarFilterDialogDoneClickEvent
import au.com.obtedex.trackingv2.interactions.SearchEmptyResultEvent
import au.com.obtedex.trackingv2.interactions.ShortlistClickEvent
import au.com.obtedex.trackingv2.interactions.ShortlistPropertyViewClickEvent
import au.com.obtedex.trackingv2.interactions.ShortlistSortMenuClickEvent
import au.com.obtedex.trackingv2.interactions.ShortlistTabClickEvent
import au.com.obtedex.trackingv2.interactions.ShortlistViewToggleClickEvent
import au.com.obtedex.trackingv2.interactions.ToggleViewClickEvent
import au.com.obtedex.trackingv2.ownertab.OwnerTabEvents
import au.com.obtedex.trackingv2.screens.InspectionScreenViewRecord
import au.com.obtedex.trackingv2.screens.ScreenViewRecord
import au.com.obtedex.trackingv2.screens.SearchScreenViewRecord
import au.com.obtedex.trackingv2.screens.ShortlistScreenViewRecord

import com.valdavio.domain.abtesting.ExperimentData
import com.valdavio.domain.abtesting.InAppExperimentConfig
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * The instance is built by injection, and the coroutine scope is only passed up to BaseTracker.
 * Property initialisers run in declaration order before the init block, so the four maps below
 * already exist when the first-launch event is added.
 */
class GaTracker @Inject constructor(
    private val domainTrackingContext: DomainTrackingContext,
    private val tracker: Tracker,
    private val searchModel: SearchModel,
    private val gdprModel: GdprModel,
    private val firebaseExperimentsModel: FirebaseExperimentsModel,
    private val inAppExperimentConfig: InAppExperimentConfig,
    coroutineScope: CoroutineScope
) : BaseTracker(coroutineScope) {

    /**
     * Custom dimensions for the next GaEvent only. Handlers put a value here just before calling
     * addEvent. sendEvent copies every entry into the hit and then clears the map, so a value set
     * for one action does not carry over to later ones. GaScreen and campaign hits neither read
     * nor clear this map.
     */
    private val hitLevelDimensions = ConcurrentHashMap<GaCustomDimension, String>()
    /**
     * Experiment name to value pairs from the Firebase experiments observable. The whole map is
     * replaced on each update, and its contents are merged into the ExperimentValues dimension of
     * every GaEvent.
     */
    private val firebaseExperimentDimension = ConcurrentHashMap<String, String>()
    /**
     * Experiment name to value pairs from the in-app experiment config. This map is merged after
     * the Firebase map, so when both hold the same name, the value from this map is the one sent.
     */
    private val onStartExperimentDimension = ConcurrentHashMap<String, String>()
    /**
     * Dimensions attached to every GaEvent and never cleared in this class. The only key written
     * is LoggedInUsers, which is refreshed from the customDimensions observable.
     */
    private val sessionLevelDimensions = ConcurrentHashMap<GaCustomDimension, String>()

    init {
        // A launch counter of exactly 1 marks the first launch. Any other count, including 0, adds
        // nothing here.
        if (domainTrackingContext.appLaunchRecord.launchCounter == 1) {
            addEvent(GaEventsHelper.buildFirstTimeLaunchEvent())
        }
    }

    /**
     * Whether tracking is enabled comes from the GDPR consent model. The nullable value is passed
     * through unchanged for BaseTracker to interpret.
     */
    override fun getEnableTracking(): Boolean? {
            return gdprModel.shouldTrack
        }

    /**
     * Registers every listener this tracker uses. Each callback receives the new value and, where
     * the code needs it, the previous one.
     */
    override fun observe() {
        // Each Firebase update replaces the whole Firebase experiment map. A null map simply
        // empties it.
        firebaseExperimentsModel.observables.experimentValuesObservable.add { value, _, _ ->
            setFirebaseExperimentValues(value)
        }

        // In-app experiments are handled the same way, keyed by each ExperimentData's experiment
        // name.
        inAppExperimentConfig.observables.inAppExperimentsObservable.add { value, _, _ -> setOnStartExperiments(value) }

        // Only the registration status is read from the custom dimension update.
        domainTrackingContext.customDimensions.add { value, _, _ ->
            synchronized(sessionLevelDimensions) {
                // Any status other than LoggedIn becomes logged_out, and so does a null value or a
                // null event. The result stays in the session map and goes on every later GaEvent
                // until the next update replaces it.
                sessionLevelDimensions.put(GaCustomDimension.LoggedInUsers, if (value?.event == RegistrationStatus.LoggedIn.status) "logged_in" else "logged_out")
            }
        }

        // Screen updates produce one screen-name hit per real change of the current screen, plus a
        // filter-screen viewed event when the filter screen appears.
        domainTrackingContext.screenUpdate.add { value, previous, _ ->
            if (value?.current == previous?.current) { return@add }

            // The early return above compares with equals. Re-publishing an equal current record,
            // or two nulls, therefore produces no hit at all, not even the filter event below.
            // GaScreenEventsHelper may return null for a screen it has no name for, and then
            // nothing is added.
            value?.current?.let { current ->
                GaScreenEventsHelper.buildScreenName(current)?.let { event ->
                    Timber.d("Ga tracking Screen name: " + event.name)
                    addEvent(event)
                }
            }
            // The filter check reads the same current record. A change to the filter screen
            // therefore yields both its screen-name hit and the viewed event, in that order.
            val screen = value?.current?.screen

            // Equality with the FilterScreenView.viewed constant is what makes the cast to Screen
            // below hold.
            if (screen == FilterScreen.FilterScreenView.viewed) {
                Timber.d("Filter screen event: " + screen.toString())
                GaScreenEventsHelper.buildScreenViewedEvent(screen as Screen)?.let { event ->
                    addEvent(event)
                }
            }
        }

        // Domain events run through one long if/else chain keyed by equality with known constants,
        // and the first match wins. A constant listed in two branches is only handled by the
        // earlier one, and unmatched events are dropped without a hit. event and matched are
        // scratch variables reused by several branches.
        domainTrackingContext.eventUpdate.add { value, _, _ ->
            var event: GaEvent? = null
            var matched: Any?
            val firedEvent: DomainEvent? = value?.event

            // This branch builds its event from Event.FIRST_APP_LAUNCH when the domain fires
            // FirstAppLaunch.impression. It is separate from the event the init block builds with
            // buildFirstTimeLaunchEvent.
            if (firedEvent == FirstAppLaunch.impression) {
                GaEventsHelper.buildEvent(Event.FIRST_APP_LAUNCH)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == PropertyDetails.Shortlist.Add.click) {
                // The shortlist add and remove branches go through
                // buildAndAddEventWithListingTypeCd, which also sets the ListingCategory hit
                // dimension when a listing type is known. On property details the record must be a
                // PropertyDetailsClickEvent; any other type makes this cast throw a
                // ClassCastException.
                buildAndAddEventWithListingTypeCd(
                    Event.PD_SHORTLIST_ADD_CLICK,
                    (value as PropertyDetailsClickEvent).propertyDetails.listingType
                )
            } else if (firedEvent == Search.MapView.Vitals.Property.Shortlist.Add.click || firedEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Add.click) {
                // Map vitals cards for a plain property and for a property in a project share one
                // GA event. A null listing gives a null type, so the event is still sent, but
                // without a ListingCategory dimension.
                buildAndAddEventWithListingTypeCd(Event.SHORTLIST_MAP_VITALS_SHORTLIST_ADD, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Add.click || firedEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Add.click) {
                // The SplitPane branches mirror the non-split ones but map to their own split-pane
                // GA events.
                buildAndAddEventWithListingTypeCd(Event.SPLIT_PANE_SEARCH_RESULT_MAPVIEW_SHORTLIST_ADDED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.ListView.Property.Shortlist.Add.click || firedEvent == Search.ListView.PropertyInProject.Shortlist.Add.click) {
                // List view cards follow the same pattern, with a ListingViewShortlistEvent record
                // and a nullable listing.
                buildAndAddEventWithListingTypeCd(Event.SHORTLIST_LIST_SHORTLIST_ADDED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.SplitPane.ListView.Property.Shortlist.Add.click || firedEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Add.click) {
                buildAndAddEventWithListingTypeCd(Event.SPLIT_PANE_SEARCH_RESULT_LISTVIEW_SHORTLIST_ADDED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Add.click || firedEvent == Search.Recommendation.ListView.Property.Shortlist.Add.click) {
                // Recommendation list shortlist adds, both the plain ones and the split-pane ones
                // below, follow the same pattern with their own events.
                buildAndAddEventWithListingTypeCd(Event.RECOMMENDATION_SHORTLIST_ADDED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Add.click || firedEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Add.click) {
                buildAndAddEventWithListingTypeCd(Event.SPLIT_PANE_RECOMMENDATION_SHORTLIST_ADDED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == PropertyDetails.Shortlist.Remove.click) {
                // The removal branches mirror the add branches one for one, sending REMOVED or
                // REMOVE events in place of ADD.
                buildAndAddEventWithListingTypeCd(
                    Event.PD_SHORTLIST_REMOVE_CLICKED,
                    (value as PropertyDetailsClickEvent).propertyDetails.listingType
                )
            } else if (firedEvent == Search.MapView.Vitals.Property.Shortlist.Remove.click || firedEvent == Search.MapView.Vitals.PropertyInProject.Shortlist.Remove.click) {
                buildAndAddEventWithListingTypeCd(Event.SHORTLIST_MAP_VITALS_SHORTLIST_REMOVED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.SplitPane.MapView.Vitals.Property.Shortlist.Remove.click || firedEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.Shortlist.Remove.click) {
                buildAndAddEventWithListingTypeCd(Event.SPLIT_PANE_SEARCH_RESULT_MAPVIEW_SHORTLIST_REMOVED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.ListView.Property.Shortlist.Remove.click || firedEvent == Search.ListView.PropertyInProject.Shortlist.Remove.click) {
                buildAndAddEventWithListingTypeCd(Event.SHORTLIST_LIST_SHORTLIST_REMOVED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.SplitPane.ListView.Property.Shortlist.Remove.click || firedEvent == Search.SplitPane.ListView.PropertyInProject.Shortlist.Remove.click) {
                buildAndAddEventWithListingTypeCd(Event.SPLIT_PANE_SEARCH_RESULT_LISTVIEW_SHORTLIST_REMOVED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.Recommendation.ListView.PropertyInProject.Shortlist.Remove.click || firedEvent == Search.Recommendation.ListView.Property.Shortlist.Remove.click) {
                buildAndAddEventWithListingTypeCd(Event.RECOMMENDATION_SHORTLIST_REMOVED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.Shortlist.Remove.click || firedEvent == Search.SplitPane.Recommendation.ListView.Property.Shortlist.Remove.click) {
                buildAndAddEventWithListingTypeCd(Event.SPLIT_PANE_RECOMMENDATION_SHORTLIST_REMOVED, (value as ListingViewShortlistEvent).listing?.let {
                    it.listingType
                })
            } else if (firedEvent == Shortlist.RemoveFromVital.click) {
                // Removals made on the shortlist screen itself carry no listing type and set no
                // dimension.
                GaEventsHelper.buildEvent(Event.SHORTLIST_REMOVE_VITAL)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.RemoveFromList.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_REMOVE_LISTING)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == FilterScreen.FilterTab.click) {
                // The record must be a FilterTabSelectEvent, and only the tab's listing type is
                // passed to the helper. A null result from the helper adds nothing.
                val filterTabEvent = value as FilterTabSelectEvent
                GaEventsHelper.buildFilterTabEvent(filterTabEvent.listingType)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == FilterScreen.ClearButton.click) {
                GaEventsHelper.buildEvent(Event.FILTER_CLEAR_BUTTON_CLICKED)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == FilterScreen.FilterItem.click) {
                // Unlike most neighbouring branches, this one tests the record type first, so a
                // record of the wrong type is ignored instead of throwing.
                if (value is FilterOptionClickEvent) {
                    (FilterScreen.FilterItem.eventMap[value.filterOption] as? Event)?.let {
                        // The GA event is looked up in FilterScreen.FilterItem.eventMap by the
                        // clicked option. An option missing from the map, or one mapped to
                        // something that is not an Event, sends nothing. The updated search
                        // criteria travel with the event.
                        GaEventsHelper.buildFilterItemClickEvent(
                            it,
                            value.updatedSearchCriteria,
                            value.filterOption
                        )
                    }?.let { buildFilterItemClickEvent ->
                        addEvent(buildFilterItemClickEvent)
                    }
                }
            } else if (firedEvent == FilterScreen.FilterItem.SoldDateDialog.Done.click) {

                // The sold-date dialog carries its GA event in the record itself and passes a null
                // filter option. A record whose event is not an Event sends nothing.
                if (value is FilterOptionClickEvent) {
                    if (value.event as? Event != null) {
                        GaEventsHelper.buildFilterItemClickEvent(
                            value.event as Event,
                            value.updatedSearchCriteria,
                            null
                        )
                    } else {
                        null
                    }?.let { buildFilterItemClickEvent ->
                        addEvent(buildFilterItemClickEvent)
                    }
                }
            } else if (firedEvent == FilterScreen.SearchButton.click) {
                // The filter screen's search and clear buttons each map to a single fixed event
                // that needs no data from the record.
                GaEventsHelper.buildEvent(Event.FILTER_SEARCH_BUTTON_CLICKED)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == SearchBarView.FilterIcon.click || firedEvent == SearchBarView.MoreFilters.click) {
                (value?.event as? Event)?.let {
                    // The filter icon and More filters buttons forward the record's own event, but
                    // only when it is an Event.
                    GaEventsHelper.buildEvent(it)
                }?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == SearchBarView.ListingTypeFilter.click || firedEvent == SearchBarView.PriceFilter.click || firedEvent == SearchBarView.BedroomFilter.click || firedEvent == SearchBarView.PropertyTypeFilter.click) {
                // matched holds the record only if it is a SearchBarFilterClickEvent, so other
                // record types fall through without a hit. The record's display mode is passed
                // along with its event.
                matched = if (value as? SearchBarFilterClickEvent != null) {
                    value
                } else {
                    null
                }
                matched?.let { (it as SearchBarFilterClickEvent).event as Event }?.let {
                    GaEventsHelper.buildSearchBarFilterEvents(
                        it,
                        (matched as SearchBarFilterClickEvent).displayMode
                    )
                }?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == SearchBarView.BedroomFilter.Dialog.Done.click || firedEvent == SearchBarView.PriceFilter.Dialog.Done.click) {
                // Done clicks in the dialogs use the same builder as the filter chips, fed from a
                // SearchBarFilterDialogDoneClickEvent.
                matched = if (value as? SearchBarFilterDialogDoneClickEvent != null) {
                    value
                } else {
                    null
                }
                matched?.let { (it as SearchBarFilterDialogDoneClickEvent).event as Event }
                    ?.let {
                        GaEventsHelper.buildSearchBarFilterEvents(
                            it,
                            (matched as SearchBarFilterDialogDoneClickEvent).displayMode
                        )
                    }?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == SearchBarView.BellIcon.Save.click || firedEvent == SearchBarView.BellIcon.Remove.click) {
                // For the bell icon save and remove actions, the display mode goes into the event,
                // and the record's search criteria decide a SearchType hit dimension.
                matched = if (value as? SearchBarBellIconClickEvent != null) {
                    value
                } else {
                    null
                }
                matched?.let { (it as SearchBarBellIconClickEvent).event as Event }
                    ?.let {
                        GaEventsHelper.buildSearchBarBellIconClickEvents(
                            it,
                            (matched as SearchBarBellIconClickEvent).displayMode
                        )
                    }?.let { buildSearchBarBellIconClickEvents ->
                    GaEventsHelper.getLocationSearchType((matched as SearchBarBellIconClickEvent).searchCriteria)
                        ?.let { searchType ->
                            synchronized(hitLevelDimensions) {
                                // The dimension is stored before addEvent, so it is present when
                                // sendEvent builds the next GaEvent, which then clears it. When
                                // getLocationSearchType returns null, the dimension is left unset
                                // and the event is still added.
                                hitLevelDimensions.put(GaCustomDimension.SearchType, searchType)
                            }
                        }
                    addEvent(buildSearchBarBellIconClickEvents)
                }
            } else if (firedEvent == Search.MapView.Marker.click) {
                // Marker taps in the full map and in the split-pane map both send
                // SEARCH_MAP_MARKER_CLICK, labelled with the type of a non-null listing.
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        Event.SEARCH_MAP_MARKER_CLICK,
                        (value as MapViewMarkerClickEvent).listing.listingType
                    )
                )
            } else if (firedEvent == Search.SplitPane.MapView.Marker.click) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        Event.SEARCH_MAP_MARKER_CLICK,
                        (value as MapViewMarkerClickEvent).listing.listingType
                    )
                )
            } else if (firedEvent == Search.MapView.Vitals.Project.impression || firedEvent == Search.MapView.Vitals.PropertyInProject.impression || firedEvent == Search.MapView.Vitals.Property.impression) {
                // Impressions for project, property-in-project and property vitals cards collapse
                // into one GA event per pane. The event is labelled by the listing type, which is
                // null when the card has no listing.
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        Event.SEARCH_MAP_VITALS_IMPRESSION,
                        (value as MapVitalCardImpressionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.SplitPane.MapView.Vitals.PropertyInProject.impression || firedEvent == Search.SplitPane.MapView.Vitals.Project.impression || firedEvent == Search.SplitPane.MapView.Vitals.Property.impression) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        Event.SPLIT_PANE_SEARCH_MAP_VITALS_IMPRESSION,
                        (value as MapVitalCardImpressionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.MapView.Vitals.Project.click || firedEvent == Search.MapView.Vitals.PropertyInProject.click || firedEvent == Search.MapView.Vitals.Property.click) {
                // Vitals card clicks follow the impression pattern, using a
                // MapVitalCardInteractionEvent record.
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        Event.SEARCH_MAP_VITALS_CLICK,
                        (value as MapVitalCardInteractionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.MapView.Vitals.swipe) {
                // Swipe records must carry a listing; its type is read directly, without a null
                // check.
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        Event.SEARCH_MAP_VITALS_SWIPE,
                        (value as MapViewVitalsScrollEvent).listing.listingType
                    )
                )
            } else if (firedEvent == ListMapToggleView.click) {
                // The GA event is chosen from targetDisplayMode: LIST gives TOGGLE_MAP_VIEW_CLICK
                // and MAP gives TOGGLE_LIST_VIEW_CLICK. Any other mode, such as LIST_MAP, sends no
                // event.
                when ((value as ToggleViewClickEvent).targetDisplayMode) {
                    DisplayMode.LIST -> Event.TOGGLE_MAP_VIEW_CLICK
                    DisplayMode.MAP -> Event.TOGGLE_LIST_VIEW_CLICK
                    else -> null
                }?.let { searchEvent ->
                    GaEventsHelper.buildEvent(searchEvent)?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
                }

                // Only while the current screen record is the search view is a screen hit also
                // added, named after the target mode. For example, switching to MAP adds the event
                // above and then a GaScreen named Search results - map.
                if (domainTrackingContext.screenViewRecords?.current?.screen == Screen.SEARCH_VIEW) {
                    matched = when ((value as ToggleViewClickEvent).targetDisplayMode) {
                        DisplayMode.LIST -> GaScreen("Search results - list")
                        DisplayMode.MAP -> GaScreen("Search results - map")
                        else -> null
                    }
                    matched?.let { addEvent(it) }
                }
            } else if (firedEvent == Search.MapView.Toolbar.AroundMe.click) {
                // The map toolbar and gesture branches below map one domain constant each to a
                // fixed GA event.
                GaEventsHelper.buildEvent(Event.SEARCH_MAP_AROUND_ME_CLICK)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.MapView.Toolbar.Layer.Standard.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_MAP_LAYER_STANDARD_CLICK)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.MapView.Toolbar.Layer.Satellite.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_MAP_LAYER_SATELLITE_CLICK)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.MapView.Toolbar.Layer.Hybrid.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_MAP_LAYER_HYBRID_CLICK)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.MapView.Toolbar.FingerSearch.click) {
                // A finger search click passes the button's current status to the helper. The
                // record must be a MapToolbarItemStatusClickEvent, and it is only read when it has
                // a non-null event.
                value?.event?.let {
                    GaEventsHelper.buildFingerSearchClickEvent(
                        Event.SEARCH_MAP_FINGER_SEARCH_CLICK,
                        (value as MapToolbarItemStatusClickEvent).currentButtonStatus
                    )
                }?.let { buildFingerSearchClickEvent ->
                    addEvent(buildFingerSearchClickEvent)
                }
            } else if (firedEvent == Search.MapView.Toolbar.FingerSearch.draw) {
                GaEventsHelper.buildEvent(Event.SEARCH_MAP_FINGER_SEARCH_DRAW)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.MapView.Toolbar.Lock.click) {
                // A lock click also reports the button status, but the helper's result is added
                // without a null check.
                addEvent(
                    GaEventsHelper.buildMapLockClickEvent(
                        Event.SEARCH_MAP_LOCK_CLICK,
                        (value as MapToolbarItemStatusClickEvent).currentButtonStatus
                    )
                )
            } else if (firedEvent == Search.MapView.Toolbar.SearchOutsideCatchment.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_MAP_SEARCH_OUTSIDE_CATCHMENT_CLICK)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Search.MapView.pan) {
                GaEventsHelper.buildEvent(Event.SEARCH_MAP_PAN)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.MapView.zoom) {
                GaEventsHelper.buildEvent(Event.SEARCH_MAP_ZOOM)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.ListView.Project.impression || firedEvent == Search.ListView.Property.impression || firedEvent == Search.ListView.PropertyInProject.impression) {
                // List impressions and clicks reuse the record's own event as the GA event, so
                // each of the three card kinds keeps its own action. The listing type may be null.
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event,
                        (value as ListingViewImpressionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.SplitPane.ListView.Project.impression || firedEvent == Search.SplitPane.ListView.Property.impression || firedEvent == Search.SplitPane.ListView.PropertyInProject.impression) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event,
                        (value as ListingViewImpressionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.Recommendation.ListView.Project.impression || firedEvent == Search.Recommendation.ListView.Property.impression || firedEvent == Search.Recommendation.ListView.PropertyInProject.impression) {
                // Recommendation records use their own record classes but go through the same
                // builder as the list cards.
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event,
                        (value as RecommendationListingViewImpressionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.SplitPane.Recommendation.ListView.Project.impression || firedEvent == Search.SplitPane.Recommendation.ListView.Property.impression || firedEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.impression) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event,
                        (value as RecommendationListingViewImpressionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.ListView.Project.click || firedEvent == Search.ListView.Property.click || firedEvent == Search.ListView.PropertyInProject.click) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event,
                        (value as ListingViewInteractionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.SplitPane.ListView.Project.click || firedEvent == Search.SplitPane.ListView.Property.click || firedEvent == Search.SplitPane.ListView.PropertyInProject.click) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event,
                        (value as ListingViewInteractionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.Recommendation.ListView.Project.click || firedEvent == Search.Recommendation.ListView.Property.click || firedEvent == Search.Recommendation.ListView.PropertyInProject.click) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event,
                        (value as RecommendationListingViewInteractionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.SplitPane.Recommendation.ListView.Project.click || firedEvent == Search.SplitPane.Recommendation.ListView.Property.click || firedEvent == Search.SplitPane.Recommendation.ListView.PropertyInProject.click) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event,
                        (value as RecommendationListingViewInteractionEvent).listing?.let {
                            it.listingType
                        })
                )
            } else if (firedEvent == Search.ListView.scroll) {
                // Scroll records carry a non-null listing, whose type labels
                // SEARCH_RESULTS_LISTVIEW_SCROLL.
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        Event.SEARCH_RESULTS_LISTVIEW_SCROLL,
                        (value as ListingCardScrollEvent).listing.listingType
                    )
                )
            } else if (firedEvent == PropertyDetails.VirtualTourButton.click || firedEvent == PropertyDetails.Price.impression || firedEvent == PropertyDetails.InAppReview.impression || firedEvent == PropertyDetails.MonthlyPayment.click || firedEvent == PropertyDetails.Description.ReadMore.click || firedEvent == PropertyDetails.Description.ReadLess.click || firedEvent == PropertyDetails.Inspection.Add.click || firedEvent == PropertyDetails.Inspection.RemoveTime.click || firedEvent == PropertyDetails.Inspection.InspectionCTAViewVideo.click || firedEvent == PropertyDetails.Schools.ViewSchools.click || firedEvent == PropertyDetails.Schools.HideSchools.click || firedEvent == PropertyDetails.MarketInsight.View.click || firedEvent == PropertyDetails.MarketInsight.Close.click || firedEvent == PropertyDetails.Locations.AddLocations.click || firedEvent == PropertyDetails.Locations.SaveLocation.click || firedEvent == PropertyDetails.Locations.ResetLocations.click || firedEvent == PropertyDetails.DLF.DLFBorrowingPower.click || firedEvent == PropertyDetails.DLF.DLFCompareHomeLoans.click || firedEvent == PropertyDetails.DLF.DLFRequestCallback.click || firedEvent == PropertyDetails.OpenPrivacyPolicyLink.click || firedEvent == PropertyDetails.DLF.DLFRepaymentCalculator.click || firedEvent == PropertyDetails.ReportListing.click || firedEvent == PropertyDetails.ReportListing.impression) {
                // Property details actions that need no extra data forward the fired event as it
                // is.
                GaEventsHelper.buildEvent(value?.event as Event)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == PropertyDetails.Gallery.click || firedEvent == PropertyDetails.Gallery.Video.click || firedEvent == PropertyDetails.Gallery.FloorPlan.click || firedEvent == PropertyDetails.Inspection.SaveTime.click || firedEvent == PropertyDetails.SOI.View.click || firedEvent == PropertyDetails.SOI.Download.click || firedEvent == PropertyDetails.MapView.click || firedEvent == PropertyDetails.Inspection.View.click || firedEvent == PropertyDetails.AddNotes.click) {
                // These property details actions also pass isSplitPane(), which is computed from
                // the previous screen record at the moment the event fires.
                GaEventsHelper.buildEvent(value?.event as Event, isSplitPane())?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == PropertyDetails.Inspection.RequestPrivateInspection.click || firedEvent == PropertyDetails.Inspection.RequestOnlineInspection.click || firedEvent == PropertyDetails.DLF.OpenDLFLink.click || firedEvent == PropertyDetails.SOI.Disclaimer.click) {
                // When the property details have no listing type, FOR_SELL is used, so these hits
                // always carry a listing type.
                addEvent(
                    GaEventsHelper.buildPropertyDetailsEventWithListingType(
                        value?.event as Event,
                        (value as PropertyDetailsClickEvent).propertyDetails.listingType
                            ?: Listing.ListingType.FOR_SELL
                    )
                )
            } else if (firedEvent == PropertyDetails.Agency.ViewProfile.click || firedEvent == PropertyDetails.Agent.ViewProfile.click || firedEvent == PropertyDetails.Shared.Icon.click || firedEvent == PropertyDetails.Shared.SocialMedia.click) {
                // These actions use the same FOR_SELL fallback and also pass the split-pane flag.
                addEvent(
                    GaEventsHelper.buildPropertyDetailsEventWithListingType(
                        value?.event as Event,
                        (value as PropertyDetailsClickEvent).propertyDetails.listingType
                            ?: Listing.ListingType.FOR_SELL, isSplitPane()
                    )
                )
            } else if (firedEvent == PropertyDetails.Agent.Sms.click || firedEvent == PropertyDetails.Agent.Call.click) {
                // Agent SMS and call read the type from a PDAgentClickEvent's listing, with no
                // fallback.
                addEvent(
                    GaEventsHelper.buildPropertyDetailsEventWithListingType(
                        value?.event as Event,
                        (value as PDAgentClickEvent).listing.listingType, isSplitPane()
                    )
                )
            } else if (firedEvent == PropertyDetails.Agent.Enquiry.click) {
                // The enquiry count from the record is passed along with the type and the
                // split-pane flag. After the cast above, value is smart-cast, so count needs no
                // second cast.
                addEvent(
                    GaEventsHelper.buildPropertyDetailsEnquiryEvent(
                        Event.PD_AGENT_EMAIL_CLICK,
                        (value as PropertyDetailsEmailEnquiryClickEvent).listing.listingType,
                        value.count,
                        isSplitPane()
                    )
                )
            } else if (firedEvent == PropertyDetails.AutoShortlisted.AddToPlanner.click || firedEvent == PropertyDetails.AutoShortlisted.SaveNotes.click || firedEvent == PropertyDetails.AutoShortlisted.SendAgentEnquiry.click || firedEvent == PropertyDetails.AutoShortlisted.SharePropertyPromote.click || firedEvent == PropertyDetails.AutoShortlisted.AddToCalendar.click) {
                // Auto-shortlist actions are sent only for PropertyAutoShortlistEvent records;
                // records of other types are dropped.
                if (value as? PropertyAutoShortlistEvent != null) {
                    addEvent(GaEventsHelper.buildAutoShortlistEvent(value?.event as Event))
                }
            } else if (firedEvent == Search.EmptyCard.impression) {
                // Empty-result and recommendation-header records carry a listing type directly
                // rather than through a listing.
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event, (value as SearchEmptyResultEvent).listingType
                    )
                )
            } else if (firedEvent == Search.Recommendation.Header.impression) {
                addEvent(
                    GaEventsHelper.buildEventForActionWithListingType(
                        value?.event as Event, (value as RecommendationHeaderEvent).listingType
                    )
                )
            } else if (firedEvent is OwnerTabEvents) {
                // This branch matches by type, not by equality, so every OwnerTabEvents value
                // reaches buildOwnerEvent, provided no earlier branch took it first.
                addEvent(GaEventsHelper.buildOwnerEvent(value?.event as OwnerTabEvents))
            } else if (firedEvent == Notifications.DeleteNotificationUndo.click) {
                // The notification list and tray actions map one constant each to a fixed GA
                // event.
                GaEventsHelper.buildEvent(Event.NOTIFICATION_DELETE_UNDO)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Notifications.DeleteAllNotification.click) {
                GaEventsHelper.buildEvent(Event.NOTIFICATION_LIST_MENU_DELETE_ALL_NOTIFICATION)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Notifications.MarkAllAsRead.click) {
                GaEventsHelper.buildEvent(Event.NOTIFICATION_LIST_MENU_MARK_ALL_NOTIFICATION_READ)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Notifications.ListCard.swipe) {
                GaEventsHelper.buildEvent(Event.NOTIFICATION_DELETE)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Notifications.ListCard.click) {
                // Opening a notification from the list, or from the tray below, sends the
                // notification type with a GA event specific to where it was opened. Records that
                // are not a NotificationOpenedEvent send nothing.
                matched = if (value as? NotificationOpenedEvent != null) {
                    value
                } else {
                    null
                }
                matched?.let {
                    GaEventsHelper.buildNotificationOpenedEvent(
                        Event.NOTIFICATION_OPENED_FROM_NOTIFICATION_SCREEN,
                        (matched as NotificationOpenedEvent).notificationType
                    )
                }?.let { buildNotificationOpenedEvent ->
                    addEvent(buildNotificationOpenedEvent)
                }
            } else if (firedEvent == Notifications.OpenNotificationSetting.click) {
                GaEventsHelper.buildEvent(Event.NOTIFICATION_LIST_MENU_OPEN_NOTIFICATION_SETTINGS)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Notifications.StatusBar.post) {
                GaEventsHelper.buildEvent(Event.NEW_NOTIFICATION_POSTED_ON_SYSTEM_TRAY)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Notifications.ListCard.impression) {
                GaEventsHelper.buildEvent(Event.NEW_NOTIFICATION_LIST_CARD_IMPRESSION)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Notifications.StatusBar.click) {
                matched = if (value as? NotificationOpenedEvent != null) {
                    value
                } else {
                    null
                }
                matched?.let {
                    GaEventsHelper.buildNotificationOpenedEvent(
                        Event.NOTIFICATION_OPENED_FROM_SYSTEM_TRAY,
                        (matched as NotificationOpenedEvent).notificationType
                    )
                }?.let { buildNotificationOpenedEvent ->
                    addEvent(buildNotificationOpenedEvent)
                }
            } else if (firedEvent == Notifications.TurnOnNotificationsCTA.click) {
                GaEventsHelper.buildEvent(Event.NOTIFICATION_TURN_ON_NOTIFICATIONS)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Notifications.BackToLastSearchCTA.click) {
                GaEventsHelper.buildEvent(Event.NOTIFICATION_BACK_TO_LAST_SEARCH)?.let {
                    addEvent(
                        it
                    )
                }
            } else if (firedEvent == Notifications.ExploreMorePropertiesCTA.click) {
                GaEventsHelper.buildEvent(Event.NOTIFICATION_EXPLORE_MORE_PROPERTIES)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == SavedSearches.BackToSearchCTA.click || firedEvent == SavedSearches.Screen.impression || firedEvent == SavedSearches.RecentSearchItem.delete || firedEvent == SavedSearches.RecentSearchItem.ToggleUpdate.on || firedEvent == SavedSearches.RecentSearchItem.ToggleUpdate.off || firedEvent == SavedSearches.RecentSearchItem.ConfirmationDialog.positiveButtonClick || firedEvent == SavedSearches.RecentSearchItem.ConfirmationDialog.impression || firedEvent == SavedSearches.RecentSearchItem.ToggleUpdate.ConfirmationDialog.impression || firedEvent == SavedSearches.RecentSearchItem.ToggleUpdate.ConfirmationDialog.positiveButtonClick || firedEvent == SavedSearches.SavedSearchItem.Update.disable || firedEvent == SavedSearches.SavedSearchItem.Update.ConfirmationDialog.impression || firedEvent == SavedSearches.SavedSearchItem.Update.ConfirmationDialog.positiveButtonClick || firedEvent == SavedSearches.SavedSearchItem.ConfirmationDialog.impression || firedEvent == SavedSearches.SavedSearchItem.ConfirmationDialog.positiveButtonClick) {
                // Saved-searches screen actions forward the fired event unchanged.
                GaEventsHelper.buildEvent(value?.event as Event)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == SavedSearches.RecentSearchItem.click || firedEvent == SavedSearches.SavedSearchItem.click) {
                // Tapping a recent or saved search sends the record's own event. As with the bell
                // icon, it first sets the SearchType hit dimension when the criteria yield one. A
                // record of another type sends nothing.
                matched = value as? SavedSearchEvent

                val buildEvent = matched?.let {
                    (GaEventsHelper.buildEvent((it as SavedSearchEvent).event as Event))
                }

                buildEvent?.let { savedSearchEvent ->
                    GaEventsHelper.getLocationSearchType((matched as SavedSearchEvent).searchCriteria)
                        ?.let { searchType ->
                            synchronized(hitLevelDimensions) {
                                hitLevelDimensions.put(GaCustomDimension.SearchType, searchType)
                            }
                        }
                    addEvent(savedSearchEvent)
                }
            } else if (firedEvent == LocationSearch.SearchBar.click) {
                // Location search bar clicks depend on the search view's current display mode:
                // LIST gives the list event, and any other mode gives the map event. With no view
                // state or no mode, nothing is sent.
                domainTrackingContext.viewStates.searchViewState?.currentDisplayMode?.let { mode ->
                    val event =
                        if (mode == DisplayMode.LIST) Event.SEARCH_LOCATION_CLICK_LIST else Event.SEARCH_LOCATION_CLICK_MAP
                    GaEventsHelper.buildEvent(event)?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
                }
            } else if (firedEvent == LocationSearch.ToggleSurroundingSuburb.click) {

                // The toggle's new state picks the ON or OFF event; a record of another type sends
                // nothing.
                matched =
                    if (value as? LocationSurroundingSuburbToggleEvent != null) value else null

                if (matched != null) {
                    val event = if ((matched as LocationSurroundingSuburbToggleEvent).surroundingSuburb) {
                        Event.SEARCH_LOCATION_TOGGLE_SURROUNDING_SUBURB_ON
                    } else {
                        Event.SEARCH_LOCATION_TOGGLE_SURROUNDING_SUBURB_OFF
                    }

                    GaEventsHelper.buildEvent(event)?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
                }
            } else if (firedEvent == LocationSearch.AroundMe.click) {
                // Each location search entry point below maps to a fixed event and reads nothing
                // from the record.
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_AROUND_ME)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == LocationSearch.ByAddress.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_BY_ADDRESS)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == LocationSearch.ByLocation.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_BY_LOCATION)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == LocationSearch.ByAddressSuggestion.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_BY_ADDRESS_SUGGESTION)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == LocationSearch.ByLocationSuggestion.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_BY_LOCATION_SUGGESTION)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == LocationSearch.SchoolSuggestion.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_BY_SCHOOL_SUGGESTION)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == LocationSearch.ProjectSuggestion.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_BY_PROJECT_SUGGESTION)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == LocationSearch.RecentSearch.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_RECENT)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == LocationSearch.QRCode.click) {
                GaEventsHelper.buildEvent(Event.SEARCH_LOCATION_QR_CODE)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == LocationSearch.SearchIcon.click) {
                // The search icon sends SEARCH_LOCATION_DELIVERED with the display mode and the
                // criteria's listing type, which is null when the criteria are null.
                matched = if (value as? LocationSearchButtonEvent != null) {
                    value
                } else {
                    null
                }

                if (matched != null) {
                    addEvent(
                        GaEventsHelper.buildSearchIconClickInLocationSearch(
                            Event.SEARCH_LOCATION_DELIVERED,
                            (matched as LocationSearchButtonEvent).displayMode,
                            (matched as LocationSearchButtonEvent).searchCriteria?.listingType
                        )
                    )
                }
            } else if (firedEvent == Shortlist.Tab.click) {
                // Shortlist tab, filter and sort menu records must be of the cast type. The helper
                // turns the category, filter or sort into an event and may return null, in which
                // case nothing is added.
                GaEventsHelper.buildShortlistTabEvent((value as ShortlistTabClickEvent).category)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Shortlist.Filter.click) {
                GaEventsHelper.buildShortlistFilterEvent((value as ShortlistClickEvent).shortlistFilter)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Shortlist.SortBy.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_SORTBY_CLICK)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.SortBy.Menu.click) {
                GaEventsHelper.buildShortlistSortByMenuEventMap((value as ShortlistSortMenuClickEvent).sort)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Shortlist.Share.InvitePartner.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_INVITE_PARTNER)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.Share.InvitePartnerNotNow.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_INVITE_PARTNER_NOT_NOW)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Shortlist.Share.OpenInvite.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_OPEN_SHARED_INVITE)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.Share.InviteAgain.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_SHARED_INVITE_AGAIN)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.Share.SentInvite.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_SENT_SHARED_INVITE)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.Share.Change.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_SHARED_CHANGE)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.Share.ChangeIcon.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_SHARED_CHANGE_ICON)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.Share.RemovePartner.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_REMOVE_SHARED_PARTNER)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.PropertyNotes.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_PROPERTY_NOTES_CLICK)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.PropertyNotes.Start.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_START_NOTE_CLICK)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.PropertyNotes.Added.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_ADDED_NOTES)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Shortlist.ListMapToggleView.click) {
                // Shortlist view toggle and property view clicks pass only the display mode.
                GaEventsHelper.buildShortlistViewToggleEvent((value as ShortlistViewToggleClickEvent).displayMode)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Shortlist.PropertyView.click) {
                GaEventsHelper.buildShortlistPropertyViewEvent((value as ShortlistPropertyViewClickEvent).displayMode)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == Shortlist.InspectionPlanner.click) {
                GaEventsHelper.buildEvent(Event.SHORTLIST_INSPECTION_PLANNER_VIEWED)
                    ?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
            } else if (firedEvent == BottomNavigation.Search.click) {
                // Each bottom navigation tab has its own GA event.
                GaEventsHelper.buildEvent(Event.BOTTOM_NAV_SEARCH_TAB_CLICKED)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == BottomNavigation.Shortlist.click) {
                GaEventsHelper.buildEvent(Event.BOTTOM_NAV_SHORTLIST_TAB_CLICKED)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == BottomNavigation.SavedSearch.click) {
                GaEventsHelper.buildEvent(Event.BOTTOM_NAV_SAVED_SEARCH_TAB_CLICKED)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == BottomNavigation.Owners.click) {
                GaEventsHelper.buildEvent(Event.BOTTOM_NAV_OWNERS_TAB_CLICKED)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == BottomNavigation.More.click) {
                GaEventsHelper.buildEvent(Event.BOTTOM_NAV_MORE_TAB_CLICKED)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == NewProperties.SeeAllResultsButton.impression) {
                // New properties screen events go through buildNewListingsEvent with a
                // ContextDataNewPropertiesScreenEvent instead of an Event.
                addEvent(
                    GaEventsHelper.buildNewListingsEvent(
                        ContextDataNewPropertiesScreenEvent.NP_SEE_ALL_RESULTS_IMPRESSION
                    )
                )
            } else if (firedEvent == NewProperties.SeeAllResultsButton.click) {
                addEvent(
                    GaEventsHelper.buildNewListingsEvent(
                        ContextDataNewPropertiesScreenEvent.NP_SEE_ALL_RESULTS_BUTTON_CLICK
                    )
                )
            } else if (firedEvent == NewProperties.SeeAllResultsIcon.click) {
                addEvent(
                    GaEventsHelper.buildNewListingsEvent(
                        ContextDataNewPropertiesScreenEvent.NP_SEE_ALL_RESULTS_ICON_CLICK
                    )
                )
            } else if (firedEvent == OffMarketPropertyDetails.Shared.SharedIcon.click || firedEvent == OffMarketPropertyDetails.Shared.ShareModal.click || firedEvent == OffMarketPropertyDetails.MapView.click || firedEvent == OffMarketPropertyDetails.MapView.Directions.click || firedEvent == OffMarketPropertyDetails.MapView.StreetView.click || firedEvent == OffMarketPropertyDetails.Agent.Call.click || firedEvent == OffMarketPropertyDetails.Agent.Sms.click || firedEvent == OffMarketPropertyDetails.Agent.Enquiry.click || firedEvent == OffMarketPropertyDetails.GalleryViewCard.click || firedEvent == OffMarketPropertyDetails.GalleryViewCard.FloorPlanIcon.click || firedEvent == OffMarketPropertyDetails.OptOut.click || firedEvent == OffMarketPropertyDetails.ReportListing.click || firedEvent == OffMarketPropertyDetails.ReportListing.impression) {
                // Off-market details actions without extra data forward the fired event.
                GaEventsHelper.buildEvent(value?.event as Event)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == OffMarketPropertyDetails.ListingStatus.InMarketListing.click || firedEvent == OffMarketPropertyDetails.ListingStatus.SimilarListings.click) {
                // Listing status links add the status taken from an OffMarketListingStatusEvent;
                // records of other types send nothing.
                matched = if (value as? OffMarketListingStatusEvent != null) {
                    value
                } else {
                    null
                }
                val event = matched?.let {
                    (GaEventsHelper.buildOffMarketListingStatusEvent(
                        value?.event as Event,
                        (matched as OffMarketListingStatusEvent).listingStatus
                    ))
                }
                event?.let {
                    addEvent(it)
                }
            } else if (firedEvent == OffMarketDigest.PropertyDetail.click || firedEvent == OffMarketDigest.PropertyDetail.impression || firedEvent == OffMarketDigest.ErrorScreen.impression) {
                GaEventsHelper.buildEvent(value?.event as Event)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == DeepLink.resolve) {

                // This local event shadows the outer one, and only an off-market target fills it.
                var event: GaEvent? = null

                matched = if (value as? DeepLinkEvent != null) value else null

                // An off-market property details target sends an event carrying the pre-market id,
                // which is null when the target has no off-market metadata.
                if ((matched as? DeepLinkEvent)?.navigationData?.target?.identifier == NavigationTargetIdentifier.OffMarketPropertyDetails) {
                    event =
                        GaEventsHelper.buildOffMarketDeepLinkEvent((matched as? DeepLinkEvent)?.navigationData?.target?.offMarketMetadata?.preMarketId)
                }

                event?.let { addEvent(it) }
                // Independently of the branch above, a URL accepted by TrackingUtils.isValidUrl
                // adds a campaign hit. One deep link can therefore add two hits, with the
                // off-market event first.
                if ((matched as? DeepLinkEvent)?.let { TrackingUtils.isValidUrl(it.navigationData.url) } == true) {
                    GaEventsHelper.buildTrackingCampaign((matched as DeepLinkEvent).navigationData.url)
                } else {
                    null
                }?.let { buildTrackingCampaign ->
                    addEvent(buildTrackingCampaign)
                }
            } else if (firedEvent == Registration.SmartLockOption.click || firedEvent == Registration.Google.SignIn.click || firedEvent == Registration.Google.SignUp.click || firedEvent == Registration.Facebook.SignIn.click || firedEvent == Registration.Facebook.SignUp.click || firedEvent == Registration.Email.SignIn.click || firedEvent == Registration.Email.SignUp.click || firedEvent == Registration.NoAccountSignUp.click || firedEvent == Registration.HaveAccountLogin.click || firedEvent == Registration.ForgotPassword.click || firedEvent == Registration.SubmitForgotPasswordForm.click || firedEvent == Registration.NoAccountSignUp.click || firedEvent == Registration.Logout.click) {
                // Registration actions forward the fired event.
                GaEventsHelper.buildEvent(value?.event as Event)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Registration.LoginSuccess.click) {
                matched = if (value as? LoginSuccessEvent != null) {
                    value
                } else {
                    null
                }
                // A login success carries the login method, and the outer event variable is reused
                // to hold the result.
                event = matched?.let {
                    (GaEventsHelper.buildLoginSuccessEvent(
                        Event.REGISTRATION_LOGIN_SUCCESS,
                        (matched as LoginSuccessEvent).loginMethod
                    ))
                }

                event?.let { addEvent(it) }
            } else if (firedEvent == Registration.CustomLogin.impression) {
                matched = if (value as? CustomLoginImpressionEvent != null) {
                    value
                } else {
                    null
                }
                // Custom login impressions pass the record's customScreen; records of other types
                // send nothing.
                event = (matched as? CustomLoginImpressionEvent)?.let {
                    GaEventsHelper.buildCustomLoginImpressionEvent(
                        Event.CUSTOM_LOGIN,
                        it.customScreen
                    )
                }

                event?.let { addEvent(it) }
            } else if (firedEvent == ProjectDetails.EnquiryForm.GetBrochureButton.click) {
                // The brochure button is only tracked when the record is a
                // ListingDetailsEventRecord.
                if (value as? ListingDetailsEventRecord != null) {
                    GaEventsHelper.buildEvent(value?.event as Event)?.let { buildEvent ->
                        addEvent(buildEvent)
                    }
                }
            } else if (firedEvent == ProjectDetails.Description.BrochureButton.click || firedEvent == ProjectDetails.ReportListing.click || firedEvent == ProjectDetails.ReportListing.impression || firedEvent == ProjectDetails.School.SchoolRowItem.click) {
                GaEventsHelper.buildEvent(value?.event as Event)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.ListView.SchoolCard.impression) {
                GaEventsHelper.buildEvent(value?.event as Event)?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == Search.ListView.SchoolCard.click || firedEvent == Search.MapView.Vitals.School.click) {
                // School card clicks in the list and in the map pass the school's search mode. The
                // property details school item below passes the listing type to the same builder
                // instead.
                matched = if (value as? SchoolCardViewClickEvent != null) value else null
                matched?.let {
                    GaEventsHelper.buildSchoolCardClickEvent(
                        value?.event as Event,
                        (matched as SchoolCardViewClickEvent).school.searchMode
                    )
                }?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            } else if (firedEvent == PropertyDetails.Schools.SchoolItem.click) {
                // The property details record supplies the listing type, and records of other
                // types send nothing.
                matched = if (value as? PropertyDetailsSchoolItemClickEvent != null) value else null
                matched?.let {
                    GaEventsHelper.buildSchoolCardClickEvent(
                        value?.event as Event,
                        (matched as
                                PropertyDetailsSchoolItemClickEvent).propertyDetails.listingType
                    )
                }?.let { buildEvent ->
                    addEvent(buildEvent)
                }
            }
        }
    }

    /**
     * Converts each handed-over object into a hit. The three type checks are separate ifs rather
     * than one chain, and objects of any other type are skipped.
     */
    override fun sendEvent(events: List<Any>) {
        events.forEach { event ->
            if (event is GaScreen) {
                // For a GaScreen, the name is set on the Tracker, which keeps it for later hits as
                // well, and a screen view hit is sent. A null name leaves the previous screen name
                // in place, but the hit is still sent.
                HitBuilders.ScreenViewBuilder().apply {
                    event.name?.let {
                        tracker.setScreenName(event.name)
                    }
                    Timber.d("GaTracker: screen: " + event.name)
                }.build().also {
                    tracker.send(it)
                }
            }

            // For a campaign hit, the category and campaign parameters are applied only when both
            // the category and the campaign URL are present. setCampaignParamsFromUrl reads the
            // standard campaign query parameters from that URL.
            if (event is GaTrackingCampaign) {
                HitBuilders.EventBuilder().apply {
                    event.action?.let {
                        setAction(event.action)
                    }

                    event.category?.let {
                        event.campaignUrl?.let {
                            setCategory(event.category)
                                ?.setCampaignParamsFromUrl(event.campaignUrl)
                        }
                    }
                }.build().also {
                    tracker.send(it)
                }
            }

            // For a GaEvent, the action, label, category and value are copied when present. All
            // hit-level and session-level dimensions are added next, and the experiment string
            // last.
            if (event is GaEvent) {
                val eventBuilder =
                    HitBuilders.EventBuilder().apply {
                        event.action?.let {
                            setAction(event.action)
                        }
                        event.label?.let {
                            setLabel(event.label)
                        }

                        event.category?.let {
                            setCategory(event.category)
                        }

                        // Hits whose category is exactly Impression are flagged as
                        // non-interaction, so GA does not count them as user engagement, for
                        // example in the bounce rate.
                        setNonInteraction(event.category == "Impression")

                        event.value?.let {
                            setValue(event.value!!.toLong())
                        }

                        // Each map is iterated under the same lock its writers in this class take,
                        // so a writer in this class cannot change it partway through the copy.
                        // Session dimensions are set after hit dimensions, so on a shared index
                        // the later value is the one kept.
                        synchronized(hitLevelDimensions) {
                            for ((key, value) in hitLevelDimensions.entries) {
                                setCustomDimension(key.index, value)
                            }
                        }

                        synchronized(sessionLevelDimensions) {
                            for ((key, value) in sessionLevelDimensions.entries) {
                                setCustomDimension(key.index, value)
                            }
                        }
                    }

                // Both experiment maps are locked, Firebase first, while they are merged. No
                // experiment dimension is set when both maps are empty.
                synchronized(firebaseExperimentDimension) {
                    synchronized(onStartExperimentDimension) {
                        getExperimentDimensionsAsString(
                            firebaseExperimentDimension,
                            onStartExperimentDimension
                        )
                    }
                }?.let {
                    eventBuilder.setCustomDimension(GaCustomDimension.ExperimentValues.index, it)
                }

                // build() copies the parameters into the hit before the hit-level map is cleared,
                // so clearing it does not change the hit about to be sent.
                eventBuilder.build().run {
                    Timber.d("GaTracker: %s", this)
                    // Hit-level dimensions only apply to the hit that was just built
                    synchronized(hitLevelDimensions) {
                        hitLevelDimensions.clear()
                    }
                    tracker.send(this)
                }
            }
        }
    }

    /**
     * Adds the event with the ListingCategory hit dimension set from listingType. The dimension is
     * put only when the helper returned an event, and always before addEvent, so a null build
     * leaves no dimension waiting for an unrelated event.
     */
    private fun buildAndAddEventWithListingTypeCd(
        event: Event,
        listingType: Listing.ListingType?
    ) {
        GaEventsHelper.buildEvent(event)?.let { buildEvent ->
            listingType?.let {
                addListingTypeAsDimension(it)
            }
            addEvent(buildEvent)
        }
    }

    /**
     * Stores the search mode derived from the listing type under ListingCategory, replacing any
     * earlier value. It stays until sendEvent builds the next GaEvent.
     */
    private fun addListingTypeAsDimension(listingType: Listing.ListingType) {
        synchronized(hitLevelDimensions) {
            hitLevelDimensions.put(
                GaCustomDimension.ListingCategory, GaEventsHelper.getSearchMode(
                    listingType
                )
            )
        }
    }

    /**
     * Reads the previous screen record, not the current one, and checks the view state matching
     * its kind: inspection planner, shortlist or search. For example, a previous
     * SearchScreenViewRecord with searchViewState.currentDisplayMode equal to LIST_MAP gives true.
     * Any other record type, a missing view state or another mode gives false.
     */
    private fun isSplitPane(): Boolean {
        val previousRecord: ScreenViewRecord? =
            domainTrackingContext.screenViewRecords.prev
        var isSplitView: Boolean? = null
        if (previousRecord as? InspectionScreenViewRecord != null) {
            isSplitView =
                domainTrackingContext.viewStates.inspectionPlannerViewState?.currentDisplayMode == DisplayMode.LIST_MAP
        } else if (previousRecord as? ShortlistScreenViewRecord != null) {
            isSplitView =
                domainTrackingContext.viewStates.shortlistViewState?.displayMode == DisplayMode.LIST_MAP
        } else if (previousRecord as? SearchScreenViewRecord != null) {
            isSplitView =
                domainTrackingContext.viewStates.searchViewState?.currentDisplayMode == DisplayMode.LIST_MAP
        }
        return isSplitView ?: false
    }

    /**
     * Clear and putAll run under one lock, so sendEvent never merges a half-replaced map.
     */
    private fun setFirebaseExperimentValues(firebaseExperimentValues: Map<String, String>?) {
        Timber.i("Gatracker firebase experiments' values loaded")
        synchronized(firebaseExperimentDimension) {
            firebaseExperimentDimension.clear()
            firebaseExperimentValues?.let {
                firebaseExperimentDimension.putAll(it)
            }
        }
    }

    /**
     * The map is rebuilt from scratch on each update. If two entries share an experiment name, the
     * later one wins, and a null list just empties the map.
     */
    private fun setOnStartExperiments(experimentData: List<ExperimentData>?) {
        Timber.i("OnStart experiments' values loaded")
        synchronized(onStartExperimentDimension) {
            onStartExperimentDimension.clear()
            experimentData?.let {
                for (data in experimentData) {
                    onStartExperimentDimension.put(data.experiment, data.value)
                }
            }
        }
    }

    /**
     * Merges both maps into one string of name_value pairs joined by semicolons, or returns null
     * when both maps are empty. The LinkedHashMap keeps Firebase names first and onStart names
     * after them. A name present in both keeps its Firebase position but takes the onStart value.
     * Within each source, the order follows ConcurrentHashMap iteration, which is not sorted.
     */
    private fun getExperimentDimensionsAsString(
        firebase: ConcurrentHashMap<String, String>,
        onStart: ConcurrentHashMap<String, String>
    ): String? {
        if (firebase.entries.size > 0 || onStart.entries.size > 0) {
            val values: StringBuilder = StringBuilder()

            val map = LinkedHashMap<String, String>()
            map.putAll(firebase)
            map.putAll(onStart)
            // For example, firebase {Banner=on} and onStart {Sort=b} give banner_on;sort_b. Names
            // are lowercased with the default locale, and values are kept as they are.
            for ((key, value) in map.entries) {
                values.append(key.lowercase(Locale.getDefault()))
                values.append("_")
                values.append(value)
                values.append(";")
            }
            // Drops the trailing semicolon. At least one pair was appended, because the merged map
            // cannot be empty once the check above passed.
            values.deleteCharAt(values.length - 1)
            return values.toString()
        }
        return null
    }

    companion object {
    }
}
