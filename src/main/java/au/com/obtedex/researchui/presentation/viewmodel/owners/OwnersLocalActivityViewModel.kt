/*
 * Runs the owners local-activity screen: it turns screen events into state changes through
 * setState and tracks the screen and its carousels. loadLocalActivity fetches the for-sale,
 * for-rent and sold carousels for a followed property through the use case. A successful load
 * stores the three lists with a fresh correlationId, and the tracking records read that id.
 * Carousel-viewed events are dropped until a correlationId exists, so they should come after a
 * successful load. Tracking work is launched on the IO dispatcher and reads uiState when the
 * coroutine runs, not when the event arrives.
 */
package au.com.obtedex.researchui.presentation.viewmodel.owners

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.network.util.ResultWrapper
import au.com.obtedex.ownersclient.businesslogic.state.PropertyCardState
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyLocalActivityUseCase
import au.com.obtedex.ownersclient.data.mapper.ClaimantMapper
import au.com.obtedex.ownersclient.data.mapper.PropertyMarketStatusMapper.mapToTrackingValue
import au.com.obtedex.researchui.presentation.screens.owners.OwnersDemandScreenParams
import au.com.obtedex.researchui.presentation.state.owners.OwnersLocalActivityScreenDialog
import au.com.obtedex.researchui.presentation.state.owners.OwnersLocalActivityScreenEvent
import au.com.obtedex.researchui.presentation.state.owners.OwnersLocalActivityScreenState
import au.com.obtedex.researchui.tracking.OwnersTrackingEventHelper
import au.com.obtedex.tracking.context.TrackingSubmissionV3
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import au.com.obtedex.utilities.util.GeneralHelper
import javax.inject.Inject
import kotlinx.coroutines.launch

