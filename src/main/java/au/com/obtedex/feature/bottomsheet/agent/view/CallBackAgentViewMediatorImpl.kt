/*
 * Connects the call-back form to the interactions and draws what the presenter asks for. The init
 * block wires the close and submit buttons, and submit reads the three inputs' text at click time.
 * Each show method posts its work to the view, and EnquiryField's lookups run against the root
 * view used as a ViewGroup.
 */
package au.com.obtedex.feature.bottomsheet.agent.view

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.valdavio.domain.R
import com.valdavio.domain.lite.enquiry.EnquiryField
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Draws the call-back form into the sheet's view; the sheet is the parent fragment, dismissed when
 * the page closes. The presenter may call from any thread: drawing happens on the view's thread.
 */
class CallBackAgentViewMediatorImpl @Inject constructor(
    private val view: View,
    private val parentFragment: WeakReference<Fragment>,
    private val interactions: CallBackAgentView.Interactions
) : CallBackAgentView.Mediator {

    /**
     * The cast throws at construction if the page's root is not a ViewGroup.
     */
    private val form = view as ViewGroup
    private val fields = listOf(EnquiryField.NAME, EnquiryField.EMAIL, EnquiryField.PHONE)

    init {
        view.findViewById<View>(R.id.call_back_agent_close).setOnClickListener { interactions.onCloseClicked() }
        view.findViewById<View>(R.id.call_back_agent_submit).setOnClickListener {
            interactions.onSubmitClicked(
                EnquiryField.NAME.getValue(form), EnquiryField.EMAIL.getValue(form), EnquiryField.PHONE.getValue(form)
            )
        }
    }

    override fun showContent() {
        view.post {
            view.findViewById<TextView>(R.id.call_back_agent_name).text =
                interactions.agentName?.let { view.resources.getString(R.string.call_back_agent_from, it) }
            val sender = interactions.senderFields
            // What the user has typed stays.
            fields.forEach { field ->
                val input = field.findView(form)
                // A missing key gives an empty string, which leaves the input empty.
                if (input.text.isNullOrEmpty()) input.text = sender[field].orEmpty()
            }
        }
    }

    override fun showFieldsInError(fields: Set<EnquiryField>) {
        view.post {
            // this.fields is the class list, which the parameter shadows; a listed field gets its
            // message when it is in the set and null otherwise, which clears it, so {PHONE} marks
            // phone and clears name and email.
            this.fields.forEach { field ->
                field.findView(form).error =
                    if (field in fields) view.resources.getString(field.errorMessage) else null
            }
        }
    }

    override fun showRequestSent() {
        view.post {
            Toast.makeText(view.context, R.string.post_enquiry_request_call_back_success, Toast.LENGTH_LONG).show()
            // Success then closes the page the same way the close button does.
            interactions.onCloseClicked()
        }
    }

    override fun showRequestFailed() {
        view.post { Toast.makeText(view.context, R.string.emailUnsuccessful, Toast.LENGTH_LONG).show() }
    }

    override fun dismissBottomSheet() {
        view.post { (parentFragment.get() as? DialogFragment)?.dismiss() }
    }
}
