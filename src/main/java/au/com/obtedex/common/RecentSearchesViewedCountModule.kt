/*
 * Builds one proto-backed DataStore for the recent-search view counts and a repository over it.
 * The serializer maps the file's bytes to and from RecentSearchesViewedCount with protobuf
 * parseFrom and writeTo. The repository gets that store plus a DispatcherProvider. Both bindings
 * are singletons, so all users in the component share one store.
 */
package au.com.obtedex.common

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider
import au.com.obtedex.searchclient.RecentSearchesViewedCount
import au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository
import au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepositoryImpl
import com.valdavio.domain.DomainApplication
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/** Provides the proto DataStore that counts the views of each recent search on the device, and its repository. */
@Module
class RecentSearchesViewedCountModule {

    /**
     * Singleton because DataStore permits one active instance per file in a process, and a second
     * store over recent_searches_viewed_count.pb would fail when used.
     */
    @Provides
    @Singleton
    fun provideRecentSearchesViewedCountProtoDataStore(context: DomainApplication): DataStore<RecentSearchesViewedCount> =
        DataStoreFactory.create(
            serializer = object : Serializer<RecentSearchesViewedCount> {
                // DataStore returns this when the file does not exist yet, so the first read sees
                // an empty message.
                override val defaultValue: RecentSearchesViewedCount = RecentSearchesViewedCount.getDefaultInstance()
                override suspend fun readFrom(input: InputStream): RecentSearchesViewedCount = RecentSearchesViewedCount.parseFrom(input)
                override suspend fun writeTo(t: RecentSearchesViewedCount, output: OutputStream) = t.writeTo(output)
            },
            produceFile = { context.dataStoreFile("recent_searches_viewed_count.pb") },
        )

    /**
     * The repository receives the singleton store, so its reads see writes made through any other
     * holder of that store.
     */
    @Provides
    @Singleton
    fun providesRecentSearchesViewedCountRepository(
        dispatcherProvider: DispatcherProvider,
        recentSearchesViewedCount: DataStore<RecentSearchesViewedCount>,
    ): RecentSearchesViewedCountRepository = RecentSearchesViewedCountRepositoryImpl(dispatcherProvider, recentSearchesViewedCount)
}