class OwnersLocalActivityViewModel @Inject constructor(
  private val getFollowedPropertyLocalActivityUseCase: GetFollowedPropertyLocalActivityUseCase,
  val dispatcherProvider: DispatcherProvider,
  private val trackingSubmission: TrackingSubmissionV3
) : BaseViewModel<OwnersLocalActivityScreenEvent, OwnersLocalActivityScreenState, Any>() {

  /**
   * Uses default values only; OnReset calls this again to throw away lists, ids and dialogs.
   */
  override fun createInitialState(): OwnersLocalActivityScreenState = OwnersLocalActivityScreenState()

  /**
   * State events apply setState at once, while the tracking events each launch their own
   * coroutine.
   */
  override fun handleEvent(event: OwnersLocalActivityScreenEvent) {
    when (event) {
      is OwnersLocalActivityScreenEvent.StartLoadingLocalActivity -> sendViewAction(true)
      is OwnersLocalActivityScreenEvent.OnLoadingLocalActivitySuccess -> onLoadingLocalActivitySuccess(
        event.forSaleCards, event.forRentCards, event.soldCards
      )
      is OwnersLocalActivityScreenEvent.OnLoadingLocalActivityFailed -> onLoadingLocalActivityFailed()
      is OwnersLocalActivityScreenEvent.OnReset -> setState { createInitialState() }
      is OwnersLocalActivityScreenEvent.CarouselViewed -> submitCarouselViewedEvent(event.activityType)
      is OwnersLocalActivityScreenEvent.SaleCardViewed -> submitSaleCarouselItemViewedEvent(event.position)
      is OwnersLocalActivityScreenEvent.SoldCardViewed -> submitSoldCarouselItemViewedEvent(event.position)
      is OwnersLocalActivityScreenEvent.RentCardViewed -> submitRentCarouselItemViewedEvent(event.position)
      is OwnersLocalActivityScreenEvent.CarouselItemClicked -> submitTapCarouselItemEvent(
        event.listingsId, event.type, event.params
      )
      is OwnersLocalActivityScreenEvent.UserAccountChanged -> setState { copy(userAccount = event.userAccount) }
      is OwnersLocalActivityScreenEvent.TrackScreenView -> {
        // A coroutine is needed here because trackScreenView is suspend and handleEvent is not.
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
          trackScreenView(event.propertyId)
        }
      }
    }
  }

  /**
   * All three lists are replaced together and loading and dialog are cleared. Each success also
   * creates a new correlationId, so two loads give two different ids on later tracking records.
   */
  private fun onLoadingLocalActivitySuccess(
    forSaleCards: List<PropertyCardState>,
    forRentCards: List<PropertyCardState>,
    soldCards: List<PropertyCardState>
  ) {
    setState {
      copy(
        isLoading = false,
        dialog = null,
        saleNearbyCarouselCards = forSaleCards,
        rentNearbyCarouselCards = forRentCards,
        recentlySoldCarouselCards = soldCards,
        correlationId = GeneralHelper.uniqueId()
      )
    }
  }

  /**
   * The earlier carousel lists are kept; only loading ends and the error dialog is shown.
   */
  private fun onLoadingLocalActivityFailed() {
    setState { copy(isLoading = false, dialog = OwnersLocalActivityScreenDialog.DATA_LOADING_ERROR) }
  }

  /**
   * Any change to the loading flag also clears the dialog, so a new load hides an old error.
   */
  private fun sendViewAction(isLoadingData: Boolean) {
    setState {
      copy(isLoading = isLoadingData, dialog = null)
    }
  }

  /** Load the local activity for a followed property.
   *  Resets the state when not logged in; otherwise fetches
   *  the for sale, for rent and sold listings in the nearby area. */
  suspend fun loadLocalActivity(propertySlug: String?, isLoggedIn: Boolean) {
    // A logged-out user gets the initial state back, including a null correlationId, so
    // carousel-viewed events are ignored until a new load succeeds.
    if (!isLoggedIn) {
      handleEvent(OwnersLocalActivityScreenEvent.OnReset)
      return
    } else if(propertySlug == null) {
      // A null slug counts as a failed load, and the use case is never called.
      handleEvent(OwnersLocalActivityScreenEvent.OnLoadingLocalActivityFailed)
      return
    } else {
      sendViewAction(true)
      // Loading is set to true before this suspend call, so the UI shows it during the fetch.
      when(val result = getFollowedPropertyLocalActivityUseCase(propertySlug)) {
        is ResultWrapper.Success -> {
          // Null lists in the result become empty lists, so the state always holds non-null lists.
          handleEvent(
            OwnersLocalActivityScreenEvent.OnLoadingLocalActivitySuccess(
              result.data.propertiesForSale.orEmpty(),
              result.data.propertiesForRent.orEmpty(),
              result.data.propertiesSold.orEmpty()
            )
          )
        }
        is ResultWrapper.Error -> {
          // This calls the failure handler directly, with the same effect as sending
          // OnLoadingLocalActivityFailed.
          onLoadingLocalActivityFailed()
        }
      }
    }
  }

  /**
   * With a null propertyId nothing is stored and no screen view is sent.
   */
  private suspend fun trackScreenView(propertyId: String?) {
    propertyId?.let {
      // The id is stored first so that later carousel records carry it as uiState.propertyId.
      setState {
        copy(propertyId = propertyId)
      }
      // If no load has succeeded yet, correlationId is null and toString() gives the text "null".
      val screenViewTrackingRecord =
        OwnersTrackingEventHelper.createLocalActivityScreenViewRecord(
          ScreenTrackingType.VIEW_OWNERS_SCREEN,
          "local activity",
          it,
          uiState.correlationId.toString(),
          uiState.userAccount
        )
      trackingSubmission.screenView(screenViewTrackingRecord)
    }
  }

  private fun submitCarouselViewedEvent(activityType: String) {
    // A null or empty id means no successful load since the last reset, so no record is sent.
    if (uiState.correlationId.isNullOrEmpty()) {
      return
    }
    val carouselTitle: String
    val cards: List<PropertyCardState?>
    // Any other activityType gives an empty title and an empty list, which is sent as count 0 with
    // no ids.
    when (activityType) {
      "sold" -> {
        carouselTitle = "Just sold"
        cards = uiState.recentlySoldCarouselCards
      }
      "forSale" -> {
        carouselTitle = "For sale nearby"
        cards = uiState.saleNearbyCarouselCards
      }
      "forRent" -> {
        carouselTitle = "For rent nearby"
        cards = uiState.rentNearbyCarouselCards
      }
      else -> {
        carouselTitle = ""
        cards = emptyList()
      }
    }
    // The count includes null entries while the id list does not. For example, [card 7, null, card
    // 9] gives a count of 3 and ids [7, 9].
    val carouselItemCount = cards.size
    // Cards without a listing id are left out of the id list.
    val carouselItemIds = cards.mapNotNull { it?.listingId }
    // The title, count and ids are taken before the launch. The correlationId, propertyId and
    // account are read when the coroutine runs.
    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
      val viewCarouselEventRecord = OwnersTrackingEventHelper.createViewCarouselEventRecord(
        "local activity",
        uiState.correlationId.toString(),
        uiState.propertyId,
        "For Owners Local Activity",
        carouselTitle,
        activityType,
        carouselItemCount,
        carouselItemIds,
        uiState.userAccount
      )
      trackingSubmission.event(viewCarouselEventRecord)
    }
  }

  private fun submitSoldCarouselItemViewedEvent(position: Int) {
    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
      // The position indexes the sold list as it is held when the coroutine runs, and the count is
      // that list's size.
      val listingId = uiState.recentlySoldCarouselCards[position].listingId
      val carouselItemCount = uiState.recentlySoldCarouselCards.size
      val viewCarouselItemEventRecord = OwnersTrackingEventHelper.createViewCarouselItemEventRecord(
        "local activity",
        uiState.correlationId.toString(),
        uiState.propertyId,
        "For Owners Local Activity",
        carouselItemCount,
        position,
        "sold",
        listingId,
        uiState.userAccount
      )
      trackingSubmission.event(viewCarouselItemEventRecord)
    }
  }

  private fun submitSaleCarouselItemViewedEvent(position: Int) {
    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
      // This is the same as the sold handler, but it uses the for-sale list and the "forSale"
      // type.
      val listingId = uiState.saleNearbyCarouselCards[position].listingId
      val carouselItemCount = uiState.saleNearbyCarouselCards.size
      val viewCarouselItemEventRecord = OwnersTrackingEventHelper.createViewCarouselItemEventRecord(
        "local activity",
        uiState.correlationId.toString(),
        uiState.propertyId,
        "For Owners Local Activity",
        carouselItemCount,
        position,
        "forSale",
        listingId,
        uiState.userAccount
      )
      trackingSubmission.event(viewCarouselItemEventRecord)
    }
  }

  private fun submitRentCarouselItemViewedEvent(position: Int) {
    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
      // This is the same as the sold handler, but it uses the for-rent list and the "forRent"
      // type.
      val listingId = uiState.rentNearbyCarouselCards[position].listingId
      val carouselItemCount = uiState.rentNearbyCarouselCards.size
      val viewCarouselItemEventRecord = OwnersTrackingEventHelper.createViewCarouselItemEventRecord(
        "local activity",
        uiState.correlationId.toString(),
        uiState.propertyId,
        "For Owners Local Activity",
        carouselItemCount,
        position,
        "forRent",
        listingId,
        uiState.userAccount
      )
      trackingSubmission.event(viewCarouselItemEventRecord)
    }
  }

  /**
   * Finds the tapped card by listing id in the list chosen by activityType, then sends a tap
   * record with its position, address and title.
   */
  private fun submitTapCarouselItemEvent(listingsId: Long, activityType: String, carouselParams: OwnersDemandScreenParams?) {
    var selector: List<PropertyCardState?>? = null
    var carouselItemCount = 0
    var itemIndex = 0
    var itemAddress: String = ""
    var itemTitle: String = ""
    when (activityType) {
      "sold" -> selector = uiState.recentlySoldCarouselCards
      "forSale" -> selector = uiState.saleNearbyCarouselCards
      "forRent" -> selector = uiState.rentNearbyCarouselCards
    }
    // An unknown activityType leaves the count and index at 0 and the address and title empty.
    if (selector != null) {
      val card = selector.find { it?.listingId == listingsId }
      carouselItemCount = selector.size
      // With no matching id, card is null and indexOf(null) gives the first null entry's index, or
      // -1. For example, [id 1, id 2] searched for id 5 gives -1 and an empty address.
      itemIndex = selector.indexOf(card)
      itemAddress = card?.address.orEmpty()
      itemTitle = card?.title.orEmpty()
    }
    viewModelScope.launch(dispatcherProvider.ioDispatcher) {
      // With null carouselParams, bedrooms, bathrooms and car spaces are sent as the text "null",
      // and the other params are sent as null. The claimant is mapped only when it is present.
      val tapCarouselItemEventRecord = OwnersTrackingEventHelper.createTapCarouselItemEventRecord(
        "local activity",
        uiState.correlationId.toString(),
        uiState.propertyId,
        carouselParams?.bedrooms.toString(),
        carouselParams?.bathrooms.toString(),
        carouselParams?.carSpaces.toString(),
        carouselParams?.address,
        carouselParams?.postcode,
        carouselParams?.propertyType?.value,
        carouselParams?.marketStatus?.mapToTrackingValue(),
        "For Owners Local Activity",
        carouselItemCount,
        itemIndex,
        activityType,
        itemAddress,
        itemTitle,
        listingsId,
        uiState.userAccount,
        carouselParams?.claimant?.let { ClaimantMapper.toTrackingValue(it) }
      )
      trackingSubmission.event(tapCarouselItemEventRecord)
    }
  }
}
