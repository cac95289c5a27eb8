/*
 * Dagger factory for the viewed-ids DataStore. get() takes the Application from its provider and
 * calls ContentClientModule's provider method. The factory keeps no instance itself, so each get()
 * calls the module function again. The singleton scope recorded in ScopeMetadata is applied by the
 * component, not by this class.
 */
package au.com.obtedex.contentclient.di;

import android.app.Application;
import androidx.datastore.core.DataStore;
import au.com.obtedex.contentclient.ViewedArticleIDs;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class ContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory implements Factory<DataStore<ViewedArticleIDs>> {
  private final Provider<Application> applicationProvider;

  public ContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<ViewedArticleIDs> get() {
    return providesViewedArticlesIDsDataStore(applicationProvider.get());
  }

  public static ContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new ContentClientModule_ProvidesViewedArticlesIDsDataStoreFactory(applicationProvider);
  }

  public static DataStore<ViewedArticleIDs> providesViewedArticlesIDsDataStore(
      Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because this binding is not marked nullable.
    return Preconditions.checkNotNullFromProvides(ContentClientModule.providesViewedArticlesIDsDataStore(application));
  }
}
