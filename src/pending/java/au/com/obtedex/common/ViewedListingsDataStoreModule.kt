package au.com.obtedex.common

import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import au.com.obtedex.searchclient.ViewedListings
import au.com.obtedex.searchclient.data.repository.ViewedListingsRepository
import au.com.obtedex.searchclient.data.repository.ViewedListingsRepositoryImpl
import com.valdavio.domain.DomainApplication
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/** Provides the proto DataStore that keeps the listings the user has opened on the device, and its repository. */
@Module
class ViewedListingsDataStoreModule {

    @Provides
    @Singleton
    fun provideProtoDataStore(context: DomainApplication): DataStore<ViewedListings> =
        DataStoreFactory.create(
            serializer = object : Serializer<ViewedListings> {
                override val defaultValue: ViewedListings = ViewedListings.getDefaultInstance()
                override suspend fun readFrom(input: InputStream): ViewedListings = ViewedListings.parseFrom(input)
                override suspend fun writeTo(t: ViewedListings, output: OutputStream) = t.writeTo(output)
            },
            produceFile = { context.dataStoreFile("viewed_listings.pb") },
        )

    @Provides
    @Singleton
    fun providesDataRepository(dataStore: DataStore<ViewedListings>): ViewedListingsRepository = ViewedListingsRepositoryImpl(dataStore)
}
