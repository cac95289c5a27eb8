/*
 * Supplies a LocationBiasingManager by handing a GoogleApiClient and a PermissionsManager to
 * AppModule.provideLocationBiasingManager. Construction and create() only store the module and
 * providers; both dependencies are fetched at get() time, client first, and a null return from the
 * module raises NullPointerException with the non-@Nullable message.
 */
package au.com.obtedex.inject;

import com.valdavio.domain.locationbiasing.LocationBiasingManager;
import com.valdavio.domain.permissions.PermissionsManager;
import com.google.android.gms.common.api.GoogleApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideLocationBiasingManagerFactory implements Factory<LocationBiasingManager> {
  private final AppModule module;

  /**
   * Resolved on every get() call; whether repeated calls share one client depends on how this
   * provider is bound.
   */
  private final Provider<GoogleApiClient> googleApiClientProvider;

  private final Provider<PermissionsManager> permissionsManagerProvider;

  public AppModule_ProvideLocationBiasingManagerFactory(AppModule module,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    this.module = module;
    this.googleApiClientProvider = googleApiClientProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
  }

  @Override
  public LocationBiasingManager get() {
    return provideLocationBiasingManager(module, googleApiClientProvider.get(), permissionsManagerProvider.get());
  }

  public static AppModule_ProvideLocationBiasingManagerFactory create(AppModule module,
      Provider<GoogleApiClient> googleApiClientProvider,
      Provider<PermissionsManager> permissionsManagerProvider) {
    return new AppModule_ProvideLocationBiasingManagerFactory(module, googleApiClientProvider, permissionsManagerProvider);
  }

  /**
   * Can be called directly with already built dependencies, skipping the providers but keeping the
   * null check.
   */
  public static LocationBiasingManager provideLocationBiasingManager(AppModule instance,
      GoogleApiClient googleApiClient, PermissionsManager permissionsManager) {
    return Preconditions.checkNotNull(instance.provideLocationBiasingManager(googleApiClient, permissionsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
