/*
 * Exposes SearchClientModule.providesRequestCallbackDataStore to Dagger as a Factory. get()
 * resolves the Application from its provider and routes it through the static method, which calls
 * the module and verifies the result is non-null.
 */
package au.com.obtedex.searchclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.searchclient.RequestCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchClientModule_ProvidesRequestCallbackDataStoreFactory implements Factory<DataStore<RequestCallback>> {
  private final Provider<Application> applicationProvider;

  private SearchClientModule_ProvidesRequestCallbackDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Each call resolves the Application again and repeats the module call. This factory stores no
   * DataStore between calls.
   */
  @Override
  public DataStore<RequestCallback> get() {
    return providesRequestCallbackDataStore(applicationProvider.get());
  }

  public static SearchClientModule_ProvidesRequestCallbackDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new SearchClientModule_ProvidesRequestCallbackDataStoreFactory(applicationProvider);
  }

  /**
   * This static method can be called without a factory instance. It adds only the null check
   * around the module method.
   */
  public static DataStore<RequestCallback> providesRequestCallbackDataStore(
      Application application) {
    // A null return from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so a missing DataStore fails right here.
    return Preconditions.checkNotNullFromProvides(SearchClientModule.providesRequestCallbackDataStore(application));
  }
}
