/*
 * Keeps the project details screen's state as one BehaviourSubject per observable value: each
 * setter emits its argument into the matching subject, and readers subscribe through observable.
 * Two values are also kept as plain properties for direct reads. The typed field values have no
 * subject and are only stored. The auto-fill flag is both stored and emitted.
 */
package au.com.obtedex.feature.projectdetails.view

import au.com.obtedex.feature.projectdetails.ProjectDetailsCard
import au.com.obtedex.util.BehaviourSubject
import com.valdavio.domain.lite.enquiry.EnquiryField
import javax.inject.Inject

class ProjectDetailsViewStateImpl @Inject constructor() : ProjectDetailsViewState {

    /**
     * The subjects are created with the instance, so writers and readers share state only when
     * they are handed the same ProjectDetailsViewStateImpl.
     */
    override val observable = object : ProjectDetailsViewState.Observables {
        override val enquiryState = BehaviourSubject<ProjectDetailsViewState.EnquiryState>()
        override val enquiryMessageField = BehaviourSubject<Boolean>()
        override val enquiryPrivacyConsent = BehaviourSubject<Boolean>()
        override val enquiryFieldsInError = BehaviourSubject<Set<EnquiryField>>()
        override val enquiryFormError = BehaviourSubject<ProjectDetailsViewState.FormError>()
        override val shouldAutoFillEnquiryMessage = BehaviourSubject<Boolean>()
        override val currentExpandCard = BehaviourSubject<ProjectDetailsCard>()
        override val expandChildListing = BehaviourSubject<Boolean>()
        override val expandSchoolCatchment = BehaviourSubject<Boolean>()
    }

    /**
     * Null until the form first stores its typed values; each later call replaces the whole map.
     */
    override var enquiryFieldsInUserEditMode: Map<EnquiryField, String>? = null
        private set

    override var shouldAutoFillEnquiryMessage: Boolean = false
        private set

    override fun setEnquiryState(state: ProjectDetailsViewState.EnquiryState) {
        observable.enquiryState.emit(state)
    }

    override fun setEnquiryMessageField(show: Boolean) {
        observable.enquiryMessageField.emit(show)
    }

    override fun setEnquiryPrivacyConsent(consent: Boolean) {
        observable.enquiryPrivacyConsent.emit(consent)
    }

    override fun setEnquiryFieldsInError(fields: Set<EnquiryField>) {
        observable.enquiryFieldsInError.emit(fields)
    }

    override fun setEnquiryFormError(error: ProjectDetailsViewState.FormError) {
        observable.enquiryFormError.emit(error)
    }

    override fun setEnquiryFieldsInUserEditMode(fields: Map<EnquiryField, String>) {
        enquiryFieldsInUserEditMode = fields
    }

    override fun setShouldAutoFillEnquiryMessage(autoFill: Boolean) {
        // Stored before the emit, so the property already holds the new value by the time any
        // observer is notified.
        shouldAutoFillEnquiryMessage = autoFill
        observable.shouldAutoFillEnquiryMessage.emit(autoFill)
    }

    override fun setCurrentExpandCard(card: ProjectDetailsCard) {
        observable.currentExpandCard.emit(card)
    }

    override fun setExpandChildListing(expand: Boolean) {
        observable.expandChildListing.emit(expand)
    }

    override fun setExpandSchoolCatchment(expand: Boolean) {
        observable.expandSchoolCatchment.emit(expand)
    }
}
