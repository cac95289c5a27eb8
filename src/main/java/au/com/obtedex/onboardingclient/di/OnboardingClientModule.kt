/*
 * Builds both proto DataStores through one helper. The helper wraps a parse function and a default
 * message in a DataStore Serializer and points it at a named file in the app's datastore
 * directory. Each provider is a @Singleton, which matters because DataStore allows only one active
 * instance per file in a process.
 */
package au.com.obtedex.onboardingclient.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import au.com.obtedex.onboardingclient.OnboardingStatus
import au.com.obtedex.onboardingclient.OnboardingUserSelection
import com.google.protobuf.MessageLite
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/**
 * Provides the onboarding client's on-device stores: one proto DataStore for the status flags and
 * one for the user's selection.
 */
@Module
object OnboardingClientModule {

    @Provides
    @Singleton
    @JvmStatic
    fun providesOnboardingStatusDataStore(application: Application): DataStore<OnboardingStatus> =
        protoDataStore(
            application,
            "onboarding_status.pb",
            OnboardingStatus.getDefaultInstance(),
            OnboardingStatus::parseFrom,
        )

    @Provides
    @Singleton
    @JvmStatic
    fun providesOnboardingUserSelectionDataStore(
        application: Application,
    ): DataStore<OnboardingUserSelection> = protoDataStore(
        application,
        "onboarding_user_selection.pb",
        OnboardingUserSelection.getDefaultInstance(),
        OnboardingUserSelection::parseFrom,
    )

    /**
     * Each call creates a new DataStore, so it must run only once per file name; the singleton
     * providers above keep it that way.
     */
    private fun <T : MessageLite> protoDataStore(
        application: Application,
        fileName: String,
        default: T,
        parse: (InputStream) -> T,
    ): DataStore<T> = DataStoreFactory.create(
        serializer = object : Serializer<T> {
            // Served while the file does not exist yet, so the first reads see the default
            // instance's field values.
            override val defaultValue: T = default
            override suspend fun readFrom(input: InputStream): T = parse(input)
            override suspend fun writeTo(t: T, output: OutputStream) = t.writeTo(output)
        },
        produceFile = { application.dataStoreFile(fileName) },
    )
}
