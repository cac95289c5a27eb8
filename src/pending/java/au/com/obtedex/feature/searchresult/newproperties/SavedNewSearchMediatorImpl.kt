/*
 * Shows saved new-search results as a list only, hiding the map container inside the given view as
 * soon as it is constructed. It builds a SavedNewSearchAdapter from the injected helpers,
 * interactions and two onboarding preferences. An empty result is reported with an indefinite
 * snackbar whose action leads to all results.
 */
package au.com.obtedex.feature.searchresult.newproperties

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import au.com.obtedex.common.maplist.AbstractListViewMediator
import au.com.obtedex.common.maplist.ListingListView.ListViewInteraction
import au.com.obtedex.feature.searchresult.search.viewholders.SearchAdapterView
import au.com.obtedex.util.ImageLoadHelper
import au.com.obtedex.util.MapLoadHelper
import com.valdavio.domain.R
import com.valdavio.domain.data.api.BooleanPreference
import com.google.android.material.snackbar.Snackbar
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named

class SavedNewSearchMediatorImpl @Inject constructor(
        context: WeakReference<Activity>,
        private val view: View?,
        private val interaction: SavedNewSearchView.SavedNewSearchInteraction,
        private val imageLoadHelper: ImageLoadHelper,
        private val mapLoadHelper: MapLoadHelper,
        private val listingAdapterInteractions: ListViewInteraction,
        private val searchInteractions: SearchAdapterView.Interactions,
        // onboarding
        @param:Named("PREFERENCES_ONBOARD_GALLERY_MAP") private val mapOnboardPreference: BooleanPreference,
        @param:Named("PREFERENCES_ONBOARD_GALLERY_PHOTO") private val imagesOnboardPreference: BooleanPreference
) : AbstractListViewMediator(context, view, imageLoadHelper, listingAdapterInteractions), SavedNewSearchView.SavedNewSearchMediator {

    /**
     * Runs after the superclass constructor; a null view or a missing container leaves visibility
     * unchanged.
     */
    init {
        val mapContainer = view?.findViewById<FrameLayout>(R.id.mapContainer)
        mapContainer?.visibility = View.GONE // hide map view
    }

    /**
     * Each call creates a new adapter; nothing is cached here.
     */
    override fun createAdapter(): SavedNewSearchAdapter {
        return SavedNewSearchAdapter(interaction, imageLoadHelper, mapLoadHelper, searchInteractions, listingAdapterInteractions, mapOnboardPreference, imagesOnboardPreference)
    }

    override fun showEmptyState() {
        // With no view nothing is shown, because Snackbar needs a view to attach to.
        if (view != null) {
            val snackBar = Snackbar.make(view, view.context.getString(R.string.search_new_empty_results), Snackbar.LENGTH_INDEFINITE)
            // The snackbar stays until this action is tapped, which asks for all search results
            // through the button callback rather than the toolbar's icon callback, and then
            // dismisses it.
            snackBar.setAction(snackBar.view.context.getString(R.string.dismiss)) {
                interaction.seeAllSearchResults.onSeeAllButtonClicked()
                snackBar.dismiss()
            }
            snackBar.show()
        }
    }
}
