/*
 * Shows a dialog that collects name, email, phone and postcode to request a project brochure.
 * newInstance packs the title, button text, listing id, brochure URL and any prefilled field
 * values into the fragment arguments. onCreateView inflates the form and anchors the privacy
 * section below the divider. onViewCreated builds a Dagger component for the interaction, view
 * state and GDPR model, fills the views from the arguments, and wires the consent checkbox, links
 * and submit button to interaction.enquiryClicked. Observers attached in onResume and removed in
 * onPause or onCancel show field and consent errors and dismiss the dialog once the enquiry state
 * becomes SUBMITTED.
 */
package au.com.obtedex.feature.projectdetails

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.DialogFragment
import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.TrackingComponentV2
import au.com.obtedex.common.model.GdprModel
import au.com.obtedex.common.model.ModelsComponentV2
import au.com.obtedex.common.model.ModelsObservablesV2
import au.com.obtedex.feature.home.DIComponents
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsInteraction
import au.com.obtedex.feature.projectdetails.view.ProjectDetailsViewState
import au.com.obtedex.feature.projectdetails.viewmodel.BrochureEnquiryFormViewModel
import au.com.obtedex.util.Observable
import au.com.obtedex.util.Observer
import au.com.obtedex.util.dpToPx
import au.com.obtedex.util.disregard
import au.com.obtedex.util.observe
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.inspectionplanner.setClickableText
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import dagger.BindsInstance
import dagger.Component
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Locale

class EnquiryFormDialogFragment : DialogFragment() {

    /**
     * interaction, viewState and gdprModel are lateinit and assigned only in onViewCreated.
     * onResume, onPause and onCancel read viewState, so they depend on onViewCreated having run
     * first; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var interaction: ProjectDetailsInteraction
    private lateinit var viewState: ProjectDetailsViewState
    private lateinit var gdprModel: GdprModel
    /**
     * Stays false unless gdprModel.shouldTrack supplies a non-null value. When it is true the
     * privacy consent checkbox is hidden.
     */
    private var shouldTrack = false

    /**
     * Keeps -1 when there are no arguments. Otherwise it is read from "project_id" and passed back
     * unchanged when the form is submitted.
     */
    private var listingId: Long = -1
    private var brochureUrl: String? = null

    companion object {
        /**
         * The Bundle keys written here must match the keys onViewCreated reads. A prefilled value
         * may be null, and EditText.setText(null) then leaves that field empty.
         */
        fun newInstance(enquiryFormViewModel: BrochureEnquiryFormViewModel): EnquiryFormDialogFragment {
            val fragment = EnquiryFormDialogFragment()

            val args = Bundle()
            args.putBoolean("should_track", enquiryFormViewModel.showAgreement)
            args.putString("title", enquiryFormViewModel.formTitle)
            args.putString("button_text", enquiryFormViewModel.submitButtonText)
            args.putLong("project_id", enquiryFormViewModel.item.id)
            args.putString("brochure_url", enquiryFormViewModel.brochureUrl)
            // Only the keys are used, and each value is fetched from the map again. NAME, EMAIL,
            // POSTCODE and PHONE each map to their own key; any other field is logged and not
            // passed on.
            for ((key, _) in enquiryFormViewModel.fieldUserValue.entries) {
                when (key) {
                    EnquiryField.NAME -> args.putString(
                        "name",
                        enquiryFormViewModel.fieldUserValue[key]
                    )
                    EnquiryField.EMAIL -> args.putString(
                        "email",
                        enquiryFormViewModel.fieldUserValue[key]
                    )
                    EnquiryField.POSTCODE -> args.putString(
                        "post_code",
                        enquiryFormViewModel.fieldUserValue[key]
                    )
                    EnquiryField.PHONE -> args.putString(
                        "phone",
                        enquiryFormViewModel.fieldUserValue[key]
                    )
                    else -> Timber.i("EnquiryField value $key received, but not handled.")
                }
            }
            fragment.arguments = args

            return fragment
        }
    }

    /**
     * Shows the privacy error when consent becomes false and hides it when consent becomes true. A
     * null value leaves the error as it is.
     */
    private val enquiryConsentObserver = object : Observer<Boolean> {
        override fun observed(
            newValue: Boolean?,
            oldValue: Boolean?,
            observable: Observable<Boolean>
        ) {
            if (newValue != null) showPrivacyError(!newValue)
        }
    }

