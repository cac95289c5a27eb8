package au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view

import au.com.obtedex.util.Observable

/** The frequency page's own state: whether it should close and go back to the sheet's first page. */
interface PropertyAlertFrequencyViewState {
    val popBackFrequencyViewObservable: Observable<Boolean?>
}
