/*
 * Shows a bottom-sheet brochure enquiry form for one project listing, prefilled from the arguments
 * that newInstance builds out of a BrochureEnquiryFormViewModel. onViewCreated builds a Dagger
 * component to get the interaction, view state and GDPR model, fills the form, and sends consent
 * toggles, privacy and online-safety link taps and the submit tap to interaction.enquiryClicked.
 * Results come back through four observers on viewState.observable. These are attached in onResume
 * and detached in onCancel and onDestroyView, and they mark field errors, show or hide the privacy
 * error, and dismiss the sheet once the enquiry state turns SUBMITTED. The lifecycle runs
 * onViewCreated, which sets the lateinit fields, before onResume reads viewState.
 */
package au.com.obtedex.feature.projectdetails

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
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
import au.com.obtedex.util.disregard
import au.com.obtedex.util.dpToPx
import au.com.obtedex.util.observe
import com.valdavio.domain.DomainApplication
import com.valdavio.domain.R
import com.valdavio.domain.inspectionplanner.setClickableText
import com.valdavio.domain.lite.enquiry.EnquiryField
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import dagger.BindsInstance
import dagger.Component
import timber.log.Timber
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * The form fields themselves are not stored: the submit handler reads every value from the views
 * at tap time.
 */
class EnquiryFormBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onViewCreated from the Dagger component; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interaction: ProjectDetailsInteraction
    private lateinit var viewState: ProjectDetailsViewState
    private var gdprModel: GdprModel? = null
    /**
     * Stays -1 when the fragment has no arguments; submit still sends it in that case.
     */
    private var listingId: Long = -1
    private var brochureUrl: String? = null
    /**
     * False means the privacy consent checkbox is shown; only a non-null gdprModel.shouldTrack can
     * change it.
     */
    private var shouldTrack: Boolean = false

    override fun getTheme(): Int = R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog

    /**
     * Inflates the form, adds the privacy block, then re-links its constraint so it sits under the
     * online-safety text.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = layoutInflater.inflate(R.layout.recycler_enquiry_form, container, false)
        (view as? ViewGroup)?.addView(layoutInflater.inflate(R.layout.recycler_enquiry_privacy, container, true))
        view.findViewById<ConstraintLayout>(R.id.enquiry_form_layout).let {
            // clone first copies the layout's current constraints, so applyTo changes only the
            // privacy_layout top link and keeps every other constraint.
            ConstraintSet().apply {
                this.clone(it)
                this.connect(
                    R.id.privacy_layout,
                    ConstraintSet.TOP,
                    R.id.online_safety,
                    ConstraintSet.BOTTOM
                )
                this.applyTo(it)
            }
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A WeakReference does not keep the activity from being garbage collected, so whatever the
        // graph builds from it cannot pin the activity in memory.
        val weakActivity = WeakReference<Activity>(requireActivity())
        // The cast throws ClassCastException if the host application is not a DomainApplication.
        val domainApplication = requireActivity().application as DomainApplication

        val builder = buildDependencyGraph(
            weakActivity = weakActivity,
            application = domainApplication,
        )

        gdprModel = builder.gdprModel
        interaction = builder.interaction
        viewState = builder.viewState

        // A null shouldTrack leaves the field at false, so the consent checkbox stays visible.
        builder.gdprModel.shouldTrack?.let {
            shouldTrack = it
        }

        // These sections are not used by this form; error_privacy starts hidden and only the
        // observers below show it.
        view!!.findViewById<LinearLayout>(R.id.checkbox_container).isVisible = false
        view.findViewById<TextInputLayout>(R.id.message_input_layout).isVisible = false
        view.findViewById<MaterialTextView>(R.id.add_message_label).isVisible = false
        view.findViewById<MaterialTextView>(R.id.intro_text).isVisible = false
        view.findViewById<MaterialTextView>(R.id.error_privacy).isVisible = false

        val args = arguments
        // Without arguments the title, prefilled values, required markers, consent listener and
        // both links are skipped; only the submit button and consent visibility are still set up.
        if (args != null) {
            with(view.findViewById<MaterialTextView>(R.id.title)) {
                // Bundle.getLong returns 0 when the key is missing, so a bundle lacking project_id
                // gives 0, not -1.
                listingId = args.getLong("project_id")
                brochureUrl = args.getString("brochure_url")
                // Keeps the existing horizontal padding and forces 8dp at the top and bottom.
                this.setPadding(
                    paddingLeft,
                    8.dpToPx(),
                    paddingRight,
                    8.dpToPx()
                )
                this.text = args.getString("title")
                TextViewCompat.setTextAppearance(this, R.style.ProjectDetails_Title)
            }
            // Required fields are marked with an asterisk
            view.findViewById<TextInputLayout>(R.id.name_input_layout).let {
                // For example, a hint of "Name" becomes "Name*".
                it.hint = "${it.hint}*"
            }
            view.findViewById<AppCompatEditText>(R.id.user_name)
                .setText(args.getString("name"))
            view.findViewById<TextInputLayout>(R.id.email_input_layout).let {
                it.hint = "${it.hint}*"
            }
            view.findViewById<AppCompatEditText>(R.id.email)
                .setText(args.getString("email"))
            view.findViewById<AppCompatEditText>(R.id.email)
                .setText(args.getString("email"))
            view.findViewById<AppCompatEditText>(R.id.phone_number)
                .setText(args.getString("phone"))
            view.findViewById<AppCompatEditText>(R.id.postcode)
                .setText(args.getString("post_code"))
            view.findViewById<MaterialButton>(R.id.submit_button).let {
                it.text = args.getString("button_text")
            }
            // The checkbox is shown only when shouldTrack is false.
            view.findViewById<MaterialCheckBox>(R.id.privacy_consent)
                .isVisible = shouldTrack.not()
            view.findViewById<MaterialCheckBox>(R.id.privacy_consent).setOnCheckedChangeListener(null)
            // Each toggle reports only the new checked state. Nothing here changes error_privacy
            // directly; that is left to the observers.
            view.findViewById<MaterialCheckBox>(R.id.privacy_consent).setOnCheckedChangeListener { _, isChecked ->
                interaction.enquiryClicked.onEnquiryPrivacyConsentClicked(isChecked)
            }

            // The lambda passed here builds the privacy dialog texts from string resources on each
            // tap.
            view.findViewById<TextView>(R.id.privacy).setClickableText(
                getString(R.string.privacy_policy_link),
            ) {
                // The title is uppercased with the device's default locale, so its casing follows
                // the user's language rules.
                interaction.enquiryClicked.onEnquiryPrivacyClicked(
                    getString(R.string.privacy_policy).uppercase(Locale.getDefault()),
                    getString(R.string.privacy_send_body),
                    getString(R.string.privacy_policy),
                    getString(R.string.ok),
                    getString(R.string.privacyPolicy)
                )
            }

            view.findViewById<TextView>(R.id.online_safety).setClickableText(
                getString(R.string.online_safety_link),
            ) {
                // Hands over only the URL resource; opening it is left to the interaction.
                interaction.enquiryClicked.onEnquiryOnlineSafetyTipsClicked(
                    getString(R.string.online_safety_url)
                )
            }
        }

        // No validation happens here. The interest set is always empty, and each value is read
        // from its view at tap time. Errors come back through errorFieldsObserver and
        // privacyConsentErrorObserver.
        with(view.findViewById<MaterialButton>(R.id.submit_button)) {
            this.setOnClickListener {
                // privacyConsent is the checkbox's checked state even when the checkbox is hidden,
                // in which case it stays unchecked unless it was checked before.
                interaction.enquiryClicked.onGetBrochureClicked(
                    emptySet(),
                    name = view.findViewById<AppCompatEditText>(R.id.user_name).text.toString(),
                    email = view.findViewById<AppCompatEditText>(R.id.email).text.toString(),
                    phone = view.findViewById<AppCompatEditText>(R.id.phone_number).text.toString(),
                    postcode = view.findViewById<AppCompatEditText>(R.id.postcode).text.toString(),
                    privacyConsent = view.findViewById<MaterialCheckBox>(R.id.privacy_consent).isChecked,
                    listingId = listingId,
                    brochureUrl = brochureUrl,
                )
            }
        }
        // Repeats the visibility rule for the case where arguments were null and the block above
        // did not run.
        if (!shouldTrack) {
            view.findViewById<MaterialCheckBox>(R.id.privacy_consent).isVisible = true
        }
    }

    override fun onResume() {
        super.onResume()
        // These are detached in onCancel and onDestroyView. The observers call requireView(), so they must not
        // outlive the view.
        observe(enquiryConsentObserver, viewState.observable.enquiryPrivacyConsent)
        observe(privacyConsentErrorObserver, viewState.observable.enquiryFormError)
        observe(errorFieldsObserver, viewState.observable.enquiryFieldsInError)
        observe(enquiryStateObserver, viewState.observable.enquiryState)
    }

    override fun onDestroyView() {
        // Detaches before super tears the view down, because the observers call requireView().
        disregard(enquiryConsentObserver, viewState.observable.enquiryPrivacyConsent)
        disregard(privacyConsentErrorObserver, viewState.observable.enquiryFormError)
        disregard(errorFieldsObserver, viewState.observable.enquiryFieldsInError)
        disregard(enquiryStateObserver, viewState.observable.enquiryState)
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Cancelling detaches at once, so a cancelled sheet stops reacting before its view is
        // destroyed; onDestroyView then calls disregard again.
        disregard(enquiryConsentObserver, viewState.observable.enquiryPrivacyConsent)
        disregard(privacyConsentErrorObserver, viewState.observable.enquiryFormError)
        disregard(errorFieldsObserver, viewState.observable.enquiryFieldsInError)
        disregard(enquiryStateObserver, viewState.observable.enquiryState)
    }

    /**
     * Adds nothing; the base class handles dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * The two shared components from DIComponents are supplied as component dependencies. The
     * activity reference and application are bound as instances that the modules can inject.
     */
    private fun buildDependencyGraph(
        weakActivity: WeakReference<Activity>,
        application: DomainApplication,
    ): EnquiryDialogComponent {
        // Dagger's generated builder throws IllegalStateException from build() if either component
        // dependency was not set.
        return DaggerEnquiryFormBottomSheetDialogFragment_EnquiryDialogComponent
            .builder()
            .modelsComponent(DIComponents.modelsComponent)
            .trackingComponent(DIComponents.trackingComponent)
            .weakActivity(weakActivity)
            .application(application)
            .build()
    }

    /**
     * The three listed modules together with the two dependency components must be able to provide
     * every object this interface exposes.
     */
    @Component(
        dependencies = [ModelsComponentV2::class, TrackingComponentV2::class],
        modules = [ProjectDetailsModule::class, ModelsObservablesV2::class, SharePreferencesModule::class],
    )
    /**
     * Exposes only the three objects the fragment reads; each onViewCreated call builds a new
     * graph.
     */
    interface EnquiryDialogComponent {

        val interaction: ProjectDetailsInteraction
        val viewState: ProjectDetailsViewState
        val gdprModel: GdprModel

        @Component.Builder
        interface Builder {
            @BindsInstance
            fun weakActivity(activity: WeakReference<Activity>): Builder

            @BindsInstance
            fun application(appComponent: DomainApplication): Builder

            fun modelsComponent(modelsComponent: ModelsComponentV2): Builder
            fun trackingComponent(trackingComponent: TrackingComponentV2): Builder

            fun build(): EnquiryDialogComponent
        }
    }

    /**
     * Only sets errors and never clears them; fields missing from the set keep whatever error they
     * already had.
     */
    private val errorFieldsObserver: Observer<Set<EnquiryField>> = object : Observer<Set<EnquiryField>> {
        override fun observed(newValue: Set<EnquiryField>?, oldValue: Set<EnquiryField>?, observable: Observable<Set<EnquiryField>>) {
            // requireView() throws once the view is gone, so this must only fire while registered,
            // between onResume and onCancel or onDestroyView. A null set is ignored.
            newValue?.forEach { item ->
                when (item) {
                    // For example, the set {EMAIL, PHONE} puts the required message on email and
                    // the invalid-number message on phone_number. Name and email get the required
                    // text, while phone and postcode get their own invalid-value texts.
                    EnquiryField.NAME -> {
                        requireView().findViewById<EditText>(R.id.user_name)
                            .error = getString(R.string.enquiry_form_error_required)
                    }
                    EnquiryField.EMAIL -> {
                        requireView().findViewById<EditText>(R.id.email)
                            .error = getString(R.string.enquiry_form_error_required)
                    }
                    EnquiryField.PHONE -> {
                        requireView().findViewById<EditText>(R.id.phone_number)
                            .error = getString(R.string.enquiry_form_error_invalid_phone_number)
                    }

                    EnquiryField.POSTCODE -> {
                        requireView().findViewById<EditText>(R.id.postcode)
                            .error = getString(R.string.enquiry_form_error_invalid_postcode)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Runs on every notification with no old/new comparison: true hides error_privacy and false
     * shows it.
     */
    private val enquiryConsentObserver: Observer<Boolean> = object : Observer<Boolean> {
        override fun observed(newValue: Boolean?, oldValue: Boolean?, observable: Observable<Boolean>) {
            // A null value leaves the error view unchanged.
            newValue?.let {
                requireView().findViewById<MaterialTextView>(R.id.error_privacy)
                    .isVisible = it.not()
            }
        }
    }

    private val privacyConsentErrorObserver: Observer<ProjectDetailsViewState.FormError> =
        object : Observer<ProjectDetailsViewState.FormError> {
            override fun observed(
                newValue: ProjectDetailsViewState.FormError?,
                oldValue: ProjectDetailsViewState.FormError?,
                observable: Observable<ProjectDetailsViewState.FormError>,
            ) {
                // Acts only on a change, so repeating the same error value does nothing. This
                // observer and enquiryConsentObserver both write error_privacy, so whichever fires
                // last decides its visibility.
                if (oldValue != newValue) {
                    // The view is shown only for MISSING_CONSENT; any other error value, or null,
                    // hides it.
                    requireView().findViewById<MaterialTextView>(R.id.error_privacy)
                        .isVisible = newValue == ProjectDetailsViewState.FormError.MISSING_CONSENT
                }
            }
        }

    private val enquiryStateObserver: Observer<ProjectDetailsViewState.EnquiryState> =
        object : Observer<ProjectDetailsViewState.EnquiryState> {
            override fun observed(
                newValue: ProjectDetailsViewState.EnquiryState?,
                oldValue: ProjectDetailsViewState.EnquiryState?,
                observable: Observable<ProjectDetailsViewState.EnquiryState>,
            ) {
                // Logs every notification, including repeats that the check below ignores.
                Timber.d("enquiryStateObserver: $newValue")
                // Dismisses only on a change into SUBMITTED; a repeated SUBMITTED with the old
                // value equal to the new one does nothing.
                if (oldValue != newValue) {
                    when (newValue) {
                        ProjectDetailsViewState.EnquiryState.SUBMITTED -> {
                            dismiss()
                        }
                        else -> {
                        }
                    }
                }
            }
        }

    companion object {

        /**
         * Packs the view model into the argument keys that onViewCreated reads. onViewCreated
         * takes shouldTrack from the GDPR model, not from the should_track key written here.
         */
        fun newInstance(enquiryFormViewModel: BrochureEnquiryFormViewModel): EnquiryFormBottomSheetDialogFragment {
            return EnquiryFormBottomSheetDialogFragment().apply {
                // apply returns the filled bundle, and also then stores it as the fragment's
                // arguments before the fragment is returned.
                Bundle().apply {
                    enquiryFormViewModel.apply {
                        putBoolean("should_track", this.showAgreement)
                        putString("title", this.formTitle)
                        putString("button_text", this.submitButtonText)
                        putLong("project_id", this.item.id)
                        putString("brochure_url", this.brochureUrl)

                        // Only NAME, EMAIL, PHONE and POSTCODE are copied, under the keys name,
                        // email, phone and post_code; every other field is dropped. Each value is
                        // looked up again by key, so a null map value is stored as a null string
                        // and shows up as empty text.
                        this.fieldUserValue.forEach { fieldsToValue ->
                            val (field, _) = fieldsToValue
                            when (field) {
                                EnquiryField.NAME -> {
                                    putString("name", fieldUserValue[field])
                                }
                                EnquiryField.EMAIL -> {
                                    putString("email", fieldUserValue[field])
                                }
                                EnquiryField.PHONE -> {
                                    putString("phone", fieldUserValue[field])
                                }
                                EnquiryField.POSTCODE -> {
                                    putString("post_code", fieldUserValue[field])
                                }
                                else -> {
                                }
                            }
                        }
                    }
                }.also { bundle ->
                    arguments = bundle
                }
            }
        }
    }
}
