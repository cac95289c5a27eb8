package au.com.obtedex.searchclient.data.repository

import au.com.obtedex.searchclient.data.model.LocalViewedListings

/** The listings the user has opened, kept on the device. */
interface ViewedListingsRepository {
    suspend fun getViewedListings(): LocalViewedListings

    suspend fun saveViewedListings(viewedListings: LocalViewedListings)
}
