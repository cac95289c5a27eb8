/*
 * Supplies the DataStore of FollowedProperties by delegating to
 * OwnersDataStoreModule.providesFollowedPropertiesDataStore, using the Application taken from a
 * Provider. The module is held as a plain instance rather than behind a Provider, because the
 * provides method is an instance method called on it. @ScopeMetadata names javax.inject.Singleton,
 * which marks the binding as singleton-scoped for the component.
 */
package au.com.obtedex.ownersclient.di;

import android.app.Application;

import androidx.datastore.core.DataStore;

import au.com.obtedex.ownersclient.FollowedProperties;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OwnersDataStoreModule_ProvidesFollowedPropertiesDataStoreFactory implements Factory<DataStore<FollowedProperties>> {
  private final OwnersDataStoreModule module;

  private final Provider<Application> applicationProvider;

  public OwnersDataStoreModule_ProvidesFollowedPropertiesDataStoreFactory(
      OwnersDataStoreModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DataStore<FollowedProperties> get() {
    return providesFollowedPropertiesDataStore(module, applicationProvider.get());
  }

  public static OwnersDataStoreModule_ProvidesFollowedPropertiesDataStoreFactory create(
      OwnersDataStoreModule module, Provider<Application> applicationProvider) {
    return new OwnersDataStoreModule_ProvidesFollowedPropertiesDataStoreFactory(module, applicationProvider);
  }

  public static DataStore<FollowedProperties> providesFollowedPropertiesDataStore(
      OwnersDataStoreModule instance, Application application) {
    // checkNotNullFromProvides throws if the module method returns null, so a null DataStore never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesFollowedPropertiesDataStore(application));
  }
}
