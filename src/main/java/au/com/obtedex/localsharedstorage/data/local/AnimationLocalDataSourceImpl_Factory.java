/*
 * Builds AnimationLocalDataSourceImpl objects from a preferences DataStore. create() wraps a
 * DataStore Provider. Each get() reads that provider and passes the result to newInstance, which
 * calls the constructor.
 */
package au.com.obtedex.localsharedstorage.data.local;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here. get() makes a new instance on every call, so sharing
 * one instance depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AnimationLocalDataSourceImpl_Factory implements Factory<AnimationLocalDataSourceImpl> {
  private final Provider<DataStore<Preferences>> preferenceDataStoreProvider;

  private AnimationLocalDataSourceImpl_Factory(
      Provider<DataStore<Preferences>> preferenceDataStoreProvider) {
    this.preferenceDataStoreProvider = preferenceDataStoreProvider;
  }

  @Override
  public AnimationLocalDataSourceImpl get() {
    return newInstance(preferenceDataStoreProvider.get());
  }

  public static AnimationLocalDataSourceImpl_Factory create(
      Provider<DataStore<Preferences>> preferenceDataStoreProvider) {
    return new AnimationLocalDataSourceImpl_Factory(preferenceDataStoreProvider);
  }

  public static AnimationLocalDataSourceImpl newInstance(
      DataStore<Preferences> preferenceDataStore) {
    return new AnimationLocalDataSourceImpl(preferenceDataStore);
  }
}
