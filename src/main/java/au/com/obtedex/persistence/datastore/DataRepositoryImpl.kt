package au.com.obtedex.persistence.datastore

import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** A [DataRepository] over [dataStore]; a value never written reads as the store's default. */
class DataRepositoryImpl<T>(private val dataStore: DataStore<T>) : DataRepository<T> {

    override val data: Flow<T> = dataStore.data

    override suspend fun get(): T = dataStore.data.first()

    override suspend fun update(transform: suspend (T) -> T): T = dataStore.updateData(transform)
}
