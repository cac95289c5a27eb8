/*
 * Reads the viewed listings by taking the first value of the DataStore flow and mapping it with
 * ViewedListingsMapper. Writes rebuild the stored message from the given map.
 */
package au.com.obtedex.searchclient.data.repository

import androidx.datastore.core.DataStore
import au.com.obtedex.searchclient.ViewedListings
import au.com.obtedex.searchclient.data.mappers.ViewedListingsMapper.toLocalViewedListings
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/** Keeps the viewed listings in the proto DataStore; an unreadable store reads as none viewed. */
class ViewedListingsRepositoryImpl(
    private val dataStore: DataStore<ViewedListings>,
) : ViewedListingsRepository {

    /**
     * Only an IOException becomes the default, empty message. Other exceptions are rethrown, and
     * first() stops collecting after one value.
     */
    override suspend fun getViewedListings(): LocalViewedListings =
        dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(ViewedListings.getDefaultInstance()) else throw exception
            }
            .first()
            .toLocalViewedListings()

    override suspend fun saveViewedListings(viewedListings: LocalViewedListings) {
        dataStore.updateData {
            // Starting from the default instance ignores the stored value, so the saved map equals
            // the given map exactly: stored entries missing from it are gone, not merged.
            ViewedListings.getDefaultInstance().toBuilder()
                .putAllViewedListings(viewedListings.viewedPropertyIdMap)
                .build()
        }
    }
}
