/*
 * Constructs NotificationPreferencesViewModel instances for dependency injection from five
 * providers: a dispatcher provider, GetSubscriptionsUseCase, UpdateSubscriptionsUseCase, an
 * Android SharedPreferences store and a tracking submission. create stores the providers, and
 * get() resolves all five on every call and forwards them to newInstance. newInstance calls the
 * view model constructor with the same five values in the same order.
 */
package au.com.obtedex.userpreferencesui.presentation.viewmodel;

import android.content.SharedPreferences;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.GetSubscriptionsUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateSubscriptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSubscriptionsUseCase> getSubscriptionUseCaseProvider;

  private final Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private NotificationPreferencesViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSubscriptionsUseCase> getSubscriptionUseCaseProvider,
      Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.getSubscriptionUseCaseProvider = getSubscriptionUseCaseProvider;
    this.updateSubscriptionsUseCaseProvider = updateSubscriptionsUseCaseProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // Every call asks each provider again and builds a new view model. The SharedPreferences value
    // passed in is whatever that provider returns at that moment, and no earlier result is reused
    // by this factory.
    return newInstance(dispatcherProvider.get(), getSubscriptionUseCaseProvider.get(), updateSubscriptionsUseCaseProvider.get(), sharedPreferenceProvider.get(), trackingSubmissionProvider.get());
  }

  public static NotificationPreferencesViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<GetSubscriptionsUseCase> getSubscriptionUseCaseProvider,
      Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider,
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider) {
    return new NotificationPreferencesViewModel_Factory(dispatcherProvider, getSubscriptionUseCaseProvider, updateSubscriptionsUseCaseProvider, sharedPreferenceProvider, trackingSubmissionProvider);
  }

  /**
   * Lets a caller pass its own SharedPreferences, use cases and tracking submission directly,
   * without providers.
   */
  public static NotificationPreferencesViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetSubscriptionsUseCase gsuc, UpdateSubscriptionsUseCase usuc, SharedPreferences preferences,
      TrackingSubmissionV3 trackingSubmission) {
    return new NotificationPreferencesViewModel(dispatcherProvider, gsuc, usuc, preferences, trackingSubmission);
  }
}
