package au.com.obtedex.feature.propertydetails.model

import au.com.obtedex.feature.feedback.Survey
import au.com.obtedex.feature.propertydetails.PropertyDetailsCard
import au.com.obtedex.util.Observable
import com.valdavio.domain.lite.enquiry.EnquiryField

/** What the user has changed on the property details screen, apart from the listing itself. */
interface PropertyDetailsViewState {
    /** Whether the description card shows the whole description rather than its first lines. */
    var descriptionExpanded: Boolean

    /** The enquiry form: its privacy consent, the error of the last Send and the fields in error, and its state. */
    var enquiryPrivacyConsent: Boolean
    var enquiryFormError: FormError?
    var enquiryFieldsInError: Set<EnquiryField>?
    var enquiryState: EnquiryState

    /** The card opened last, and the survey whose link was followed. */
    var currentExpand: PropertyDetailsCard?
    var surveyClicked: Survey?

    val observables: Observables

    interface Observables {
        val descriptionExpanded: Observable<Boolean>
        val enquiryFormError: Observable<FormError?>
        val enquiryFieldsInError: Observable<Set<EnquiryField>?>
        val enquiryState: Observable<EnquiryState>
    }

    enum class FormError { MISSING_CONSENT, INVALID_FIELDS }

    enum class EnquiryState { EDITABLE, SUBMITTING, SUBMITTED }
}
