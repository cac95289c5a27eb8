package au.com.obtedex.common

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import au.com.obtedex.searchclient.SearchCriteria
import au.com.obtedex.searchclient.data.repository.SearchCriteriaRepository
import au.com.obtedex.searchclient.data.repository.SearchCriteriaRepositoryImpl
import com.valdavio.domain.DomainApplication
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/** Provides the proto DataStore that keeps the search filters kept between searches on the device, and its repository. */
@Module
class SearchCriteriaDataStoreModule {

    @Provides
    @Singleton
    fun provideProtoDataStore(context: DomainApplication): DataStore<SearchCriteria> =
        DataStoreFactory.create(
            serializer = object : Serializer<SearchCriteria> {
                override val defaultValue: SearchCriteria = SearchCriteria.getDefaultInstance()
                override suspend fun readFrom(input: InputStream): SearchCriteria = SearchCriteria.parseFrom(input)
                override suspend fun writeTo(t: SearchCriteria, output: OutputStream) = t.writeTo(output)
            },
            produceFile = { context.dataStoreFile("search_criteria.pb") },
        )

    @Provides
    @Singleton
    fun providesDataRepository(dataStore: DataStore<SearchCriteria>): SearchCriteriaRepository = SearchCriteriaRepositoryImpl(dataStore)
}
