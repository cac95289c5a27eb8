/*
 * Hands out the shortlist preferences DataStore by calling
 * ShortlistClientModule.providesShortlistPreferencesDatastore with the Application taken from its
 * provider. The factory keeps no instance of its own, and each get() calls the module method
 * again. The static create and the static provides method let component code build the factory or
 * call the module without one.
 */
package au.com.obtedex.shortlistclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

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
public final class ShortlistClientModule_ProvidesShortlistPreferencesDatastoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Application> applicationProvider;

  private ShortlistClientModule_ProvidesShortlistPreferencesDatastoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return providesShortlistPreferencesDatastore(applicationProvider.get());
  }

  public static ShortlistClientModule_ProvidesShortlistPreferencesDatastoreFactory create(
      Provider<Application> applicationProvider) {
    return new ShortlistClientModule_ProvidesShortlistPreferencesDatastoreFactory(applicationProvider);
  }

  // Static so component code can get the store straight from an Application, without making a
  // factory.
  public static DataStore<Preferences> providesShortlistPreferencesDatastore(
      Application application) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ShortlistClientModule.providesShortlistPreferencesDatastore(application));
  }
}
