/*
 * Wraps UserClientModule.providesPersonalisedGreetingDatastore as a Dagger Factory of
 * DataStore<PersonalisedGreetingData>. get takes the Application from its provider and passes it
 * to the static providesPersonalisedGreetingDatastore, which calls the module method and checks
 * its result.
 */
package au.com.obtedex.userclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.userclient.PersonalisedGreetingData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserClientModule_ProvidesPersonalisedGreetingDatastoreFactory implements Factory<DataStore<PersonalisedGreetingData>> {
  private final Provider<Application> applicationProvider;

  private UserClientModule_ProvidesPersonalisedGreetingDatastoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<PersonalisedGreetingData> get() {
    // The Application is resolved on each call and the module method runs again every time; no
    // store is cached here.
    return providesPersonalisedGreetingDatastore(applicationProvider.get());
  }

  public static UserClientModule_ProvidesPersonalisedGreetingDatastoreFactory create(
      Provider<Application> applicationProvider) {
    return new UserClientModule_ProvidesPersonalisedGreetingDatastoreFactory(applicationProvider);
  }

  public static DataStore<PersonalisedGreetingData> providesPersonalisedGreetingDatastore(
      Application application) {
    // checkNotNullFromProvides turns a null return from the module method into a
    // NullPointerException at this point, before the value can reach any consumer.
    return Preconditions.checkNotNullFromProvides(UserClientModule.providesPersonalisedGreetingDatastore(application));
  }
}
