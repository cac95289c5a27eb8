package au.com.obtedex.common.model

import au.com.obtedex.util.Observable

/**
 * The snack bar to show after a property alert was created or updated (or failed to be). Setting
 * [snackBarContent] announces it through [snackBarContentObservable].
 */
interface PropertyAlertSnackBarContentModel {
    var snackBarContent: SnackBarMessageUIContent?

    val snackBarContentObservable: Observable<SnackBarMessageUIContent>
}
