/*
 * Builds a GoogleApiClient by passing the Application from its provider to
 * DataModule.provideLocationGoogleApiClient, and throws if the module yields null.
 */
package au.com.obtedex.inject;

import android.app.Application;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_ProvideLocationGoogleApiClientFactory implements Factory<GoogleApiClient> {
  private final DataModule module;

  private final Provider<Application> applicationProvider;

  public DataModule_ProvideLocationGoogleApiClientFactory(DataModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GoogleApiClient get() {
    // A new module call is made on every get(), so any connection set-up inside the module runs
    // each time this factory is asked, unless the provider is wrapped.
    return provideLocationGoogleApiClient(module, applicationProvider.get());
  }

  public static DataModule_ProvideLocationGoogleApiClientFactory create(DataModule module, Provider<Application> applicationProvider) {
    return new DataModule_ProvideLocationGoogleApiClientFactory(module, applicationProvider);
  }

  public static GoogleApiClient provideLocationGoogleApiClient(DataModule instance, Application application) {
    // The client is returned exactly as the module built it; this method adds only the null check.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationGoogleApiClient(application));
  }
}
