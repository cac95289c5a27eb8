/*
 * Keeps the viewed article ids in a proto DataStore. A read takes the store's current value once,
 * and a save replaces the whole stored list.
 */
package au.com.obtedex.contentclient.data.local

import androidx.datastore.core.DataStore
import au.com.obtedex.contentclient.ViewedArticleIDs
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class ContentLocalDataSourceImpl @Inject constructor(
    private val viewedArticleIDsDataStore: DataStore<ViewedArticleIDs>,
) : ContentLocalDataSource {

    override suspend fun getViewedArticlesIDs(): List<Int> =
        viewedArticleIDsDataStore.data.first().articleIDsListList

    /**
     * Clearing and then adding inside one updateData call replaces the list instead of appending
     * to it. An empty argument leaves the list empty, and duplicates are kept.
     */
    override suspend fun saveViewedArticleIDs(articleIDs: List<Int>) {
        viewedArticleIDsDataStore.updateData { current ->
            current.toBuilder().clearArticleIDsList().addAllArticleIDsList(articleIDs).build()
        }
    }
}
