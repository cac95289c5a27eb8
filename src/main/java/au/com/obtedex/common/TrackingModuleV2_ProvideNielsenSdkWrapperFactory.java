/*
 * Builds the NielsenSdkWrapper by passing the AppSdk from its provider, which may be null, to
 * TrackingModuleV2. That method wraps it in a NielsenSdkWrapperImpl, so the wrapper is the one
 * object that decides what to do without an SDK.
 */
package au.com.obtedex.common;

import au.com.obtedex.trackingv2.trackers.NielsenSdkWrapper;
import com.nielsen.app.sdk.AppSdk;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

/**
 * The wrapper the Nielsen tracker sends through.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TrackingModuleV2_ProvideNielsenSdkWrapperFactory implements Factory<NielsenSdkWrapper> {
  private final Provider<AppSdk> appSdkProvider;

  private TrackingModuleV2_ProvideNielsenSdkWrapperFactory(Provider<AppSdk> appSdkProvider) {
    this.appSdkProvider = appSdkProvider;
  }

  @Override
  public NielsenSdkWrapper get() {
    // The provider can return null, and it is passed on as it is.
    return provideNielsenSdkWrapper(appSdkProvider.get());
  }

  public static TrackingModuleV2_ProvideNielsenSdkWrapperFactory create(Provider<AppSdk> appSdkProvider) {
    return new TrackingModuleV2_ProvideNielsenSdkWrapperFactory(appSdkProvider);
  }

  public static NielsenSdkWrapper provideNielsenSdkWrapper(AppSdk appSdk) {
    // Only the wrapper is checked for null, never the AppSdk.
    return Preconditions.checkNotNullFromProvides(TrackingModuleV2.provideNielsenSdkWrapper(appSdk));
  }
}
