/*
 * Builds NotificationSetupViewModel for Dagger from a DispatcherProvider provider and an
 * OnboardingTrackingHelper provider; create stores them, get resolves them, and newInstance builds
 * the view model.
 */
package au.com.obtedex.onboardingui.presentation.viewmodel;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.onboardingui.tracking.OnboardingTrackingHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSetupViewModel_Factory implements Factory<NotificationSetupViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<OnboardingTrackingHelper> trackingHelperProvider;

  /**
   * Private, so create is the entry point; the providers are only stored here.
   */
  private NotificationSetupViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardingTrackingHelper> trackingHelperProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.trackingHelperProvider = trackingHelperProvider;
  }

  @Override
  public NotificationSetupViewModel get() {
    // The dispatcher and then the tracking helper are resolved on each call, and each call yields
    // a new view model that shares only what the providers share.
    return newInstance(dispatcherProvider.get(), trackingHelperProvider.get());
  }

  public static NotificationSetupViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<OnboardingTrackingHelper> trackingHelperProvider) {
    return new NotificationSetupViewModel_Factory(dispatcherProvider, trackingHelperProvider);
  }

  public static NotificationSetupViewModel newInstance(DispatcherProvider dispatcherProvider,
      OnboardingTrackingHelper trackingHelper) {
    // Static and free of providers, so callers that already hold both dependencies can build the
    // view model directly.
    return new NotificationSetupViewModel(dispatcherProvider, trackingHelper);
  }
}
