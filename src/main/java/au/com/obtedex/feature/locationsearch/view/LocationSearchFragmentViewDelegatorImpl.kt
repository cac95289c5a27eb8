/*
 * Shows the location search rows in the list found inside the given view, through one adapter
 * built at construction and bound to the given interactions.
 */
package au.com.obtedex.feature.locationsearch.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import au.com.obtedex.common.view.MessageComponentHelper
import au.com.obtedex.feature.locationsearch.LocationSearchLogger
import au.com.obtedex.feature.locationsearch.view.interactions.LocationSearchFragmentViewInteractions
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import com.valdavio.domain.R
import javax.inject.Inject

/** The location search list: one RecyclerView whose rows the adapter binds to [interactions]. */
class LocationSearchFragmentViewDelegatorImpl @Inject constructor(
    private val view: View,
    private val interactions: LocationSearchFragmentViewInteractions,
    private val qaFeatureReleaseManager: QaFeatureReleaseManager,
    messageComponentHelper: MessageComponentHelper,
    logger: LocationSearchLogger
) : LocationSearchFragmentViewDelegator {

    private val adapter = LocationSearchAdapter(interactions, messageComponentHelper, logger)

    /**
     * Runs at construction, so the view must already contain location_search_list; the adapter is
     * attached once, and later calls only swap its data.
     */
    init {
        view.findViewById<RecyclerView>(R.id.location_search_list).apply {
            layoutManager = LinearLayoutManager(view.context)
            adapter = this@LocationSearchFragmentViewDelegatorImpl.adapter
        }
    }

    override fun showItems(items: List<Any>) {
        // Hands the adapter its own mutable copy, so later changes to the caller's list do not
        // reach it.
        adapter.data = items.toMutableList()
    }

    override fun clearItems() {
        adapter.clearData()
    }
}