    /**
     * Acts only when the value changes. MISSING_CONSENT shows the privacy error, and any other
     * value, including null, hides it.
     */
    private val privacyConsentErrorObserver =
        Observer<ProjectDetailsViewState.FormError> { newValue, oldValue, _ ->
            if (newValue != oldValue) {
                showPrivacyError(newValue == ProjectDetailsViewState.FormError.MISSING_CONSENT)
            }
        }

    /**
     * Reacts only to a change of state. SUBMITTED closes the dialog, null is ignored, and every
     * other state is only logged.
     */
    private val enquiryStateObserver =
        Observer<ProjectDetailsViewState.EnquiryState> { newValue, oldValue, _ ->
            Timber.d("enquiryStateObserver: $newValue")
            if (newValue != oldValue) {
                when (newValue) {
                    ProjectDetailsViewState.EnquiryState.SUBMITTED -> dismiss()
                    null -> {
                    }
                    else ->
                        Timber.i("EnquiryState $newValue has been received but not handled.")
                }
            }
        }

    /**
     * Sets an error message on each field in the received set. Fields absent from the set keep
     * whatever error text they already have.
     */
    private val errorFieldsObserver = object : Observer<Set<EnquiryField>> {
        override fun observed(
            newValue: Set<EnquiryField>?,
            oldValue: Set<EnquiryField>?,
            observable: Observable<Set<EnquiryField>>
        ) {
            // requireView() throws if there is no view. The observer is attached only between
            // onResume and onPause, while the view exists.
            newValue?.let {
                for (field in newValue) {
                    when (field) {
                        // Phone and postcode get "invalid" messages, while name and email get the
                        // generic "required" message.
                        EnquiryField.PHONE ->
                            requireView().findViewById<TextInputEditText>(R.id.phone_number).error =
                                getString(R.string.enquiry_form_error_invalid_phone_number)
                        EnquiryField.POSTCODE ->
                            requireView().findViewById<TextInputEditText>(R.id.postcode).error =
                                getString(R.string.enquiry_form_error_invalid_postcode)
                        EnquiryField.NAME ->
                            requireView().findViewById<TextInputEditText>(R.id.user_name).error =
                                getString(R.string.enquiry_form_error_required)
                        EnquiryField.EMAIL ->
                            requireView().findViewById<TextInputEditText>(R.id.email).error =
                                getString(R.string.enquiry_form_error_required)
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Toggles between VISIBLE and GONE, so a hidden error takes no space in the layout.
     */
    private fun showPrivacyError(showError: Boolean) {
        requireView().findViewById<MaterialTextView>(R.id.error_privacy).visibility =
            if (showError) VISIBLE else GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new component is built each time the view is created. The activity is passed as a
        // WeakReference, so holding the component does not by itself keep the activity alive.
        val component = buildDependencyGraph(
            WeakReference(requireActivity()),
            requireActivity().application as DomainApplication
        )
        gdprModel = component.gdprModel
        interaction = component.interaction
        viewState = component.viewState
        // A null shouldTrack leaves the field at its default of false.
        component.gdprModel.shouldTrack?.let {
            shouldTrack = it
        }

        // These views, from the shared enquiry layout, start hidden, so the dialog shows only the
        // inputs used for a brochure request. The privacy error appears later only through
        // showPrivacyError.
        listOf<View>(
            requireView().findViewById(R.id.checkbox_container),
            requireView().findViewById(R.id.message_input_layout),
            requireView().findViewById(R.id.add_message_label),
            requireView().findViewById(R.id.error_privacy)
        ).forEach { it.visibility = GONE }

        requireView().findViewById<MaterialTextView>(R.id.intro_text).visibility = GONE

        // Without arguments this block is skipped. The views keep their layout defaults, listingId
        // stays -1 and brochureUrl stays null.
        arguments?.let {

            listingId = it.getLong("project_id")
            brochureUrl = it.getString("brochure_url")

            // Top and bottom padding become 8dp, and the existing left and right padding are kept.
            requireView().findViewById<MaterialTextView>(R.id.title).apply {
                val left = paddingLeft
                val top = 8.dpToPx()
                val right = paddingRight
                val bottom = 8.dpToPx()
                setPadding(left, top, right, bottom)
                text = it.getString("title")
                TextViewCompat.setTextAppearance(this, R.style.ProjectDetails_Title)
            }

            // Appends an asterisk to mark the field as required; for example, a hint "Name"
            // becomes "Name*".
            requireView().findViewById<TextInputLayout>(R.id.name_input_layout).hint =
                    requireView().findViewById<TextInputLayout>(R.id.name_input_layout).hint.toString() + "*"
            requireView().findViewById<TextInputEditText>(R.id.user_name).setText(it.getString("name"))

            requireView().findViewById<TextInputLayout>(R.id.email_input_layout).hint =
                    requireView().findViewById<TextInputLayout>(R.id.email_input_layout).hint.toString() + "*"
            requireView().findViewById<TextInputEditText>(R.id.email).setText(it.getString("email"))

            requireView().findViewById<TextInputEditText>(R.id.email).setText(it.getString("email"))

            requireView().findViewById<TextInputEditText>(R.id.phone_number).setText(it.getString("phone"))

            requireView().findViewById<TextInputEditText>(R.id.postcode).setText(it.getString("post_code"))

            requireView().findViewById<MaterialButton>(R.id.submit_button).text = it.getString("button_text")
            // The checkbox is hidden when tracking is already allowed and shown otherwise.
            requireView().findViewById<MaterialCheckBox>(R.id.privacy_consent).visibility =
                if (shouldTrack) GONE else VISIBLE
            requireView().findViewById<MaterialCheckBox>(R.id.privacy_consent)
                .setOnCheckedChangeListener(null)
            // Each toggle passes the new checked state straight to the interaction. The resulting
            // consent value then reaches enquiryConsentObserver through the view state.
            requireView().findViewById<MaterialCheckBox>(R.id.privacy_consent)
                .setOnCheckedChangeListener { _, b ->
                    interaction.enquiryClicked.onEnquiryPrivacyConsentClicked(b)
                }

            val privacyLink = getString(R.string.privacy_policy_link)
            val onlineSafetyLink = getString(R.string.online_safety_link)

            // The privacy link text is drawn in dark green. Its click handler gives the
            // interaction an upper-cased title plus the body, heading, button and policy strings
            // to present the privacy policy.
            setClickableText(
                requireView().findViewById<TextView>(R.id.privacy),
                privacyLink,
                ContextCompat.getColor(view.context, R.color.dark_green),
                onClick = {
                    interaction.enquiryClicked.onEnquiryPrivacyClicked(
                        getString(R.string.privacy_policy).uppercase(Locale.getDefault()),
                        getString(R.string.privacy_send_body),
                        getString(R.string.privacy_policy),
                        getString(R.string.ok),
                        getString(R.string.privacyPolicy)
                    )
                }
            )

            // The online safety link passes only the URL string to the interaction.
            setClickableText(
                    requireView().findViewById<TextView>(R.id.online_safety),
                    onlineSafetyLink,
                    ContextCompat.getColor(view.context, R.color.dark_green),
                    onClick = {
                    interaction.enquiryClicked.onEnquiryOnlineSafetyTipsClicked(getString(R.string.online_safety_url))
                    }
            )
        }

        // Field values are read when the button is clicked, not when the view is created. The form
        // does no checks of its own; problems are shown only through errorFieldsObserver and
        // privacyConsentErrorObserver.
        requireView().findViewById<MaterialButton>(R.id.submit_button).apply {
            setOnClickListener {
                // The second parameter is left at its default value
                interaction.enquiryClicked.onGetBrochureClicked(
                    emptySet(),
                    name = requireView().findViewById<TextInputEditText>(R.id.user_name).text.toString(),
                    email = requireView().findViewById<TextInputEditText>(R.id.email).text.toString(),
                    phone = requireView().findViewById<TextInputEditText>(R.id.phone_number).text.toString(),
                    postcode = requireView().findViewById<TextInputEditText>(R.id.postcode).text.toString(),
                    privacyConsent = requireView().findViewById<MaterialCheckBox>(R.id.privacy_consent).isChecked,
                    listingId = listingId,
                    brochureUrl = brochureUrl
                )
            }
        }

        // This repeats the visibility rule set inside the arguments block. It makes sure the
        // checkbox is visible when there are no arguments and tracking is off.
        if (!shouldTrack) {
            requireView().findViewById<MaterialCheckBox>(R.id.privacy_consent).visibility = VISIBLE
        }
    }

    /**
     * Builds the view from the form layout and the privacy layout. The constraint below puts the
     * privacy section under the divider.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val formRoot = inflater.inflate(R.layout.recycler_enquiry_form, container, false)

        // The safe cast means the privacy layout is added only when the inflated root is a
        // ViewGroup.
        val rootView = formRoot as? ViewGroup

        rootView?.let {
            it.addView(inflater.inflate(R.layout.recycler_enquiry_privacy, container, true))
        }

        // Anchor the privacy section below the divider
        (formRoot.findViewById(R.id.enquiry_form_layout) as ConstraintLayout).let {
            // clone copies every existing constraint of the layout. Only the privacy section's top
            // edge is changed, and applyTo writes the result back.
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)
            constraintSet.connect(
                R.id.privacy_layout,
                TOP,
                R.id.divider_privacy_and_message,
                BOTTOM
            )
            constraintSet.applyTo(it)
        }

        return formRoot
    }

    /**
     * Observers are attached on every resume. Because onPause detaches them again, each one is
     * registered at most once per resume cycle.
     */
    override fun onResume() {
        super.onResume()

        viewState.apply {
            // Registered on every resume. They are removed in onPause and onCancel.
            enquiryConsentObserver.observe(observable.enquiryPrivacyConsent)
            privacyConsentErrorObserver.observe(observable.enquiryFormError)
            errorFieldsObserver.observe(observable.enquiryFieldsInError)
            enquiryStateObserver.observe(observable.enquiryState)
        }
    }

    override fun onPause() {
        super.onPause()

        viewState.apply {
            enquiryConsentObserver.disregard(observable.enquiryPrivacyConsent)
            privacyConsentErrorObserver.disregard(observable.enquiryFormError)
            errorFieldsObserver.disregard(observable.enquiryFieldsInError)
            enquiryStateObserver.disregard(observable.enquiryState)
        }
    }

    /**
     * Cancelling the dialog, for example with Back or a tap outside it, also detaches the
     * observers. They are removed whether onCancel or onPause runs first.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        viewState.apply {
            enquiryConsentObserver.disregard(observable.enquiryPrivacyConsent)
            privacyConsentErrorObserver.disregard(observable.enquiryFormError)
            errorFieldsObserver.disregard(observable.enquiryFieldsInError)
            enquiryStateObserver.disregard(observable.enquiryState)
        }
    }

    /**
     * Uses the Dagger implementation of EnquiryDialogComponent. It takes the shared models and
     * tracking components from DIComponents, plus the activity and application as bound instances.
     */
    private fun buildDependencyGraph(
        activity: WeakReference<Activity>,
        application: DomainApplication
    ): EnquiryDialogComponent = DaggerEnquiryFormDialogFragment_EnquiryDialogComponent
        .builder()
        .modelsComponent(DIComponents.modelsComponent)
        .trackingComponent(DIComponents.trackingComponent)
        .weakActivity(activity)
        .application(application)
        .build()

    /**
     * The dependency components expose bindings to this graph. The listed modules provide the
     * interaction, the view state and the shared-preference-backed objects.
     */
    @Component(
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class],
        modules = [ProjectDetailsModule::class, ModelsObservablesV2::class, SharePreferencesModule::class]
    )
    interface EnquiryDialogComponent {

        // These three properties are everything the fragment takes from the graph.
        val interaction: ProjectDetailsInteraction
        val viewState: ProjectDetailsViewState
        val gdprModel: GdprModel

        @Component.Builder
        interface Builder {
            /**
             * Bound instances become injectable values for the listed modules without needing a
             * provider method.
             */
            @BindsInstance
            fun weakActivity(activity: WeakReference<Activity>): Builder

            @BindsInstance
            fun application(appComponent: DomainApplication): Builder

            /**
             * Both dependency components must be set before build(), or Dagger's builder rejects
             * the call.
             */
            fun modelsComponent(modelsComponentV2: ModelsComponentV2): Builder

            fun trackingComponent(trackingComponentV2: TrackingComponentV2): Builder

            fun build(): EnquiryDialogComponent
        }
    }
}
