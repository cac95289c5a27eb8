/*
 * Holds the snack bar content in one subject. Reading returns the subject's current value, and
 * setting a non-null value emits it to observers. Setting null is ignored and leaves the previous
 * content in place.
 */
package au.com.obtedex.common.model

import au.com.obtedex.util.BehaviourSubject
import au.com.obtedex.util.Observable
import javax.inject.Inject

class PropertyAlertSnackBarContentModelImpl @Inject constructor() : PropertyAlertSnackBarContentModel {

    private val snackBarContentSubject = BehaviourSubject<SnackBarMessageUIContent>()

    override var snackBarContent: SnackBarMessageUIContent?
        get() = snackBarContentSubject.value
        set(value) {
            value?.let { snackBarContentSubject.emit(it) }
        }

    override val snackBarContentObservable: Observable<SnackBarMessageUIContent>
        get() = snackBarContentSubject
}
