/*
 * Exposes SearchClientModule.providesComparableSalesDataStore to Dagger as a Factory. get()
 * fetches the Application from its provider and delegates to the static method, which calls the
 * module and checks its result.
 */
package au.com.obtedex.searchclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.ComparableSales;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchClientModule_ProvidesComparableSalesDataStoreFactory implements Factory<DataStore<ComparableSales>> {
  private final Provider<Application> applicationProvider;

  private SearchClientModule_ProvidesComparableSalesDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<ComparableSales> get() {
    // The module method is reached again on each call. Any single-instance rule for this DataStore
    // must come from elsewhere, since nothing is held here.
    return providesComparableSalesDataStore(applicationProvider.get());
  }

  public static SearchClientModule_ProvidesComparableSalesDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new SearchClientModule_ProvidesComparableSalesDataStoreFactory(applicationProvider);
  }

  public static DataStore<ComparableSales> providesComparableSalesDataStore(
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers never receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(SearchClientModule.providesComparableSalesDataStore(application));
  }
}
