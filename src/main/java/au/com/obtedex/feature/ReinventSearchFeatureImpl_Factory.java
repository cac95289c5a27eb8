/*
 * Builds ReinventSearchFeatureImpl objects for dependency injection from three providers: the A/B
 * test manager, device info and the reinvent-search-enabled use case. create pairs the providers
 * with a new factory. get pulls one value from each provider and hands them to newInstance, which
 * calls the constructor directly. Nothing is cached here, so every get call yields a separate
 * feature object.
 */
package au.com.obtedex.feature;

import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.userclient.businesslogic.usecases.ReinventSearchEnabledUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReinventSearchFeatureImpl_Factory implements Factory<ReinventSearchFeatureImpl> {
  /**
   * Held for the factory's whole lifetime and read again on each get, so each feature receives
   * whatever its provider returns at that moment.
   */
  private final Provider<AbTestManager> abTestManagerProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<ReinventSearchEnabledUseCase> reinventSearchEnabledUseCaseProvider;

  public ReinventSearchFeatureImpl_Factory(Provider<AbTestManager> abTestManagerProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReinventSearchEnabledUseCase> reinventSearchEnabledUseCaseProvider) {
    this.abTestManagerProvider = abTestManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.reinventSearchEnabledUseCaseProvider = reinventSearchEnabledUseCaseProvider;
  }

  @Override
  public ReinventSearchFeatureImpl get() {
    // Dependencies are resolved in constructor parameter order; a provider that throws stops
    // creation before the constructor runs.
    return newInstance(abTestManagerProvider.get(), deviceInfoProvider.get(), reinventSearchEnabledUseCaseProvider.get());
  }

  public static ReinventSearchFeatureImpl_Factory create(
      Provider<AbTestManager> abTestManagerProvider, Provider<DeviceInfo> deviceInfoProvider,
      Provider<ReinventSearchEnabledUseCase> reinventSearchEnabledUseCaseProvider) {
    return new ReinventSearchFeatureImpl_Factory(abTestManagerProvider, deviceInfoProvider, reinventSearchEnabledUseCaseProvider);
  }

  /**
   * Static, so injection code holding already-resolved values can build the feature without
   * creating a factory.
   */
  public static ReinventSearchFeatureImpl newInstance(AbTestManager abTestManager,
      DeviceInfo deviceInfo, ReinventSearchEnabledUseCase reinventSearchEnabledUseCase) {
    return new ReinventSearchFeatureImpl(abTestManager, deviceInfo, reinventSearchEnabledUseCase);
  }
}
