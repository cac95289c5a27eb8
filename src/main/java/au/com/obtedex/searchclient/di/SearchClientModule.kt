/*
 * Each of the three providers builds a DataStore through protoDataStore, pairing a file in the
 * app's DataStore directory with its message's default instance and parse function. @Singleton
 * matters because DataStore throws if two active instances open the same file in one process, so
 * each file must be reached through one store.
 */
package au.com.obtedex.searchclient.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import au.com.obtedex.searchclient.ComparableSales
import au.com.obtedex.searchclient.PriceGuideCtaInteractedListings
import au.com.obtedex.searchclient.RequestCallback
import com.google.protobuf.MessageLite
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/**
 * The search client's module in the models component: the proto DataStores of the search data
 * kept on the device. The search repository, data sources and use cases are built by their own
 * constructors.
 */
@Module
object SearchClientModule {

    /**
     * Each provider uses its own file name. Reusing a name across providers would put two
     * DataStores on one file.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providesRequestCallbackDataStore(application: Application): DataStore<RequestCallback> =
        protoDataStore(application, "request_callback.pb", RequestCallback.getDefaultInstance(), RequestCallback::parseFrom)

    @Provides
    @Singleton
    @JvmStatic
    fun providesPriceGuideCtaInteractedListingsDataStore(application: Application): DataStore<PriceGuideCtaInteractedListings> =
        protoDataStore(
            application,
            "price_guide_cta_interacted_listings.pb",
            PriceGuideCtaInteractedListings.getDefaultInstance(),
            PriceGuideCtaInteractedListings::parseFrom,
        )

    @Provides
    @Singleton
    @JvmStatic
    fun providesComparableSalesDataStore(application: Application): DataStore<ComparableSales> =
        protoDataStore(application, "comparable_sales.pb", ComparableSales.getDefaultInstance(), ComparableSales::parseFrom)

    /**
     * The serializer writes the message through writeTo and reads it back through the given parse
     * function. Parse failures from a bad file are not caught here.
     */
    private fun <T : MessageLite> protoDataStore(
        application: Application,
        fileName: String,
        default: T,
        parse: (InputStream) -> T,
    ): DataStore<T> = DataStoreFactory.create(
        serializer = object : Serializer<T> {
            // DataStore returns this value while the file does not exist yet, so a first read on a
            // fresh install gives the default instance.
            override val defaultValue: T = default
            override suspend fun readFrom(input: InputStream): T = parse(input)
            // Writes the whole message each time. DataStore calls this for every update, and the
            // new file replaces the old one.
            override suspend fun writeTo(t: T, output: OutputStream) = t.writeTo(output)
        },
        produceFile = { application.dataStoreFile(fileName) },
    )
}
