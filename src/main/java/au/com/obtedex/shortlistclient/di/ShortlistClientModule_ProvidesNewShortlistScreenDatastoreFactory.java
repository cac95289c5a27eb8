/*
 * Supplies the DataStore of NewShortlistScreenSurvey from the Application, by the same path as the
 * other store factories in this package. create() keeps the Application provider, and get()
 * resolves it and calls the static method, which delegates to ShortlistClientModule.
 */
package au.com.obtedex.shortlistclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.shortlistclient.NewShortlistScreenSurvey;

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
public final class ShortlistClientModule_ProvidesNewShortlistScreenDatastoreFactory implements Factory<DataStore<NewShortlistScreenSurvey>> {
  private final Provider<Application> applicationProvider;

  private ShortlistClientModule_ProvidesNewShortlistScreenDatastoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<NewShortlistScreenSurvey> get() {
    return providesNewShortlistScreenDatastore(applicationProvider.get());
  }

  public static ShortlistClientModule_ProvidesNewShortlistScreenDatastoreFactory create(
      Provider<Application> applicationProvider) {
    return new ShortlistClientModule_ProvidesNewShortlistScreenDatastoreFactory(applicationProvider);
  }

  public static DataStore<NewShortlistScreenSurvey> providesNewShortlistScreenDatastore(
      Application application) {
    // The result passes through checkNotNullFromProvides, which raises a NullPointerException on
    // null. This factory caches nothing, so each get() call reaches the module method again.
    return Preconditions.checkNotNullFromProvides(ShortlistClientModule.providesNewShortlistScreenDatastore(application));
  }
}
