/*
 * Reads the stored filters by taking the first value of the DataStore flow and mapping it with
 * SearchCriteriaProtoMapper. Writes map the other way and store the result.
 */
package au.com.obtedex.searchclient.data.repository

import androidx.datastore.core.DataStore
import au.com.obtedex.searchclient.SearchCriteria
import au.com.obtedex.searchclient.data.mappers.SearchCriteriaProtoMapper.toLocalSearchFilterCriteria
import au.com.obtedex.searchclient.data.mappers.SearchCriteriaProtoMapper.toSearchCriteria
import au.com.obtedex.searchclient.data.model.LocalSearchFilterCriteria
import java.io.IOException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

/** Keeps the search filters in the proto DataStore; an unreadable store reads as no filters set. */
class SearchCriteriaRepositoryImpl(
    private val dataStore: DataStore<SearchCriteria>,
) : SearchCriteriaRepository {

    /**
     * Only an IOException is turned into the default message, which then maps to unset filters.
     * Any other exception is rethrown. first() stops collecting after one value.
     */
    override suspend fun getSearchCriteria(): LocalSearchFilterCriteria =
        dataStore.data
            .catch { exception ->
                if (exception is IOException) emit(SearchCriteria.getDefaultInstance()) else throw exception
            }
            .first()
            .toLocalSearchFilterCriteria()

    /**
     * The transform ignores the current stored value, so the saved criteria replace what was
     * stored rather than being merged with it.
     */
    override suspend fun saveSearchCriteria(searchCriteria: LocalSearchFilterCriteria) {
        dataStore.updateData { searchCriteria.toSearchCriteria() }
    }
}
