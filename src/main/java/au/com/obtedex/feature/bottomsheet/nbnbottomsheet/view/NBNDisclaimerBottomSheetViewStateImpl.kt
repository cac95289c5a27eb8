/*
 * Keeps the disclaimer page's close request in a BehaviourSubject; setBottomSheetDismissed emits
 * into it, and observers read it as the interface's Observable.
 */
package au.com.obtedex.feature.bottomsheet.nbnbottomsheet.view

import au.com.obtedex.util.BehaviourSubject
import javax.inject.Inject

class NBNDisclaimerBottomSheetViewStateImpl @Inject constructor() : NBNDisclaimerBottomSheetViewState {

    override val bottomSheetDismissedObservable: BehaviourSubject<Boolean> = BehaviourSubject()

    override fun setBottomSheetDismissed(dismissed: Boolean) {
        bottomSheetDismissedObservable.emit(dismissed)
    }
}
