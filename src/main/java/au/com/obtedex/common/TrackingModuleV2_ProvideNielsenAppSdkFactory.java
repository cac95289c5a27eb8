/*
 * Supplies the Nielsen AppSdk from TrackingModuleV2.provideNielsenAppSdk. That method returns null
 * when it cannot read the app's version name or build its JSON configuration. The result passes
 * straight through, so the component can hold null as its single instance. The NielsenSdkWrapper
 * factory then receives that null.
 */
package au.com.obtedex.common;

import com.nielsen.app.sdk.AppSdk;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.api.BooleanPreference;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The Nielsen SDK, or null when it could not be set up (a @Nullable binding, so no null check).
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingModuleV2_ProvideNielsenAppSdkFactory implements Factory<AppSdk> {
  private final Provider<DomainApplication> appProvider;

  // Passed on because the module method declares it. The module method does not read it.
  private final Provider<BooleanPreference> disableAllTrackingProvider;

  private TrackingModuleV2_ProvideNielsenAppSdkFactory(Provider<DomainApplication> appProvider, Provider<BooleanPreference> disableAllTrackingProvider) {
    this.appProvider = appProvider;
    this.disableAllTrackingProvider = disableAllTrackingProvider;
  }

  @Override
  public AppSdk get() {
    return provideNielsenAppSdk(appProvider.get(), disableAllTrackingProvider.get());
  }

  public static TrackingModuleV2_ProvideNielsenAppSdkFactory create(Provider<DomainApplication> appProvider, Provider<BooleanPreference> disableAllTrackingProvider) {
    return new TrackingModuleV2_ProvideNielsenAppSdkFactory(appProvider, disableAllTrackingProvider);
  }

  public static AppSdk provideNielsenAppSdk(DomainApplication app, BooleanPreference disableAllTracking) {
    // No null check here, since the Kotlin method returns AppSdk?. Wrapping this in
    // checkNotNullFromProvides would turn a failed setup into a crash.
    return TrackingModuleV2.provideNielsenAppSdk(app, disableAllTracking);
  }
}
