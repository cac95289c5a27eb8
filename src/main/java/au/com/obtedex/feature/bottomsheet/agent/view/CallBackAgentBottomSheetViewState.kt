package au.com.obtedex.feature.bottomsheet.agent.view

import au.com.obtedex.util.Observable
import com.valdavio.domain.lite.enquiry.EnquiryField

interface CallBackAgentBottomSheetViewState {
    /** The form's fields in error after the last Send; empty when none are. */
    val fieldsInErrorObservable: Observable<Set<EnquiryField>>

    /** True once the agent has the request, false when it could not be sent. */
    val requestSentObservable: Observable<Boolean>

    /** Emits true when the sheet is to close. */
    val bottomSheetDismissedObservable: Observable<Boolean>

    fun setFieldsInError(fields: Set<EnquiryField>)
    fun setRequestSent(sent: Boolean)
    fun setBottomSheetDismissed(dismissed: Boolean)
}
