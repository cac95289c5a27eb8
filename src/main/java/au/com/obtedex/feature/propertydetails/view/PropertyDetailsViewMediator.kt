/*
 * Turns the presenter's calls into views. Each method posts its work to the injected view, looks
 * its widgets up by id and swaps the loading indicator for the content. showListing throws away
 * the previous cards and rebuilds the list from a price header plus one view per recognised card
 * model, wiring each card's taps to the matching interaction handler. Dialogs and the bottom sheet
 * go through the child fragment manager of a weakly held fragment, and only while that fragment is
 * added. The in-app review helper hears when the price is shown and when the content scrolls.
 */
package au.com.obtedex.feature.propertydetails.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import au.com.obtedex.common.domain.interfaces.InMarketPropertyDetails
import au.com.obtedex.common.view.StatusLabelHelper
import au.com.obtedex.feature.beforeyoubidreport.BybReportDialogFragment
import au.com.obtedex.feature.bottomsheet.bottomsheetcontainer.BottomSheetContainerFragment
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelper
import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel
import au.com.obtedex.feature.propertydetails.viewmodel.AgencyContactsViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.BybReportViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.DescriptionViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.FeaturesViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.InspectionAppointmentViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.InspectionAuctionHeaderViewModel
import au.com.obtedex.feature.propertydetails.viewmodel.NBNDetailsViewModel
import au.com.obtedex.util.ImageLoadHelper
import au.com.obtedex.util.MapLoadHelper
import com.valdavio.domain.R
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Draws the property details cards into the screen's view and hands the user's taps to the
 * interactions. The presenter may call from any thread; drawing happens on the view's thread.
 */
