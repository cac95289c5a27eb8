/*
 * Builds a RecentSearchesViewedCountRepository on request by resolving a DispatcherProvider and a
 * DataStore of RecentSearchesViewedCount from their providers and handing both, with the module
 * instance, to the module's provides method. The factory is obtained through create, after which
 * each get() call resolves both providers and runs the static provides method. That static method
 * can also be called directly by code that already holds the resolved dependencies, skipping the
 * providers.
 */
package au.com.obtedex.common;

import androidx.datastore.core.DataStore;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.searchclient.RecentSearchesViewedCount;
import au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded here as metadata; this class keeps no repository of its
 * own, so every get() call asks the module for a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecentSearchesViewedCountModule_ProvidesRecentSearchesViewedCountRepositoryFactory implements Factory<RecentSearchesViewedCountRepository> {
  private final RecentSearchesViewedCountModule module;

  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<DataStore<RecentSearchesViewedCount>> recentSearchesViewedCountProvider;

  private RecentSearchesViewedCountModule_ProvidesRecentSearchesViewedCountRepositoryFactory(
      RecentSearchesViewedCountModule module, Provider<DispatcherProvider> dispatcherProvider,
      Provider<DataStore<RecentSearchesViewedCount>> recentSearchesViewedCountProvider) {
    this.module = module;
    this.dispatcherProvider = dispatcherProvider;
    this.recentSearchesViewedCountProvider = recentSearchesViewedCountProvider;
  }

  @Override
  public RecentSearchesViewedCountRepository get() {
    // Both providers are resolved at call time, not at construction, so a dependency is obtained
    // only when a repository is actually requested.
    return providesRecentSearchesViewedCountRepository(module, dispatcherProvider.get(), recentSearchesViewedCountProvider.get());
  }

  // The constructor is private, so this is the only way to build the factory; its arguments are
  // stored as given, with no null checks.
  public static RecentSearchesViewedCountModule_ProvidesRecentSearchesViewedCountRepositoryFactory create(
      RecentSearchesViewedCountModule module,
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<DataStore<RecentSearchesViewedCount>> recentSearchesViewedCountProvider) {
    return new RecentSearchesViewedCountModule_ProvidesRecentSearchesViewedCountRepositoryFactory(module, dispatcherProvider, recentSearchesViewedCountProvider);
  }

  public static RecentSearchesViewedCountRepository providesRecentSearchesViewedCountRepository(
      RecentSearchesViewedCountModule instance, DispatcherProvider dispatcherProvider,
      DataStore<RecentSearchesViewedCount> recentSearchesViewedCount) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing repository fails here rather than at the place it is injected.
    return Preconditions.checkNotNullFromProvides(instance.providesRecentSearchesViewedCountRepository(dispatcherProvider, recentSearchesViewedCount));
  }
}
