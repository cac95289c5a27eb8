package au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view

import androidx.fragment.app.Fragment
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Closing the page hides the shared sheet and tells the presenter, through the view state, to
 * dismiss it.
 */
class NBNDisclaimerViewInteractionImpl @Inject constructor(
    private val parentFragment: WeakReference<Fragment>,
    private val bottomSheetDisplayContentModel: BottomSheetDisplayContentModel,
    private val viewState: NBNDisclaimerBottomSheetViewState
) : NBNDisclaimerView.Interactions {

    override fun onCloseClicked() {
        bottomSheetDisplayContentModel.showBottomSheet = false
        viewState.setBottomSheetDismissed(true)
    }
}