class PropertyDetailsViewMediator @Inject constructor(
    private val interactions: PropertyDetailsView.Interactions,
    private val imageLoader: ImageLoadHelper,
    private val mapLoader: MapLoadHelper,
    private val viewState: PropertyDetailsViewState,
    private val view: View,
    private val logger: PropertyDetailsLogger,
    private val statusLabelHelper: StatusLabelHelper,
    private val enquiryModel: EnquiryModel,
    private val travelTimesModel: PropertyTravelTimesModel,
    private val inAppReviewHelper: PropertyDetailsInAppReviewHelper,
    private val fragment: WeakReference<Fragment>
) : PropertyDetailsView.Delegation {

    override fun showLoading() {
        view.post {
            // Loading and content are never shown together; showListing flips both flags back.
            view.findViewById<View>(R.id.property_details_loading).visibility = View.VISIBLE
            view.findViewById<View>(R.id.property_details_content).visibility = View.GONE
        }
    }

    override fun showListing(details: InMarketPropertyDetails, cards: List<Any>) {
        view.post {
            val container = view.findViewById<ViewGroup>(R.id.property_details_cards)
            // Each call replaces every card, so calling showListing again redraws the list rather
            // than appending to it.
            container.removeAllViews()
            container.addView(header(details, container))
            // Card models with no matching branch in cardView give null and are left out; the rest
            // keep the given order.
            cards.forEach { card -> cardView(card, container)?.let(container::addView) }
            view.findViewById<View>(R.id.property_details_loading).visibility = View.GONE
            view.findViewById<View>(R.id.property_details_content).apply {
                visibility = View.VISIBLE
                // The price is at the top of the listing: shown, it is seen; a scroll after it counts for the review prompt.
                inAppReviewHelper.onPriceViewed()
                // Setting the listener on each showListing replaces the previous one, so a scroll
                // is not counted twice; only vertical positions are compared.
                setOnScrollChangeListener { _, _, y, _, oldY -> if (y != oldY) inAppReviewHelper.onScrolled() }
            }
        }
    }

    override fun showBottomSheet() {
        view.post {
            // The fragment may be collected or detached by the time the post runs; then no sheet
            // is shown.
            val fragment = fragment.get()?.takeIf { it.isAdded } ?: return@post
            // The tag check keeps a second sheet from stacking on one already present under the
            // same tag.
            if (fragment.childFragmentManager.findFragmentByTag(BOTTOM_SHEET_TAG) == null) {
                BottomSheetContainerFragment().show(fragment.childFragmentManager, BOTTOM_SHEET_TAG)
            }
        }
    }

    /**
     * Example: 3 beds, no bath count and 1 parking fill the rooms string with 3, 0 and 1; with no
     * property info the rooms text is left empty.
     */
    private fun header(details: InMarketPropertyDetails, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(R.layout.item_property_details_price, parent, false).apply {
            findViewById<TextView>(R.id.property_details_price).text = details.price
            findViewById<TextView>(R.id.property_details_address).text = details.addressInfo?.fullAddress
            findViewById<TextView>(R.id.property_details_rooms).text = details.propertyInfo?.let {
                resources.getString(R.string.property_details_rooms, it.bedsCount ?: 0, it.bathsCount ?: 0, it.parkingCount ?: 0)
            }
        }

    /**
     * Returns the inflated card, not yet attached, or null for any model it does not know; the
     * local text helper returns the TextView so calls can be chained.
     */
    private fun cardView(card: Any, parent: ViewGroup): View? {
        val inflater = LayoutInflater.from(parent.context)
        fun inflate(layout: Int) = inflater.inflate(layout, parent, false)
        fun View.text(id: Int, text: CharSequence?) = findViewById<TextView>(id).apply { this.text = text }
        val resources = parent.resources
        return when (card) {
            is FeaturesViewModel -> inflate(R.layout.item_property_details_features).apply {
                text(R.id.property_details_features_left, card.leftList)
                text(R.id.property_details_features_right, card.rightList)
            }
            is DescriptionViewModel -> inflate(R.layout.item_property_details_description).apply {
                // Example: folded, a ten-line description shows its first 4 lines under the
                // read-more string; expanded, maxLines is Int.MAX_VALUE and the read-less string
                // shows.
                text(R.id.property_details_headline, card.headline)
                // Folded, the description shows its first lines only.
                text(R.id.property_details_description, card.description).maxLines =
                    if (card.expanded) Int.MAX_VALUE else FOLDED_DESCRIPTION_LINES
                text(
                    R.id.property_details_description_more,
                    resources.getString(
                        if (card.expanded) R.string.property_details_description_read_less
                        else R.string.property_details_description_read_more
                    )
                ).setOnClickListener {
                    // Asks for the opposite of the card's current state; the card's own flag is
                    // not changed here.
                    interactions.descriptionClicked.onDescriptionClicked(card.propertyId, !card.expanded)
                }
            }
            is AgencyContactsViewModel -> inflate(R.layout.item_property_details_agency).apply {
                text(R.id.property_details_agency_name, card.name)
                // Contacts without a name are skipped and a missing list gives empty text; names
                // go one per line.
                text(R.id.property_details_agents, card.agentContacts.orEmpty().mapNotNull { it.fullname }.joinToString("\n"))
                findViewById<View>(R.id.property_details_agent_call_back).setOnClickListener {
                    interactions.callBackAgentClicked.onCallBackAgentClicked()
                }
            }
            is InspectionAuctionHeaderViewModel -> inflate(R.layout.item_property_details_inspections).apply {
                text(R.id.property_details_inspections, card.description)
                // Each open time has its own "Add to calendar".
                val times = findViewById<ViewGroup>(R.id.property_details_inspection_calendar)
                // Only inspections with an open time get a button, earliest first; each button
                // hands the handler the whole listing and its own inspection.
                card.item.inspections.filter { it.openTime != null }.sortedBy { it.openTime }.forEach { inspection ->
                    times.addView(Button(parent.context).apply {
                        text = resources.getString(R.string.add_to_calendar)
                        setOnClickListener {
                            interactions.inspectionAuctionItemClicked.onInspectionAuctionItemClicked(card.item, inspection)
                        }
                    })
                }
            }
            is NBNDetailsViewModel -> inflate(R.layout.item_property_details_nbn).apply {
                text(R.id.property_details_nbn, card.nbnDetails)
                findViewById<View>(R.id.property_details_nbn_disclaimer).setOnClickListener {
                    interactions.NBNInteractions.onNBNDisclaimerClicked()
                }
            }
            is BybReportViewModel -> inflate(R.layout.item_property_details_byb).apply {
                text(R.id.property_details_byb_title, card.toolbarTitleRes?.let(resources::getString))
                findViewById<View>(R.id.property_details_byb_view).setOnClickListener {
                    // A new dialog is made on each tap, and only while the fragment is still
                    // added.
                    fragment.get()?.takeIf { it.isAdded }?.let {
                        BybReportDialogFragment.newInstance(card).show(it.childFragmentManager, BYB_REPORT_TAG)
                    }
                }
            }
            is InspectionAppointmentViewModel -> inflate(R.layout.item_property_details_inspections).apply {
                // Reuses the inspections layout with a fixed text; its calendar button container
                // stays empty.
                text(R.id.property_details_inspections, resources.getString(R.string.property_details_inspections_by_appointment))
            }
            else -> null
        }
    }

    private companion object {
        /**
         * The line count a folded description shows; the two tags name the dialog and the sheet in
         * the child fragment manager.
         */
        const val FOLDED_DESCRIPTION_LINES = 4
        const val BYB_REPORT_TAG = "byb_report"
        const val BOTTOM_SHEET_TAG = "bottom_sheet"
    }
}
