/*
 * Supplies a FirebaseAbTestingManager through AppModule.provideFirebaseAbTestingManager, feeding
 * it the Application, a GaTrackingManager and a FirebaseRemoteConfig. The factory holds only
 * providers, so none of the three dependencies is resolved until get() runs, and each get() call
 * resolves them again and calls the module again. A null result is turned into a
 * NullPointerException.
 */
package au.com.obtedex.inject;

import android.app.Application;

import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;

import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideFirebaseAbTestingManagerFactory implements Factory<FirebaseAbTestingManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<GaTrackingManager> gaTrackingManagerProvider;

  /**
   * Remote config source passed straight to the module; this factory reads no values from it.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public AppModule_ProvideFirebaseAbTestingManagerFactory(AppModule module,
      Provider<Application> applicationProvider,
      Provider<GaTrackingManager> gaTrackingManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.gaTrackingManagerProvider = gaTrackingManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseAbTestingManager get() {
    // Arguments are evaluated left to right: Application, then GaTrackingManager, then
    // FirebaseRemoteConfig; an exception from any provider stops the call before the module method
    // runs.
    return provideFirebaseAbTestingManager(module, applicationProvider.get(), gaTrackingManagerProvider.get(), remoteConfigProvider.get());
  }

  public static AppModule_ProvideFirebaseAbTestingManagerFactory create(AppModule module,
      Provider<Application> applicationProvider,
      Provider<GaTrackingManager> gaTrackingManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new AppModule_ProvideFirebaseAbTestingManagerFactory(module, applicationProvider, gaTrackingManagerProvider, remoteConfigProvider);
  }

  public static FirebaseAbTestingManager provideFirebaseAbTestingManager(AppModule instance,
      Application application, GaTrackingManager gaTrackingManager, FirebaseRemoteConfig remoteConfig) {
    return Preconditions.checkNotNull(instance.provideFirebaseAbTestingManager(application, gaTrackingManager, remoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
