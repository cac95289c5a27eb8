package au.com.obtedex.feature.bottomsheet.propertyalertfrequency.view

import au.com.obtedex.util.BehaviourSubject

/** The frequency page's state: set to pop the page off the sheet. */
class PropertyAlertFrequencyViewStateImpl : PropertyAlertFrequencyViewState {
    override val popBackFrequencyViewObservable = BehaviourSubject<Boolean?>()
}
