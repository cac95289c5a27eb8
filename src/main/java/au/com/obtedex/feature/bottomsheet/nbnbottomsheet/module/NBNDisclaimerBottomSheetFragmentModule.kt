/*
 * Maps the disclaimer page's view state interface to NBNDisclaimerBottomSheetViewStateImpl, which
 * Dagger builds through its @Inject constructor.
 */
package au.com.obtedex.feature.bottomsheet.nbnbottomsheet.module

import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view.NBNDisclaimerBottomSheetViewState
import au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view.NBNDisclaimerBottomSheetViewStateImpl
import dagger.Binds
import dagger.Module

@Module
abstract class NBNDisclaimerBottomSheetFragmentModule {

    @Binds
    abstract fun bindsViewState(viewState: NBNDisclaimerBottomSheetViewStateImpl): NBNDisclaimerBottomSheetViewState
}
