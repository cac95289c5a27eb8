/*
 * Exposes SearchClientModule.providesPriceGuideCtaInteractedListingsDataStore to Dagger as a
 * Factory. The factory holds an Application provider. On each get() it resolves the Application,
 * calls the module through the static method and rejects a null result before returning it.
 */
package au.com.obtedex.searchclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.PriceGuideCtaInteractedListings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchClientModule_ProvidesPriceGuideCtaInteractedListingsDataStoreFactory implements Factory<DataStore<PriceGuideCtaInteractedListings>> {
  private final Provider<Application> applicationProvider;

  /**
   * The constructor is private, so create is the only entry point. The Application is not resolved
   * until get() runs.
   */
  private SearchClientModule_ProvidesPriceGuideCtaInteractedListingsDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<PriceGuideCtaInteractedListings> get() {
    // Nothing is cached: every call invokes the module method anew. Whether that yields one shared
    // DataStore depends on the module and its binding.
    return providesPriceGuideCtaInteractedListingsDataStore(applicationProvider.get());
  }

  public static SearchClientModule_ProvidesPriceGuideCtaInteractedListingsDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new SearchClientModule_ProvidesPriceGuideCtaInteractedListingsDataStoreFactory(applicationProvider);
  }

  public static DataStore<PriceGuideCtaInteractedListings> providesPriceGuideCtaInteractedListingsDataStore(
      Application application) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(SearchClientModule.providesPriceGuideCtaInteractedListingsDataStore(application));
  }
}
