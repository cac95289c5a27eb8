/*
 * Supplies the shortlist client's DataStore instances as Dagger singletons, each made static for
 * Java callers with JvmStatic. The three proto stores share one path through protoDataStore. It
 * pairs a message's default instance and parseFrom with a file in the app's datastore directory.
 * The preferences store is built with the library's preferences factory and its own file.
 */
package au.com.obtedex.shortlistclient.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.dataStoreFile
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import au.com.obtedex.shortlistclient.ActivelyShortlistingUserSurvey
import au.com.obtedex.shortlistclient.NewSharedShortlistingUserSurvey
import au.com.obtedex.shortlistclient.NewShortlistScreenSurvey
import com.google.protobuf.MessageLite
import dagger.Module
import dagger.Provides
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Singleton

/**
 * Provides the shortlist client's on-device stores: one proto DataStore for each survey message,
 * and a preferences DataStore for the screen's settings.
 */
@Module
object ShortlistClientModule {

    /**
     * Singleton matters here. DataStore allows only one active instance per file in a process, so
     * a second instance for the same file would fail when used.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providesActivelyShortlistingUserDatastore(
        application: Application,
    ): DataStore<ActivelyShortlistingUserSurvey> = protoDataStore(
        application,
        "actively_shortlisting_user_survey.pb",
        ActivelyShortlistingUserSurvey.getDefaultInstance(),
        ActivelyShortlistingUserSurvey::parseFrom,
    )

    @Provides
    @Singleton
    @JvmStatic
    fun providesNewSharedShortlistingUserDatastore(
        application: Application,
    ): DataStore<NewSharedShortlistingUserSurvey> = protoDataStore(
        application,
        "new_shared_shortlisting_user_survey.pb",
        NewSharedShortlistingUserSurvey.getDefaultInstance(),
        NewSharedShortlistingUserSurvey::parseFrom,
    )

    @Provides
    @Singleton
    @JvmStatic
    fun providesNewShortlistScreenDatastore(
        application: Application,
    ): DataStore<NewShortlistScreenSurvey> = protoDataStore(
        application,
        "new_shortlist_screen_survey.pb",
        NewShortlistScreenSurvey.getDefaultInstance(),
        NewShortlistScreenSurvey::parseFrom,
    )

    /**
     * preferencesDataStoreFile adds the .preferences_pb suffix, so this store's file differs from
     * the .pb files of the proto stores.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun providesShortlistPreferencesDatastore(
        application: Application,
    ): DataStore<Preferences> = PreferenceDataStoreFactory.create(
        produceFile = { application.preferencesDataStoreFile("shortlist_preferences") },
    )

    /**
     * Adapts any protobuf message type to a DataStore. readFrom parses with the given function,
     * writeTo uses the message's own writeTo, and the store's file name comes from fileName.
     */
    private fun <T : MessageLite> protoDataStore(
        application: Application,
        fileName: String,
        default: T,
        parse: (InputStream) -> T,
    ): DataStore<T> = DataStoreFactory.create(
        serializer = object : Serializer<T> {
            // Returned when the file does not exist yet. For protobuf messages, this default
            // instance has every field at its default value.
            override val defaultValue: T = default
            override suspend fun readFrom(input: InputStream): T = parse(input)
            override suspend fun writeTo(t: T, output: OutputStream) = t.writeTo(output)
        },
        produceFile = { application.dataStoreFile(fileName) },
    )
}
