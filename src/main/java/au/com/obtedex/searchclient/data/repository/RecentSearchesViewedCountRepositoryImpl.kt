/*
 * Keeps a persisted count of how often each search was viewed, stored in a DataStore of
 * RecentSearchesViewedCount whose items hold a search id, a count and a creation date set to
 * midnight. Reads take the first snapshot of the data flow, and every write goes through
 * updateData, which replaces the whole stored message. updateViewedSearchCount and addViewedSearch
 * pass control to each other based on whether the id is already stored, so the first view creates
 * an item with count 1 and later views increase it. deleteOldViewings removes items older than 30
 * days in a background coroutine.
 */
package au.com.obtedex.searchclient.data.repository

import androidx.datastore.core.DataStore
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.searchclient.RecentSearchesViewedCount
import au.com.obtedex.searchclient.RecentSearchesViewedCountItem
import au.com.obtedex.searchclient.RecentSearchesViewedCountItemKt
import javax.inject.Inject
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.joda.time.DateTime

class RecentSearchesViewedCountRepositoryImpl @Inject constructor(
    private val dispatcherProvider: DispatcherProvider,
    private val recentSearchesViewed: DataStore<RecentSearchesViewedCount>
) : RecentSearchesViewedCountRepository {
    /**
     * Returns 0 for an id that was never recorded or has since been deleted or pruned.
     */
    override suspend fun getViewCount(searchId: String): Int {
        val searches = recentSearchesViewed.data.first().viewedSearchesList
        val item = searches.firstOrNull { it.searchId == searchId }
        return item?.viewedCount ?: 0
    }

    override suspend fun updateViewedSearchCount(searchId: String) {
        if (recentSearchesViewed.data.first().viewedSearchesList.firstOrNull { it.searchId == searchId } != null) {
            recentSearchesViewed.updateData { currentSearchCountItems ->
                currentSearchCountItems.toBuilder().apply {
                    val index = viewedSearchesList.indexOfFirst { it.searchId == searchId }
                    val searchCountItem = getViewedSearches(index)
                    // Rebuilds the stored item so only viewedCount changes and searchId and
                    // dateCreated stay as first recorded; a count of 3 becomes 4.
                    val searchCountItemDsl =
                        RecentSearchesViewedCountItemKt.Dsl._create(searchCountItem.toBuilder()).apply {
                            viewedCount += 1
                        }._build()

                    setViewedSearches(index, searchCountItemDsl)
                }.build()
            }
        } else {
            addViewedSearch(searchId)
        }
    }

    override suspend fun deleteSearchCount(searchId: String) {
        val index =
            recentSearchesViewed.data.first().viewedSearchesList.indexOfFirst { it.searchId == searchId }
        // An unknown id returns without any DataStore write.
        if (index == -1) {
            return
        }
        recentSearchesViewed.updateData { currentSearchCountItems ->
            val currentIndex = currentSearchCountItems.viewedSearchesList.indexOfFirst { it.searchId == searchId }
            if (currentIndex == -1) {
                currentSearchCountItems
            } else {
                currentSearchCountItems.toBuilder().apply { removeViewedSearches(currentIndex) }.build()
            }
        }
    }

    override fun deleteOldViewings() {
        // Returns at once, so callers cannot wait for the pruning to finish.
        MainScope().launch(dispatcherProvider.ioDispatcher) {
            val views = ArrayList<RecentSearchesViewedCountItem>()
            val searches = recentSearchesViewed.data.first().viewedSearchesList

            // Only viewings created within the last 30 days are kept
            val dateToRemove = DateTime.now().minusDays(30).removeTime().millis

            for (item in searches) {
                // Both sides are midnight values, so an item created exactly 30 days ago equals
                // the cutoff and is dropped by the strict comparison.
                if (item.dateCreated > dateToRemove) {
                    views.add(item)
                }
            }

            // Writes only when at least one item falls outside the window.
            if (searches.size != views.size) {
                recentSearchesViewed.updateData { currentSearchCountItems ->
                    currentSearchCountItems.toBuilder().apply {
                        clearViewedSearches()
                        // Filters the data passed into updateData rather than reusing views, so
                        // items added after the snapshot are kept.
                        addAllViewedSearches(
                            currentSearchCountItems.viewedSearchesList.filter { it.dateCreated > dateToRemove }
                        )
                    }.build()
                }
            }
        }
    }

    suspend fun addViewedSearch(searchId: String) {
        // An id that is already stored is passed to updateViewedSearchCount instead of being added
        // a second time.
        if (recentSearchesViewed.data.first().viewedSearchesList.firstOrNull { it.searchId == searchId } == null) {
            recentSearchesViewed.updateData { currentSearchCountItems ->
                currentSearchCountItems.toBuilder().apply {
                    addViewedSearches(
                        RecentSearchesViewedCountItem.newBuilder().setSearchId(searchId)
                            .setViewedCount(1).setDateCreated(DateTime.now().removeTime().millis)
                    )
                }.build()
            }
        } else {
            updateViewedSearchCount(searchId)
        }
    }

    /**
     * Keeps the date and zone but zeroes the time, so all items created on the same day get the
     * same dateCreated.
     */
    private fun DateTime.removeTime(): DateTime {
        val now = this
        return now.withTime(0, 0, 0, 0)
    }
}
