package au.com.obtedex.researchui.presentation.ui

import android.content.Context
import android.content.Intent
import au.com.obtedex.researchui.model.ResearchDestination

/**
 * Implemented by the activity that hosts the research graph: it builds the intents for the screens that live
 * outside the graph (login, listing details, listing enquiry). A null intent means the host has none for it.
 */
interface ResearchIntentProvider {
    fun getIntentForResearchScreen(context: Context, destination: ResearchDestination): Intent?

    fun navigateToListingDetails(context: Context, listingId: String): Intent?

    fun navigateToListingEnquiryDetails(context: Context, listingId: String): Intent?
}
