/*
 * Turns the project forms' callbacks, gathered in enquiryClicked, into screen actions. Link and
 * privacy callbacks open pages or a dialog through the held activity, and do nothing once that
 * activity has been collected. Submit and brochure requests both go through send, which checks
 * consent and fields, moves the view state to SUBMITTING, hands the enquiry to EnquiryModel and
 * observes the returned outcome. That outcome reaches showOutcome on the main thread, which moves
 * the state to SUBMITTED or back to EDITABLE and tells the user with a toast.
 */
package au.com.obtedex.feature.projectdetails.view

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import au.com.obtedex.common.api.error.ServiceException
import au.com.obtedex.common.domain.interfaces.PropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.model.FCMTokenModel
import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel
import au.com.obtedex.common.view.interactions.OnEnquiryFormClicked
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewState.EnquiryState
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import au.com.obtedex.util.validateEnquiryFields
import com.valdavio.domain.DomainUtils
import com.valdavio.domain.R
import com.valdavio.domain.basefeature.pojo.adapter.EnquiryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * What the project's enquiry and brochure forms do: links, consent, and sending the enquiry to the
 * project's agent. The forms follow the outcome through the view state.
 */
class ProjectDetailsInteractionImpl @Inject constructor(
    private val activity: WeakReference<Activity>,
    private val enquiryModel: EnquiryModel,
    private val viewState: ProjectDetailsViewState,
    private val gdprModel: GdprModel,
    private val trackingContext: DomainTrackingContext,
    private val accountModel: DomainAccountModel,
    private val selectedSchoolDetailsModel: SelectedSchoolDetailsModel,
    private val fcmTokenModel: FCMTokenModel,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
) : ProjectDetailsInteraction {

    override val enquiryClicked: OnEnquiryFormClicked = object : OnEnquiryFormClicked {

        override fun onPostEnquiryClicked(url: String, listingId: Long) {
            activity.get()?.let { DomainUtils.startWebIntent(it, url) }
        }

        override fun onEnquiryPrivacyClicked(
            title: String,
            message: String,
            positiveButton: String,
            negativeButton: String,
            privacyUrl: String,
        ) {
            // The positive button opens the privacy page from the same activity the dialog was
            // built on; the negative button has no listener, so it only closes the dialog.
            activity.get()?.let { context ->
                AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButton) { _, _ -> DomainUtils.startWebIntent(context, privacyUrl) }
                    .setNegativeButton(negativeButton, null)
                    .show()
            }
        }

        override fun onEnquiryOnlineSafetyTipsClicked(safetyTipsUrl: String) {
            activity.get()?.let { DomainUtils.startWebIntent(it, safetyTipsUrl) }
        }

        override fun onEnquiryPrivacyConsentClicked(checked: Boolean) {
            // Only republishes the checkbox for the forms to observe; send checks the consent
            // value the form passes in, not this state.
            viewState.setEnquiryPrivacyConsent(checked)
        }

        // The project's forms keep no topic choice of their own: the checked topics are read at send.
        override fun onEnquiryPointSelectionChanged(point: EnquiryPoint, isSelected: Boolean) = Unit

        // A plain enquiry: the property's id is the listing, and no brochure URL goes to send, so
        // nothing opens after success.
        override fun onSubmitClicked(
            topics: Set<EnquiryPoint>,
            message: String?,
            name: String,
            email: String,
            phone: String,
            postcode: String,
            userConsents: Boolean,
            propertyDetails: PropertyDetails,
        ) = send(topics, message, name, email, phone, postcode, userConsents, propertyDetails.id, null)

        // Takes the same path as a submit, but carries the brochure URL through so that
        // showOutcome opens it after a successful send; a null URL opens nothing.
        override fun onGetBrochureClicked(
            topics: Set<EnquiryPoint>,
            message: String?,
            name: String,
            email: String,
            phone: String,
            postcode: String,
            privacyConsent: Boolean,
            listingId: Long,
            brochureUrl: String?,
        ) = send(topics, message, name, email, phone, postcode, privacyConsent, listingId, brochureUrl)
    }

    /**
     * A member in the EU must consent first, and the fields must be valid; else the form shows what is
     * missing and nothing is sent. Once sent, the brochure (if any) opens.
     */
    private fun send(
        topics: Set<EnquiryPoint>, message: String?, name: String, email: String, phone: String,
        postcode: String, consents: Boolean, listingId: Long, brochureUrl: String?,
    ) {
        // Consent is checked before the fields, so an EU member who has not consented sees only
        // the consent error, and the field errors are left as they were.
        if (accountModel.isInEU() && !consents) {
            viewState.setEnquiryFormError(ProjectDetailsViewState.FormError.MISSING_CONSENT)
            return
        }
        // A null result counts as all fields valid; any other result is the set of fields the form
        // flags, and the send stops there.
        val invalidFields = validateEnquiryFields(name, email, phone, postcode)
        if (invalidFields != null) {
            viewState.setEnquiryFieldsInError(invalidFields)
            return
        }
        // Both errors are cleared before SUBMITTING, so the form shows no stale consent or field
        // error while the request runs.
        viewState.setEnquiryFormError(ProjectDetailsViewState.FormError.NONE)
        viewState.setEnquiryFieldsInError(emptySet())
        viewState.setEnquiryState(EnquiryState.SUBMITTING)

        // The outcome is an observable of the error, and showOutcome treats a null value as
        // success.
        val outcome = enquiryModel.submitEnquiry(topics, message, name, email, phone, postcode, listingId, null)
        observe(object : Observer<Throwable?> {
            override fun observed(newValue: Throwable?, oldValue: Throwable?, observable: Observable<Throwable?>) {
                disregard(this, outcome)
                // The answer comes on the network thread; the forms and toasts take it on the main one.
                Handler(Looper.getMainLooper()).post { showOutcome(newValue, brochureUrl) }
            }
        }, outcome)
    }

    private fun showOutcome(error: Throwable?, brochureUrl: String?) {
        // Read once. The view state below is updated even if the activity is gone, and only the
        // toast and the brochure are skipped.
        val context = activity.get()
        if (error == null) {
            viewState.setEnquiryState(EnquiryState.SUBMITTED)
            context?.let {
                Toast.makeText(it, R.string.emailSuccessful, Toast.LENGTH_LONG).show()
                brochureUrl?.let { url -> DomainUtils.startWebIntent(it, url) }
            }
        } else {
            // Back to EDITABLE so the user can correct the form and send it again.
            viewState.setEnquiryState(EnquiryState.EDITABLE)
            context?.let {
                // The safe cast gives null for any other error type, and null == true is false.
                // For example, an IOException shows emailUnsuccessful, while a ServiceException
                // whose isNetworkError() is true shows no_network_retry.
                val network = (error as? ServiceException)?.isNetworkError() == true
                Toast.makeText(it, if (network) R.string.no_network_retry else R.string.emailUnsuccessful, Toast.LENGTH_LONG).show()
            }
        }
    }
}
