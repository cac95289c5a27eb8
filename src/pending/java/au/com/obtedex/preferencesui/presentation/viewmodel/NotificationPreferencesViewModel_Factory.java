/*
 * Creates NotificationPreferencesViewModel instances from five providers, covering a
 * DispatcherProvider, the get and update subscription use cases, SharedPreferences and
 * TrackingSubmissionV3. The component obtains the factory once through create() and calls get()
 * for each view model, while newInstance() builds one directly from ready values. Every path
 * passes the dependencies in the same order: dispatcher, get subscriptions, update subscriptions,
 * shared preferences, tracking.
 */
package au.com.obtedex.preferencesui.presentation.viewmodel;

import android.content.SharedPreferences;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.userclient.businesslogic.usecases.GetSubscriptionsUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.UpdateSubscriptionsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Listing javax.inject.Named records that a dependency of this constructor carries a Named
 * qualifier. The component must therefore bind the matching named value, not just any instance of
 * that type.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<GetSubscriptionsUseCase> getSubscriptionUseCaseProvider;

  private final Provider<UpdateSubscriptionsUseCase> updateSubscriptionsUseCaseProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  // The five providers are kept without a null check, so a null one fails only when get() first
  // reaches it.
  public NotificationPreferencesViewModel_Factory(
      Provider<DispatcherProvider> dispatcherProvider,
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

  // Calls get() on all five providers every time, left to right. Each view model receives whatever
  // each provider returns at that moment, which may be a shared instance depending on how that
  // binding is set up.
  @Override
  public NotificationPreferencesViewModel get() {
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

  public static NotificationPreferencesViewModel newInstance(DispatcherProvider dispatcherProvider,
      GetSubscriptionsUseCase getSubscriptionUseCase,
      UpdateSubscriptionsUseCase updateSubscriptionsUseCase,
      SharedPreferences sharedPreference, TrackingSubmissionV3 trackingSubmission) {
    return new NotificationPreferencesViewModel(dispatcherProvider, getSubscriptionUseCase, updateSubscriptionsUseCase, sharedPreference, trackingSubmission);
  }
}
