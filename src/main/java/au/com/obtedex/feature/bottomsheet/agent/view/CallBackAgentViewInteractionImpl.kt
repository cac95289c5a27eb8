/*
 * Handles the call-back form's buttons. A submit is checked, its errors written to the view state,
 * and only when none remain sent as an enquiry whose outcome reaches the view state as true or
 * false. Closing clears the shared model's show flag and emits a dismiss through the view state.
 */
package au.com.obtedex.feature.bottomsheet.agent.view

import androidx.fragment.app.Fragment
import au.com.obtedex.common.model.BottomSheetDisplayContentModel
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.PropertyDetail
import au.com.obtedex.util.Completion
import au.com.obtedex.util.observe
import au.com.obtedex.util.validateEnquiryFields
import com.valdavio.domain.R
import com.valdavio.domain.lite.enquiry.EnquiryField
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Sends the call-back request to the agent of the selected listing, as an enquiry whose message
 * asks for a call: a call back needs the sender's name, email and a phone number to call.
 */
class CallBackAgentViewInteractionImpl @Inject constructor(
    private val parentFragment: WeakReference<Fragment>,
    private val bottomSheetDisplayContentModel: BottomSheetDisplayContentModel,
    private val viewState: CallBackAgentBottomSheetViewState,
    private val trackingContext: DomainTrackingContext,
    private val accountModel: DomainAccountModel,
    private val enquiryModel: EnquiryModel,
    private val selectedPropertyModel: SelectedPropertyModel
) : CallBackAgentView.Interactions {

    /**
     * The first contact's full name wins; with no contacts or a null name the agency name is used,
     * and the result is null when no agency info is loaded.
     */
    override val agentName: String?
        get() = selectedPropertyModel.propertyDetails?.agencyInfo?.let { agency ->
            agency.contacts?.firstOrNull()?.fullname ?: agency.name
        }

    /** The fields of the last enquiry sent, else the signed-in member's name and email. */
    override val senderFields: Map<EnquiryField, String>
        get() {
            val account = accountModel.domainAccount
            val fromAccount = mapOf(
                EnquiryField.NAME to listOfNotNull(account?.givenName, account?.familyName).joinToString(" "),
                EnquiryField.EMAIL to account?.email.orEmpty()
            ).filterValues { it.isNotBlank() }
            // On a key in both maps the right side of + wins, so the enquiry model's values
            // replace the account's; blanks are dropped first, so a blank saved value never hides
            // an account one.
            return fromAccount + enquiryModel.enquiryFields.orEmpty().filterValues { it.isNotBlank() }
        }

    override fun onSubmitClicked(name: String, email: String, phone: String) {
        // A blank phone is always an error here, since the request asks for a call; adding PHONE
        // to a set that already has it changes nothing.
        val invalid = validateEnquiryFields(name, email, phone, null).orEmpty() +
            if (phone.isBlank()) setOf(EnquiryField.PHONE) else emptySet()
        // Set before the early return so a clean submit clears errors left from an earlier try.
        viewState.setFieldsInError(invalid)
        if (invalid.isNotEmpty()) return
        val message = parentFragment.get()?.context?.getString(R.string.call_back_agent_message, phone)
        observe(object : Completion {
            override fun onComplete() {
                trackingContext.event(PropertyDetail.AgencyCard.Agent.CallBackButton.click)
                viewState.setRequestSent(true)
            }

            override fun onError(throwable: Throwable) = viewState.setRequestSent(false)
        }, enquiryModel.submitEnquiry(
            emptySet(), message, name.trim(), email.trim(), phone.trim(),
            enquiryModel.enquiryFields?.get(EnquiryField.POSTCODE).orEmpty(),
            selectedPropertyModel.selectedPropertyId, null
        ))
    }

    override fun onCloseClicked() {
        bottomSheetDisplayContentModel.showBottomSheet = false
        viewState.setBottomSheetDismissed(true)
    }
}
