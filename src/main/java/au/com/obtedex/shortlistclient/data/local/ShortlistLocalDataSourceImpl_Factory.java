/*
 * Builds a ShortlistLocalDataSourceImpl from four DataStore instances: three typed by survey
 * classes and one of Preferences. create() stores a Provider for each store. get() later pulls one
 * value from each provider and hands all four to newInstance, which calls the constructor. The
 * class holds only the four providers and never a built object, so every get() call asks each
 * provider again and returns a new data source.
 */
package au.com.obtedex.shortlistclient.data.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import au.com.obtedex.shortlistclient.ActivelyShortlistingUserSurvey;
import au.com.obtedex.shortlistclient.NewSharedShortlistingUserSurvey;
import au.com.obtedex.shortlistclient.NewShortlistScreenSurvey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistLocalDataSourceImpl_Factory implements Factory<ShortlistLocalDataSourceImpl> {
  // Each field is a source that the factory queries on every get() call, not a stored DataStore.
  // What it returns each time depends on the provider passed to create().
  private final Provider<DataStore<ActivelyShortlistingUserSurvey>> activelyShortlistingUserSurveyDatastoreProvider;

  private final Provider<DataStore<NewSharedShortlistingUserSurvey>> newSharedShortlistingUserSurveyDataStoreProvider;

  private final Provider<DataStore<NewShortlistScreenSurvey>> newShortlistScreenSurveyDataStoreProvider;

  private final Provider<DataStore<Preferences>> shortlistPreferencesDataStoreProvider;

  // Private, so create() is the only way to build the factory. The four providers are stored as
  // given with no null check here, so a null provider only fails, with a NullPointerException,
  // when get() reaches it.
  private ShortlistLocalDataSourceImpl_Factory(
      Provider<DataStore<ActivelyShortlistingUserSurvey>> activelyShortlistingUserSurveyDatastoreProvider,
      Provider<DataStore<NewSharedShortlistingUserSurvey>> newSharedShortlistingUserSurveyDataStoreProvider,
      Provider<DataStore<NewShortlistScreenSurvey>> newShortlistScreenSurveyDataStoreProvider,
      Provider<DataStore<Preferences>> shortlistPreferencesDataStoreProvider) {
    this.activelyShortlistingUserSurveyDatastoreProvider = activelyShortlistingUserSurveyDatastoreProvider;
    this.newSharedShortlistingUserSurveyDataStoreProvider = newSharedShortlistingUserSurveyDataStoreProvider;
    this.newShortlistScreenSurveyDataStoreProvider = newShortlistScreenSurveyDataStoreProvider;
    this.shortlistPreferencesDataStoreProvider = shortlistPreferencesDataStoreProvider;
  }

  @Override
  public ShortlistLocalDataSourceImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in field order. If
    // one throws, the later ones are not called and no data source is built.
    return newInstance(activelyShortlistingUserSurveyDatastoreProvider.get(), newSharedShortlistingUserSurveyDataStoreProvider.get(), newShortlistScreenSurveyDataStoreProvider.get(), shortlistPreferencesDataStoreProvider.get());
  }

  public static ShortlistLocalDataSourceImpl_Factory create(
      Provider<DataStore<ActivelyShortlistingUserSurvey>> activelyShortlistingUserSurveyDatastoreProvider,
      Provider<DataStore<NewSharedShortlistingUserSurvey>> newSharedShortlistingUserSurveyDataStoreProvider,
      Provider<DataStore<NewShortlistScreenSurvey>> newShortlistScreenSurveyDataStoreProvider,
      Provider<DataStore<Preferences>> shortlistPreferencesDataStoreProvider) {
    return new ShortlistLocalDataSourceImpl_Factory(activelyShortlistingUserSurveyDatastoreProvider, newSharedShortlistingUserSurveyDataStoreProvider, newShortlistScreenSurveyDataStoreProvider, shortlistPreferencesDataStoreProvider);
  }

  // Takes ready DataStores in constructor order: actively shortlisting, new shared shortlisting,
  // then new shortlist screen, then the preferences store. Each type differs, so a swapped argument fails to compile.
  public static ShortlistLocalDataSourceImpl newInstance(
      DataStore<ActivelyShortlistingUserSurvey> activelyShortlistingUserSurveyDatastore,
      DataStore<NewSharedShortlistingUserSurvey> newSharedShortlistingUserSurveyDataStore,
      DataStore<NewShortlistScreenSurvey> newShortlistScreenSurveyDataStore,
      DataStore<Preferences> shortlistPreferencesDataStore) {
    return new ShortlistLocalDataSourceImpl(activelyShortlistingUserSurveyDatastore, newSharedShortlistingUserSurveyDataStore, newShortlistScreenSurveyDataStore, shortlistPreferencesDataStore);
  }
}
