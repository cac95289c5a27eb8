/*
 * Builds the one DataStore for the FollowedProperties protobuf message, stored as raw proto bytes
 * in a file in the app's datastore directory.
 */
package au.com.obtedex.ownersclient.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import au.com.obtedex.ownersclient.FollowedProperties
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/** Provides the proto DataStore that keeps the followed properties on the device. */
@Module
class OwnersDataStoreModule {

    /**
     * Singleton matters because DataStore allows only one active instance per file in a process; a
     * second instance for the same file fails when it is used.
     */
    @Provides
    @Singleton
    fun providesFollowedPropertiesDataStore(application: Application): DataStore<FollowedProperties> =
        DataStoreFactory.create(
            serializer = object : Serializer<FollowedProperties> {
                // Returned while the file does not exist yet, so a first read yields an empty
                // message and not an error.
                override val defaultValue: FollowedProperties = FollowedProperties.getDefaultInstance()
                override suspend fun readFrom(input: InputStream): FollowedProperties =
                    FollowedProperties.parseFrom(input)
                override suspend fun writeTo(t: FollowedProperties, output: OutputStream) = t.writeTo(output)
            },
            produceFile = { application.dataStoreFile("followed_properties.pb") },
        )
}
