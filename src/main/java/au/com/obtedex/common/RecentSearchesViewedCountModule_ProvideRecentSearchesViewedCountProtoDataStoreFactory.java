/*
 * Supplies the DataStore of RecentSearchesViewedCount by passing the DomainApplication from its
 * provider to the module's provideRecentSearchesViewedCountProtoDataStore and null-checking the
 * result. The module object is fixed at creation, while the application is fetched from the
 * provider on each get().
 */
package au.com.obtedex.common;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.RecentSearchesViewedCount;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Carries Singleton scope metadata, but get() keeps no instance: each call asks the module again,
 * so one shared DataStore depends on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecentSearchesViewedCountModule_ProvideRecentSearchesViewedCountProtoDataStoreFactory implements Factory<DataStore<RecentSearchesViewedCount>> {
  private final RecentSearchesViewedCountModule module;

  // Named context but typed as DomainApplication; the module method receives that type directly.
  private final Provider<DomainApplication> contextProvider;

  private RecentSearchesViewedCountModule_ProvideRecentSearchesViewedCountProtoDataStoreFactory(
      RecentSearchesViewedCountModule module, Provider<DomainApplication> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore<RecentSearchesViewedCount> get() {
    return provideRecentSearchesViewedCountProtoDataStore(module, contextProvider.get());
  }

  public static RecentSearchesViewedCountModule_ProvideRecentSearchesViewedCountProtoDataStoreFactory create(
      RecentSearchesViewedCountModule module, Provider<DomainApplication> contextProvider) {
    return new RecentSearchesViewedCountModule_ProvideRecentSearchesViewedCountProtoDataStoreFactory(module, contextProvider);
  }

  public static DataStore<RecentSearchesViewedCount> provideRecentSearchesViewedCountProtoDataStore(
      RecentSearchesViewedCountModule instance, DomainApplication context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentSearchesViewedCountProtoDataStore(context));
  }
}
