/*
 * Holds the call-back page's state in three BehaviourSubject instances, one per observable; each
 * setter emits its value into the matching subject.
 */
package au.com.obtedex.feature.bottomsheet.agent.view

import au.com.obtedex.util.BehaviourSubject
import com.valdavio.domain.lite.enquiry.EnquiryField
import javax.inject.Inject

class CallBackAgentBottomSheetViewStateImpl @Inject constructor() : CallBackAgentBottomSheetViewState {

    /**
     * Declared as BehaviourSubject so the setters can emit, while callers of the interface see
     * only Observable.
     */
    override val fieldsInErrorObservable: BehaviourSubject<Set<EnquiryField>> = BehaviourSubject()
    override val requestSentObservable: BehaviourSubject<Boolean> = BehaviourSubject()
    override val bottomSheetDismissedObservable: BehaviourSubject<Boolean> = BehaviourSubject()

    override fun setFieldsInError(fields: Set<EnquiryField>) = fieldsInErrorObservable.emit(fields)

    override fun setRequestSent(sent: Boolean) = requestSentObservable.emit(sent)

    override fun setBottomSheetDismissed(dismissed: Boolean) = bottomSheetDismissedObservable.emit(dismissed)
}
