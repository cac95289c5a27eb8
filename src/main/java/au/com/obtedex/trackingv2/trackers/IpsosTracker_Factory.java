/*
 * Produces IpsosTracker objects from a DotmetricsSdkWrapper, GdprModel, coroutine scope,
 * DomainApplication and a BooleanPreference. get resolves the five stored providers in constructor
 * order and passes the values to newInstance, which creates a new IpsosTracker on each call. No
 * DomainTrackingContext is involved, and the application object is supplied directly.
 */
package au.com.obtedex.trackingv2.trackers;

import au.com.obtedex.common.model.GdprModel;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.api.BooleanPreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class IpsosTracker_Factory implements Factory<IpsosTracker> {
  private final Provider<DotmetricsSdkWrapper> dotmetricsSdkWrapperProvider;

  private final Provider<GdprModel> gdprModelProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<DomainApplication> domainApplicationProvider;

  /**
   * Holds a provider rather than a BooleanPreference, so the preference object is fetched from it
   * again on each get call.
   */
  private final Provider<BooleanPreference> lastSavedAdsOptOutStatusProvider;

  public IpsosTracker_Factory(Provider<DotmetricsSdkWrapper> dotmetricsSdkWrapperProvider,
      Provider<GdprModel> gdprModelProvider, Provider<CoroutineScope> scopeProvider,
      Provider<DomainApplication> domainApplicationProvider,
      Provider<BooleanPreference> lastSavedAdsOptOutStatusProvider) {
    this.dotmetricsSdkWrapperProvider = dotmetricsSdkWrapperProvider;
    this.gdprModelProvider = gdprModelProvider;
    this.scopeProvider = scopeProvider;
    this.domainApplicationProvider = domainApplicationProvider;
    this.lastSavedAdsOptOutStatusProvider = lastSavedAdsOptOutStatusProvider;
  }

  @Override
  public IpsosTracker get() {
    return newInstance(dotmetricsSdkWrapperProvider.get(), gdprModelProvider.get(), scopeProvider.get(), domainApplicationProvider.get(), lastSavedAdsOptOutStatusProvider.get());
  }

  public static IpsosTracker_Factory create(
      Provider<DotmetricsSdkWrapper> dotmetricsSdkWrapperProvider,
      Provider<GdprModel> gdprModelProvider, Provider<CoroutineScope> scopeProvider,
      Provider<DomainApplication> domainApplicationProvider,
      Provider<BooleanPreference> lastSavedAdsOptOutStatusProvider) {
    return new IpsosTracker_Factory(dotmetricsSdkWrapperProvider, gdprModelProvider, scopeProvider, domainApplicationProvider, lastSavedAdsOptOutStatusProvider);
  }

  public static IpsosTracker newInstance(DotmetricsSdkWrapper dotmetricsSdkWrapper,
      GdprModel gdprModel, CoroutineScope scope, DomainApplication domainApplication,
      BooleanPreference lastSavedAdsOptOutStatus) {
    return new IpsosTracker(dotmetricsSdkWrapper, gdprModel, scope, domainApplication, lastSavedAdsOptOutStatus);
  }
}
