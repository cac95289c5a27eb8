/*
 * Binds the off-market details layout to the presenter and the user. The init block attaches the
 * opt-out, consent, send and send-another listeners once, and each forwards to the matching
 * interactions callback. The presenter drives the screen through the show* methods, each of which
 * defers its view work with view.post. showProperty also stores the details that the send button
 * later submits, so tapping send before the first showProperty does nothing. show() keeps exactly
 * one of the loading, error and content panels visible.
 */
package au.com.obtedex.feature.offmarketlisting.view

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import au.com.obtedex.common.domain.interfaces.OffMarketPropertyDetails
import au.com.obtedex.common.model.DomainAccountModel
import au.com.obtedex.common.view.StatusLabelHelper
import au.com.obtedex.feature.offmarketlisting.OffMarketPropertyDetailsLogger
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState.EnquiryState
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState.FormError
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.util.ImageLoadHelper
import au.com.obtedex.util.MapLoadHelper
import com.valdavio.domain.R
import com.valdavio.domain.lite.enquiry.EnquiryField

/**
 * Draws the off-market property (price, address, rooms, photos, description, its status, the agency) and
 * its enquiry form into the screen's view, and hands the user's taps to the interactions. The
 * presenter may call from any thread; drawing happens on the view's thread.
 */
class OffMarketPropertyDetailsViewMediatorImpl(
    private val interactions: OffMarketPropertyDetailsView.Interactions,
    private val view: View,
    private val accountModel: DomainAccountModel,
    private val imageLoader: ImageLoadHelper,
    private val mapLoader: MapLoadHelper,
    private val logger: OffMarketPropertyDetailsLogger,
    private val statusLabelHelper: StatusLabelHelper,
    private val enquiryModel: EnquiryModel,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager
) : OffMarketPropertyDetailsView.Mediator {

    /**
     * Every EnquiryField lookup (getValue, findView) searches inside this container, not the whole
     * screen.
     */
    private val form = view.findViewById<ViewGroup>(R.id.off_market_details_enquiry)
    /**
     * Only these four fields are prefilled and marked in error; MESSAGE is read on submit but is
     * never prefilled or flagged.
     */
    private val fields = listOf(EnquiryField.NAME, EnquiryField.EMAIL, EnquiryField.PHONE, EnquiryField.POSTCODE)
    private val consent = view.findViewById<CheckBox>(R.id.off_market_details_consent)
    /**
     * This stays null until the first showProperty. It is assigned before the post, so a send tap
     * that comes just after showProperty already sees the new details.
     */
    private var details: OffMarketPropertyDetails? = null

    init {
        view.findViewById<View>(R.id.off_market_details_opt_out).setOnClickListener {
            interactions.optOutClicked.onOptOutClicked()
        }
        consent.setOnCheckedChangeListener { _, checked -> interactions.enquiryClicked.onEnquiryPrivacyConsentClicked(checked) }
        view.findViewById<View>(R.id.off_market_details_enquiry_send).setOnClickListener {
            val details = details ?: return@setOnClickListener
            // A blank message is sent as null, so "   " counts as no message; the other four
            // values are trimmed but may be empty, e.g. "  Ann " becomes "Ann" and an empty phone
            // is sent as "".
            interactions.enquiryClicked.onSubmitClicked(
                enquiryModel.enquiryPoints,
                EnquiryField.MESSAGE.getValue(form).takeIf { it.isNotBlank() },
                EnquiryField.NAME.getValue(form).trim(),
                EnquiryField.EMAIL.getValue(form).trim(),
                EnquiryField.PHONE.getValue(form).trim(),
                EnquiryField.POSTCODE.getValue(form).trim(),
                consent.isChecked,
                details
            )
        }
        view.findViewById<View>(R.id.off_market_details_send_another).setOnClickListener {
            interactions.enquiryClicked.onSendAnotherEnquiryClicked()
        }
    }

    override fun showLoading() {
        view.post { show(R.id.off_market_details_loading) }
    }

    override fun showLoadError() {
        view.post { show(R.id.off_market_details_error) }
    }

    override fun showProperty(details: OffMarketPropertyDetails) {
        this.details = details
        view.post {
            text(R.id.off_market_details_price, details.price)
            text(R.id.off_market_details_address, details.addressInfo?.fullAddress)
            // The rooms line is set only when propertyInfo exists, and any missing count becomes
            // 0, e.g. 3 beds, no baths and 1 parking are formatted as 3, 0, 1.
            text(R.id.off_market_details_rooms, details.propertyInfo?.let {
                view.resources.getString(R.string.property_details_rooms, it.bedsCount ?: 0, it.bathsCount ?: 0, it.parkingCount ?: 0)
            })
            text(R.id.off_market_details_headline, details.headline)
            text(R.id.off_market_details_description, details.description)
            text(R.id.off_market_details_agency, details.agencyInfo?.name)
            // Contacts without a fullname are dropped; with no agency or no contacts the agents
            // text is empty.
            text(R.id.off_market_details_agents, details.agencyInfo?.contacts.orEmpty().mapNotNull { it.fullname }.joinToString("\n"))
            showStatus(details)
            val media = details.media.orEmpty()
            view.findViewById<TextView>(R.id.off_market_details_photos).apply {
                visibility = if (media.isEmpty()) View.GONE else View.VISIBLE
                // media.size both selects the plural form and fills the format argument; with zero
                // photos the view is hidden anyway.
                text = resources.getQuantityString(R.plurals.off_market_details_photos, media.size, media.size)
                setOnClickListener {
                    // The gallery always opens at the first image.
                    interactions.offMarketGalleryItemsClicked.onImageClicked(media, 0, details.addressInfo?.fullAddress, details.preListingId)
                }
            }
            // The form starts with the sender's details of the last enquiry.
            val sent = enquiryModel.enquiryFields.orEmpty()
            // Only empty inputs are filled, so a later showProperty never overwrites what the user
            // has typed.
            fields.forEach { field ->
                val input = field.findView(form)
                // A field absent from the last enquiry's map is filled with "".
                if (input.text.isNullOrEmpty()) input.text = sent[field].orEmpty()
            }
            // Consent is shown only for EU accounts; elsewhere it stays hidden and unchecked, so
            // submit sends false unless the box was checked.
            consent.visibility = if (accountModel.isInEU()) View.VISIBLE else View.GONE
            show(R.id.off_market_details_content)
        }
    }

    /** Once the property is on the market (or sold), its card leads to the listing and to similar listings. */
    private fun showStatus(details: OffMarketPropertyDetails) {
        // A null status hides the card and returns before any listeners are set.
        val status = details.listingStatus
        view.findViewById<View>(R.id.off_market_details_status_card).visibility = if (status == null) View.GONE else View.VISIBLE
        status ?: return
        // The status name is lowercased before it is placed into the status string.
        text(R.id.off_market_details_status, view.resources.getString(R.string.off_market_details_status, status.name.lowercase()))
        view.findViewById<View>(R.id.off_market_details_view_listing).setOnClickListener {
            interactions.listingCTAClicked.onListingClicked(details.listingId, status)
        }
        view.findViewById<View>(R.id.off_market_details_similar).setOnClickListener {
            interactions.listingCTAClicked.onSimilarListingsClicked(details.addressInfo, details.propertyType, status)
        }
    }

    override fun showEnquiryState(state: EnquiryState) {
        view.post {
            // Send is enabled only in EDITABLE; every other state disables it.
            view.findViewById<View>(R.id.off_market_details_enquiry_send).isEnabled = state == EnquiryState.EDITABLE
            // Only SUBMITTED hides the form and shows the sent panel; every other state does the
            // reverse.
            val sent = state == EnquiryState.SUBMITTED
            form.visibility = if (sent) View.GONE else View.VISIBLE
            view.findViewById<View>(R.id.off_market_details_enquiry_sent).visibility = if (sent) View.VISIBLE else View.GONE
        }
    }

    override fun showFormError(error: FormError?) {
        view.post {
            view.findViewById<TextView>(R.id.off_market_details_form_error).apply {
                // Only MISSING_CONSENT makes the message visible; null or any other error hides
                // it, and the text is always the consent-required string.
                visibility = if (error == FormError.MISSING_CONSENT) View.VISIBLE else View.GONE
                setText(R.string.off_market_details_consent_required)
            }
        }
    }

    override fun showFieldsInError(fields: Set<EnquiryField>) {
        view.post {
            // Iterates the mediator's four fields, not the parameter, so an empty set clears every
            // error and a field outside those four is ignored.
            this.fields.forEach { field ->
                field.findView(form).error = if (field in fields) view.resources.getString(field.errorMessage) else null
            }
        }
    }

    /**
     * Does no posting of its own, so it is called only from code already running inside view.post.
     */
    private fun text(id: Int, text: CharSequence?) {
        view.findViewById<TextView>(id).text = text
    }

    /** Shows one of the progress indicator, the error and the content. */
    private fun show(id: Int) {
        // Any id outside these three leaves all three panels hidden.
        listOf(R.id.off_market_details_loading, R.id.off_market_details_error, R.id.off_market_details_content).forEach {
            view.findViewById<View>(it).visibility = if (it == id) View.VISIBLE else View.GONE
        }
    }
}
