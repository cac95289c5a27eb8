/*
 * Drives a photo preview screen. A LoadInitialData event picks the starting image by id and stores
 * the full image list and the selected position in state. When property details are present, it
 * also sends a screen-view tracking event. State changes go through BaseViewModel's setState copy.
 * Tracking runs in viewModelScope on the IO dispatcher, so it is cancelled along with the view
 * model.
 */
package au.com.obtedex.researchui.presentation.viewmodel.homepriceguide

import androidx.lifecycle.viewModelScope
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.core.ui.base.BaseViewModel
import au.com.obtedex.data.user.UserAccount
import au.com.obtedex.homepriceguideclient.businesslogic.state.HomePriceGuidePropertyState
import au.com.obtedex.homepriceguideclient.businesslogic.state.PropertyMediaStateType
import au.com.obtedex.researchui.presentation.state.homepriceguide.PhotoPreviewEvent
import au.com.obtedex.researchui.presentation.state.homepriceguide.PhotoPreviewState
import au.com.obtedex.researchui.tracking.HPGTrackingEventHelper
import au.com.obtedex.tracking.core.screen.ScreenTrackingType
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class PhotoPreviewViewModel @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val hpgTrackingHelper: HPGTrackingEventHelper,
) : BaseViewModel<PhotoPreviewEvent, PhotoPreviewState, Any>() {

    override fun createInitialState(): PhotoPreviewState = PhotoPreviewState()

    override fun handleEvent(event: PhotoPreviewEvent) {
        when (event) {
            is PhotoPreviewEvent.LoadInitialData -> {
                // If no image matches photoId, find returns null and indexOf(null) gives -1, so
                // selectedIndex becomes -1 and the floor-plan flag below is false.
                val currentPhotoModel =
                    event.allImages.find { it.id == event.photoId }

                setState {
                    copy(
                        selectedIndex = event.allImages.indexOf(currentPhotoModel),
                        images = event.allImages,
                    )
                }

                // Track the screen view only when property details are available
                event.propertyDetails?.let { propertyDetails ->
                    submitScreenViewTracking(
                        propertyDetails,
                        event.userAccount,
                        currentPhotoModel?.type == PropertyMediaStateType.FLOOR_PLAN,
                    )
                }
            }
        }
    }

    private fun submitScreenViewTracking(
        propertyState: HomePriceGuidePropertyState,
        userAccount: UserAccount?,
        isFloorPlans: Boolean,
    ) {
        viewModelScope.launch(dispatcherProvider.ioDispatcher) {
            // isValue carries the floor-plan flag computed in handleEvent; for example, previewing
            // an image whose type is FLOOR_PLAN sends true.
            hpgTrackingHelper.createPhotoPreviewScreenViewEvent(
                eventType = ScreenTrackingType.VIEW_PROPERTY_PREVIEW_SCREEN,
                userAccount = userAccount,
                propertyState = propertyState,
                isValue = isFloorPlans,
            )
        }
    }
}
