package au.com.obtedex.inject

import android.app.Application
import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import dagger.Module
import dagger.Provides

/** One store per file and process: the graphs built again by a debug restart share it. */
private val Context.userPreferenceDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_preferences")

/** The user's preferences store. */
@Module
class DataStoreModule {
    @Provides
    fun providesUserPreferenceDataStore(application: Application): DataStore<Preferences> =
        application.userPreferenceDataStore
}
