/*
 * Supplies the DataStore of NewSharedShortlistingUserSurvey. get() takes the Application from
 * applicationProvider and passes it to the static providesNewSharedShortlistingUserDatastore,
 * which forwards to the matching ShortlistClientModule method. Only the provider is stored, so the
 * Application is looked up on each call.
 */
package au.com.obtedex.shortlistclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.shortlistclient.NewSharedShortlistingUserSurvey;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortlistClientModule_ProvidesNewSharedShortlistingUserDatastoreFactory implements Factory<DataStore<NewSharedShortlistingUserSurvey>> {
  private final Provider<Application> applicationProvider;

  private ShortlistClientModule_ProvidesNewSharedShortlistingUserDatastoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<NewSharedShortlistingUserSurvey> get() {
    return providesNewSharedShortlistingUserDatastore(applicationProvider.get());
  }

  public static ShortlistClientModule_ProvidesNewSharedShortlistingUserDatastoreFactory create(
      Provider<Application> applicationProvider) {
    return new ShortlistClientModule_ProvidesNewSharedShortlistingUserDatastoreFactory(applicationProvider);
  }

  public static DataStore<NewSharedShortlistingUserSurvey> providesNewSharedShortlistingUserDatastore(
      Application application) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here instead of handing null to the code that asked for the store. A non-null store is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(ShortlistClientModule.providesNewSharedShortlistingUserDatastore(application));
  }
}
