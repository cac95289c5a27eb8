/*
 * Makes NielsenTracker objects by resolving four stored providers each time get runs: the tracking
 * context, the NielsenSdkWrapper, GdprModel and a coroutine scope. The values go to newInstance.
 * The factory keeps no other state and caches nothing, so each get builds a separate
 * NielsenTracker. Whether those trackers share one SDK wrapper or scope is decided by the
 * providers given to create or the constructor.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.model.GdprModel;
import au.com.obtedex.trackingv2.DomainTrackingContext;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NielsenTracker_Factory implements Factory<NielsenTracker> {
  private final Provider<DomainTrackingContext> domainTrackingContextProvider;

  private final Provider<NielsenSdkWrapper> nielsenSdkWrapperProvider;

  private final Provider<GdprModel> gdprModelProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public NielsenTracker_Factory(Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<NielsenSdkWrapper> nielsenSdkWrapperProvider,
      Provider<GdprModel> gdprModelProvider, Provider<CoroutineScope> scopeProvider) {
    this.domainTrackingContextProvider = domainTrackingContextProvider;
    this.nielsenSdkWrapperProvider = nielsenSdkWrapperProvider;
    this.gdprModelProvider = gdprModelProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public NielsenTracker get() {
    // No provider is consulted until this call, so building the factory is cheap and has no side
    // effects of its own.
    return newInstance(domainTrackingContextProvider.get(), nielsenSdkWrapperProvider.get(), gdprModelProvider.get(), scopeProvider.get());
  }

  public static NielsenTracker_Factory create(
      Provider<DomainTrackingContext> domainTrackingContextProvider,
      Provider<NielsenSdkWrapper> nielsenSdkWrapperProvider,
      Provider<GdprModel> gdprModelProvider, Provider<CoroutineScope> scopeProvider) {
    return new NielsenTracker_Factory(domainTrackingContextProvider, nielsenSdkWrapperProvider, gdprModelProvider, scopeProvider);
  }

  /**
   * Constructs a tracker directly when the four values are already available, bypassing the
   * providers.
   */
  public static NielsenTracker newInstance(DomainTrackingContext domainTrackingContext,
      NielsenSdkWrapper nielsenSdkWrapper, GdprModel gdprModel, CoroutineScope scope) {
    return new NielsenTracker(domainTrackingContext, nielsenSdkWrapper, gdprModel, scope);
  }
}
