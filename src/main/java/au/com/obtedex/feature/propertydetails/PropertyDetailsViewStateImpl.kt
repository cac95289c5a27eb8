/*
 * Holds the details screen's UI state and publishes its observable parts through
 * BehaviourSubjects. The observables object hands out the subjects themselves, so each setter's
 * emit reaches every observer of that property; the presenter, for one, re-renders when
 * descriptionExpanded changes. enquiryPrivacyConsent, currentExpand and surveyClicked are plain
 * fields and announce nothing when set.
 */
package au.com.obtedex.feature.propertydetails

import android.content.SharedPreferences
import au.com.obtedex.feature.feedback.Survey
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState.EnquiryState
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState.FormError
import au.com.obtedex.util.BehaviourSubject
import com.valdavio.domain.lite.enquiry.EnquiryField
import javax.inject.Inject
import javax.inject.Named

class PropertyDetailsViewStateImpl @Inject constructor(
    @Named("PREFERENCES_GLOBAL") private val sharedPreferences: SharedPreferences
) : PropertyDetailsViewState {

    private val descriptionExpandedSubject = BehaviourSubject<Boolean>()
    private val formErrorSubject = BehaviourSubject<FormError?>()
    private val fieldsInErrorSubject = BehaviourSubject<Set<EnquiryField>?>()
    private val enquiryStateSubject = BehaviourSubject(EnquiryState.EDITABLE)

    override val observables = object : PropertyDetailsViewState.Observables {
        override val descriptionExpanded = descriptionExpandedSubject
        override val enquiryFormError = formErrorSubject
        override val enquiryFieldsInError = fieldsInErrorSubject
        override val enquiryState = enquiryStateSubject
    }

    /**
     * Backed by its own field as well as the subject. The getter reads the field, so it returns
     * false until the first set, whatever the subject holds.
     */
    override var descriptionExpanded: Boolean = false
        set(value) {
            field = value
            descriptionExpandedSubject.emit(value)
        }

    override var enquiryPrivacyConsent: Boolean = false

    /**
     * There is no backing field: the subject's current value is the only copy, so reading returns
     * whatever was last emitted.
     */
    override var enquiryFormError: FormError?
        get() = formErrorSubject.value
        set(value) = formErrorSubject.emit(value)

    override var enquiryFieldsInError: Set<EnquiryField>?
        get() = fieldsInErrorSubject.value
        set(value) = fieldsInErrorSubject.emit(value)

    /**
     * Falls back to EDITABLE whenever the subject's value is null.
     */
    override var enquiryState: EnquiryState
        get() = enquiryStateSubject.value ?: EnquiryState.EDITABLE
        set(value) = enquiryStateSubject.emit(value)

    override var currentExpand: PropertyDetailsCard? = null

    override var surveyClicked: Survey? = null
}
