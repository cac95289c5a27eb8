/*
 * Builds the photo history screen from a list of property media. One load event splits the list
 * into photos and floor plans, groups each by year with the newest first, and works out the row
 * where the photo list should open. Tab events switch the selected tab in state. Screen views and
 * tab taps are sent to the tracking helper on the IO dispatcher, and the tab tap reads its values
 * back from the current state.
 */
package au.com.obtedex.researchui.presentation.viewmodel.homepriceguide

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaStateType
import au.com.obtedex.researchui.presentation.state.homepriceguide.PhotoHistoryEvent
import au.com.obtedex.researchui.presentation.state.homepriceguide.PhotoHistoryState
import au.com.obtedex.researchui.tracking.HPGTrackingEventHelper
import au.com.obtedex.tracking.core.event.EventTrackingType
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import java.util.Comparator
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class PhotoHistoryViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val hpgTrackingHelper: HPGTrackingEventHelper
) : BaseViewModel<PhotoHistoryEvent, PhotoHistoryState, Any>() {

    override fun createInitialState(): PhotoHistoryState = PhotoHistoryState()

    override fun handleEvent(event: PhotoHistoryEvent) {
        when (event) {
            is PhotoHistoryEvent.LoadInitialData -> {
                // Items without a date are dropped before grouping, which is why the date!! below
                // cannot fail. The reverse comparator puts the newest year first, and
                // getInitialScrollIndex walks the years in that order.
                val imagesByYear = event.allImages
                    .filter {
                        it.type == PropertyMediaStateType.PROPERTY && it.date != null
                    }
                    .groupBy { it.date!!.year }
                    .toSortedMap(Comparator.reverseOrder())

                // The index is computed from photos only, not floor plans, so it applies to the
                // photos list.
                val initialScrollIndex = getInitialScrollIndex(event.selectedPhotoYear, imagesByYear)
                setState {
                    copy(
                        images = imagesByYear,
                        initialScrollIndex = initialScrollIndex,
                        shouldSelectFloorPlansTab = event.shouldSelectFloorPlansTab,
                        floorPlans = event.allImages
                            .filter {
                                // Floor plans follow the same rule as photos: undated items are
                                // dropped, and the newest year comes first.
                                it.type == PropertyMediaStateType.FLOOR_PLAN && it.date != null
                            }
                            .groupBy { it.date!!.year }
                            .toSortedMap(Comparator.reverseOrder()),
                        propertyDetails = event.propertyDetails,
                        userAccount = event.userAccount
                    )
                }
                // Screen view tracking is sent only when property details are present; the load
                // still updates state without them.
                event.propertyDetails?.let {
                    submitScreenViewTracking(it, event.userAccount, event.shouldSelectFloorPlansTab)
                }
            }

            is PhotoHistoryEvent.SelectImagesTab -> {
                setState { copy(shouldSelectFloorPlansTab = false) }
                // Called after setState, and the tracking call reads uiState when it runs, so the
                // tab flag it reports comes from state at that time.
                submitPhotoHistoryTabClickEvent()
            }

            is PhotoHistoryEvent.SelectFloorPlansTab -> {
                setState { copy(shouldSelectFloorPlansTab = true) }
                submitPhotoHistoryTabClickEvent()
            }
        }
    }

    private fun getInitialScrollIndex(
        photoYear: Int,
        imageMap: Map<Int, List<PropertyMediaState>>
    ): Int {
        // A year of 0 means no photo year was selected
        if (photoYear == 0) {
            return 0
        }
        // Find the index of the year header for the selected year,
        // counting two extra rows for every preceding year
        var scrollIndex = 0
        // Years are walked in the map's own order, newest first for the map built by
        // LoadInitialData. Example: 2023 has 3 photos and 2021 has 1, with 2021 selected. 2023
        // does not match, so scrollIndex becomes 0 + 2 + 3 = 5; 2021 then matches and 5 is
        // returned. Selecting 2023 would return 0.
        imageMap.forEach {
            if (it.key == photoYear) {
                return scrollIndex
            }
            scrollIndex += (2 + it.value.size)
        }
        // A year not in the map opens the list at the top.
        return 0
    }

    private fun submitScreenViewTracking(
        propertyState: HomePriceGuidePropertyState,
        userAccount: UserAccount?,
        isFloorPlans: Boolean
    ) {
        // isFloorPlans is passed to the helper as isValue. The call is not awaited and its job is
        // not kept.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            hpgTrackingHelper.createPhotoHistoryScreenViewEvent(
                eventType = ScreenTrackingType.VIEW_PROPERTY_PHOTO_HISTORY_SCREEN,
                userAccount = userAccount,
                propertyState = propertyState,
                isValue = isFloorPlans
            )
        }
    }

    private fun submitPhotoHistoryTabClickEvent() {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // Reads uiState inside the coroutine, so the user, property details and tab flag come
            // from state at the time it runs. propertyDetails may be null here, unlike in the
            // screen view path.
            hpgTrackingHelper.createTapCard(
                eventType = EventTrackingType.TAP_PHOTO_HISTORY_TAB,
                userAccount = uiState.userAccount,
                propertyState = uiState.propertyDetails,
                isValue = uiState.shouldSelectFloorPlansTab
            )
        }
    }
}
