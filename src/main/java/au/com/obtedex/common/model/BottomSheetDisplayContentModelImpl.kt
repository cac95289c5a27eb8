/*
 * Keeps the bottom sheet's content and open state in two subjects. Each property's getter reads
 * its subject's value and its setter emits to that subject, so the properties and the observables
 * stay in step.
 */
package au.com.obtedex.common.model

import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import javax.inject.Inject

class BottomSheetDisplayContentModelImpl @Inject constructor() : BottomSheetDisplayContentModel {

    private val displayContentSubject = BehaviourSubject<BottomSheetDisplayContent>()
    private val showBottomSheetSubject = BehaviourSubject(false)

    override var displayContent: BottomSheetDisplayContent?
        get() = displayContentSubject.value
        set(value) {
            // Setting null is ignored: nothing is emitted and the subject is left as it was.
            value?.let { displayContentSubject.emit(it) }
        }

    override val displayContentObservable: Observable<BottomSheetDisplayContent>
        get() = displayContentSubject

    // Every set is told to the observers, so opening the sheet again after it was closed by the
    // user shows it again.
    override var showBottomSheet: Boolean
        get() = showBottomSheetSubject.value ?: false
        set(value) = showBottomSheetSubject.emit(value)

    override val showBottomSheetObservable: Observable<Boolean>
        get() = showBottomSheetSubject

    override val bottomSheetNavigationDestinationObservable: Observable<BottomSheetNavigationDestination> =
        BehaviourSubject()
}
