/*
 * Supplies the DataStore of viewed article IDs to the dependency graph. create wraps an
 * Application provider. Each get() pulls the Application and passes it to the static
 * providesViewedArticlesIDsDataStore, which delegates to InternalContentClientModule.
 */
package au.com.obtedex.contentclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.contentclient.ViewedArticleIDs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class InternalContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory implements Factory<DataStore<ViewedArticleIDs>> {
  /**
   * Read on every get() call rather than once at construction, so the Application is resolved
   * again on each request.
   */
  private final Provider<Application> applicationProvider;

  private InternalContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<ViewedArticleIDs> get() {
    return providesViewedArticlesIDsDataStore(applicationProvider.get());
  }

  public static InternalContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new InternalContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory(applicationProvider);
  }

  public static DataStore<ViewedArticleIDs> providesViewedArticlesIDsDataStore(
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null DataStore.
    return Preconditions.checkNotNullFromProvides(InternalContentClientModule.providesViewedArticlesIDsDataStore(application));
  }
}
