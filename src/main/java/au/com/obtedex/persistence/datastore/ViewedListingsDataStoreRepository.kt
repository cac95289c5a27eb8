package au.com.obtedex.persistence.datastore

import androidx.datastore.core.DataStore
import au.com.obtedex.searchclient.ViewedListings
import au.com.obtedex.searchclient.data.mappers.ViewedListingsMapper.toLocalViewedListings
import au.com.obtedex.searchclient.data.model.LocalViewedListings
import au.com.obtedex.searchclient.data.repository.ViewedListingsRepository
import kotlinx.coroutines.flow.first

/** The listings the user has viewed (listing id to when), kept in a proto DataStore on the device. */
class ViewedListingsDataStoreRepository(
    private val dataStore: DataStore<ViewedListings>
) : ViewedListingsRepository {

    override suspend fun getViewedListings(): LocalViewedListings = dataStore.data.first().toLocalViewedListings()

    /** Replaces the stored map with the one in [viewedListings]. */
    override suspend fun saveViewedListings(viewedListings: LocalViewedListings) {
        dataStore.updateData {
            ViewedListings.getDefaultInstance().toBuilder().putAllViewedListings(viewedListings.viewedPropertyIdMap).build()
        }
    }
}
