/*
 * Exposes the FirebaseAbTestingManager binding that UtilsModule supplies, so Dagger can obtain it
 * from the application, a GaTrackingManager and a FirebaseRemoteConfig. create stores providers
 * for those three, and get resolves them and passes them to the static helper. The helper calls
 * the module's static provider method and checks its result. Construction happens inside
 * UtilsModule rather than through a constructor, so this class only forwards the arguments.
 */
package au.com.obtedex.util;

import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory
    implements Factory<FirebaseAbTestingManager> {
  private final Provider<DomainApplication> applicationProvider;

  private final Provider<GaTrackingManager> gaTrackingManagerProvider;

  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory(
      Provider<DomainApplication> applicationProvider,
      Provider<GaTrackingManager> gaTrackingManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.gaTrackingManagerProvider = gaTrackingManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FirebaseAbTestingManager get() {
    // All three providers are resolved on every call, in the order application, tracking, then
    // remote config, before the module method runs.
    return provideFirebaseAbTestingManager$DomainNew_prodRelease(applicationProvider.get(), gaTrackingManagerProvider.get(), remoteConfigProvider.get());
  }

  public static UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory create(
      Provider<DomainApplication> applicationProvider,
      Provider<GaTrackingManager> gaTrackingManagerProvider,
      Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory(applicationProvider, gaTrackingManagerProvider, remoteConfigProvider);
  }

  public static FirebaseAbTestingManager provideFirebaseAbTestingManager$DomainNew_prodRelease(
      DomainApplication application, GaTrackingManager gaTrackingManager,
      FirebaseRemoteConfig remoteConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null manager fails here instead of being injected.
    return Preconditions.checkNotNullFromProvides(UtilsModule.provideFirebaseAbTestingManager$DomainNew_prodRelease(application, gaTrackingManager, remoteConfig));
  }
}
