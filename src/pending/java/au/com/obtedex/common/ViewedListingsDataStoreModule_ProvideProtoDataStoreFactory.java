package au.com.obtedex.common;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.ViewedListings;

import com.valdavio.domain.DomainApplication;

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
public final class ViewedListingsDataStoreModule_ProvideProtoDataStoreFactory implements Factory<DataStore<ViewedListings>> {
  private final ViewedListingsDataStoreModule module;

  private final Provider<DomainApplication> contextProvider;

  private ViewedListingsDataStoreModule_ProvideProtoDataStoreFactory(ViewedListingsDataStoreModule module,
      Provider<DomainApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<ViewedListings> get() {
    return provideProtoDataStore(module, contextProvider.get());
  }

  public static ViewedListingsDataStoreModule_ProvideProtoDataStoreFactory create(
      ViewedListingsDataStoreModule module, Provider<DomainApplication> contextProvider) {
    return new ViewedListingsDataStoreModule_ProvideProtoDataStoreFactory(module, contextProvider);
  }

  public static DataStore<ViewedListings> provideProtoDataStore(ViewedListingsDataStoreModule instance,
      DomainApplication context) {
    return Preconditions.checkNotNullFromProvides(instance.provideProtoDataStore(context));
  }
}
