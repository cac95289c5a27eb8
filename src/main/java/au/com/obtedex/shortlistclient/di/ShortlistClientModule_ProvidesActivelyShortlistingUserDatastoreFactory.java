/*
 * Supplies the DataStore of ActivelyShortlistingUserSurvey by passing the Application from its
 * provider to ShortlistClientModule.providesActivelyShortlistingUserDatastore. get() fetches the
 * Application and delegates to the static helper, which can also be called directly when an
 * Application is already at hand.
 */
package au.com.obtedex.shortlistclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.shortlistclient.ActivelyShortlistingUserSurvey;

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
public final class ShortlistClientModule_ProvidesActivelyShortlistingUserDatastoreFactory implements Factory<DataStore<ActivelyShortlistingUserSurvey>> {
  private final Provider<Application> applicationProvider;

  private ShortlistClientModule_ProvidesActivelyShortlistingUserDatastoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<ActivelyShortlistingUserSurvey> get() {
    return providesActivelyShortlistingUserDatastore(applicationProvider.get());
  }

  public static ShortlistClientModule_ProvidesActivelyShortlistingUserDatastoreFactory create(
      Provider<Application> applicationProvider) {
    return new ShortlistClientModule_ProvidesActivelyShortlistingUserDatastoreFactory(applicationProvider);
  }

  public static DataStore<ActivelyShortlistingUserSurvey> providesActivelyShortlistingUserDatastore(
      Application application) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if the module method
    // returns null, so callers of get() never receive a null store. The module is called again on
    // each invocation and nothing is kept here.
    return Preconditions.checkNotNullFromProvides(ShortlistClientModule.providesActivelyShortlistingUserDatastore(application));
  }
}
