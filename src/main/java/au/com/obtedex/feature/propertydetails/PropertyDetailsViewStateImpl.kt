package au.com.obtedex.feature.propertydetails

import android.content.SharedPreferences
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.util.BehaviourSubject
import javax.inject.Inject
import javax.inject.Named

class PropertyDetailsViewStateImpl @Inject constructor(
    @Named("PREFERENCES_GLOBAL") private val sharedPreferences: SharedPreferences
) : PropertyDetailsViewState {

    private val descriptionExpandedSubject = BehaviourSubject<Boolean>()

    override val observables = object : PropertyDetailsViewState.Observables {
        override val descriptionExpanded = descriptionExpandedSubject
    }

    override var descriptionExpanded: Boolean = false
        set(value) {
            field = value
            descriptionExpandedSubject.emit(value)
        }
}
