package au.com.obtedex.feature.bottomsheet.agent.view

import com.valdavio.domain.lite.enquiry.EnquiryField

/** The call-back page of the shared bottom sheet. */
interface CallBackAgentView {

    interface Mediator {
        fun showContent()
        fun showFieldsInError(fields: Set<EnquiryField>)
        fun showRequestSent()
        fun showRequestFailed()
        fun dismissBottomSheet()
    }

    interface Interactions {
        /** The agent to call back, and the sender's details the form starts with. */
        val agentName: String?
        val senderFields: Map<EnquiryField, String>

        fun onSubmitClicked(name: String, email: String, phone: String)
        fun onCloseClicked()
    }
}
