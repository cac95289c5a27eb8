/*
 * Exposes, as a Dagger Factory, the DataStore of ForcedLoginData that
 * UserClientModule.providesForcedLoginDataStore builds from the Application. get resolves the
 * Application from its provider and delegates to the static providesForcedLoginDataStore, which
 * forwards to the module method.
 */
package au.com.obtedex.userclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.userclient.ForcedLoginData;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserClientModule_ProvidesForcedLoginDataStoreFactory implements Factory<DataStore<ForcedLoginData>> {
  private final Provider<Application> applicationProvider;

  private UserClientModule_ProvidesForcedLoginDataStoreFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<ForcedLoginData> get() {
    // The module method runs again on each get call; this factory holds no store of its own.
    return providesForcedLoginDataStore(applicationProvider.get());
  }

  public static UserClientModule_ProvidesForcedLoginDataStoreFactory create(
      Provider<Application> applicationProvider) {
    return new UserClientModule_ProvidesForcedLoginDataStoreFactory(applicationProvider);
  }

  public static DataStore<ForcedLoginData> providesForcedLoginDataStore(Application application) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null store fails here instead of reaching an injected field.
    return Preconditions.checkNotNullFromProvides(UserClientModule.providesForcedLoginDataStore(application));
  }
}
