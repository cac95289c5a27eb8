package au.com.obtedex.feature.projectdetails.view

import au.com.obtedex.feature.projectdetails.ProjectDetailsCard
import au.com.obtedex.util.BehaviourSubject
import com.valdavio.domain.lite.enquiry.EnquiryField

/**
 * What the user has done on the project details screen and its enquiry form: the form's state,
 * consent and field errors, what the user typed, and which cards are expanded. The interactions
 * write it; the presenter and the enquiry dialogs observe it.
 */
interface ProjectDetailsViewState {
    val observable: Observables

    /** The values the user has typed so far, kept while the form is rebuilt. */
    val enquiryFieldsInUserEditMode: Map<EnquiryField, String>?
    val shouldAutoFillEnquiryMessage: Boolean

    fun setEnquiryState(state: EnquiryState)
    fun setEnquiryMessageField(show: Boolean)
    fun setEnquiryPrivacyConsent(consent: Boolean)
    fun setEnquiryFieldsInError(fields: Set<EnquiryField>)
    fun setEnquiryFormError(error: FormError)
    fun setEnquiryFieldsInUserEditMode(fields: Map<EnquiryField, String>)
    fun setShouldAutoFillEnquiryMessage(autoFill: Boolean)
    fun setCurrentExpandCard(card: ProjectDetailsCard)
    fun setExpandChildListing(expand: Boolean)
    fun setExpandSchoolCatchment(expand: Boolean)

    interface Observables {
        val enquiryState: BehaviourSubject<EnquiryState>
        val enquiryMessageField: BehaviourSubject<Boolean>
        val enquiryPrivacyConsent: BehaviourSubject<Boolean>
        val enquiryFieldsInError: BehaviourSubject<Set<EnquiryField>>
        val enquiryFormError: BehaviourSubject<FormError>
        val shouldAutoFillEnquiryMessage: BehaviourSubject<Boolean>
        val currentExpandCard: BehaviourSubject<ProjectDetailsCard>
        val expandChildListing: BehaviourSubject<Boolean>
        val expandSchoolCatchment: BehaviourSubject<Boolean>
    }

    enum class EnquiryState {
        EDITABLE,
        SUBMITTING,
        SUBMITTED
    }

    enum class FormError {
        NONE,
        MISSING_CONSENT
    }
}
