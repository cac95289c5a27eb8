package au.com.obtedex.common;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.ViewedListings;
import au.com.obtedex.searchclient.data.repository.ViewedListingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewedListingsDataStoreModule_ProvidesDataRepositoryFactory implements Factory<ViewedListingsRepository> {
  private final ViewedListingsDataStoreModule module;

  private final Provider<DataStore<ViewedListings>> dataStoreProvider;

  private ViewedListingsDataStoreModule_ProvidesDataRepositoryFactory(ViewedListingsDataStoreModule module,
      Provider<DataStore<ViewedListings>> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public ViewedListingsRepository get() {
    return providesDataRepository(module, dataStoreProvider.get());
  }

  public static ViewedListingsDataStoreModule_ProvidesDataRepositoryFactory create(
      ViewedListingsDataStoreModule module, Provider<DataStore<ViewedListings>> dataStoreProvider) {
    return new ViewedListingsDataStoreModule_ProvidesDataRepositoryFactory(module, dataStoreProvider);
  }

  public static ViewedListingsRepository providesDataRepository(ViewedListingsDataStoreModule instance,
      DataStore<ViewedListings> dataStore) {
    return Preconditions.checkNotNullFromProvides(instance.providesDataRepository(dataStore));
  }
}
