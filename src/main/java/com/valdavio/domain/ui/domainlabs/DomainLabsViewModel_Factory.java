/*
 * Supplies DomainLabsViewModel objects to Dagger's dependency graph. The factory keeps one
 * javax.inject.Provider per view-model dependency. Each get() call asks all nine providers for a
 * value and hands them, in a fixed order, to newInstance, which calls the view-model constructor.
 * create wraps a set of providers into a factory, and newInstance lets callers who already hold
 * the dependencies build the view model without any providers. No state is kept between calls
 * apart from the stored providers.
 */
package com.valdavio.domain.ui.domainlabs;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.tracking.context.TrackingSubmissionV3;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import au.com.obtedex.userclient.businesslogic.usecases.SaveDomainLabBeenAccessedUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.SaveReinventSearchEnabledUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.ResetDomainLabsActivationDateUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.domainlabs.SetDomainLabsActivationDateUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata annotations carry no values, so no scope or qualifier is
 * recorded for this binding; get() below constructs a new view model on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DomainLabsViewModel_Factory implements Factory<DomainLabsViewModel> {
  // These provider fields are final and assigned once in the constructor, and only get() reads
  // them, so a factory stays tied to the providers it was built with.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<SaveDomainLabBeenAccessedUseCase> saveDomainLabBeenAccessedUseCaseProvider;

  private final Provider<SaveReinventSearchEnabledUseCase> saveReinventSearchEnabledUseCaseProvider;

  private final Provider<ReinventSearchFeature> reinventSearchFeatureProvider;

  private final Provider<TrackingSubmissionV3> trackingSubmissionProvider;

  private final Provider<TrackingEventHelper> trackingEventHelperProvider;

  private final Provider<DomainTrackingContext> trackingContextProvider;

  private final Provider<SetDomainLabsActivationDateUseCase> setDomainLabsActivationDateUseCaseProvider;

  private final Provider<ResetDomainLabsActivationDateUseCase> resetDomainLabsActivationDateUseCaseProvider;

  // Stores the providers without calling them, so no dependency is resolved until get() runs.
  public DomainLabsViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveDomainLabBeenAccessedUseCase> saveDomainLabBeenAccessedUseCaseProvider,
      Provider<SaveReinventSearchEnabledUseCase> saveReinventSearchEnabledUseCaseProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<SetDomainLabsActivationDateUseCase> setDomainLabsActivationDateUseCaseProvider,
      Provider<ResetDomainLabsActivationDateUseCase> resetDomainLabsActivationDateUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.saveDomainLabBeenAccessedUseCaseProvider = saveDomainLabBeenAccessedUseCaseProvider;
    this.saveReinventSearchEnabledUseCaseProvider = saveReinventSearchEnabledUseCaseProvider;
    this.reinventSearchFeatureProvider = reinventSearchFeatureProvider;
    this.trackingSubmissionProvider = trackingSubmissionProvider;
    this.trackingEventHelperProvider = trackingEventHelperProvider;
    this.trackingContextProvider = trackingContextProvider;
    this.setDomainLabsActivationDateUseCaseProvider = setDomainLabsActivationDateUseCaseProvider;
    this.resetDomainLabsActivationDateUseCaseProvider = resetDomainLabsActivationDateUseCaseProvider;
  }

  @Override
  public DomainLabsViewModel get() {
    // Providers are resolved left to right in constructor order, and if any of them throws, no
    // view model is built. Whether each dependency is a shared or a fresh instance depends on how
    // that provider was bound, but the view model itself is always a new object.
    return newInstance(dispatcherProvider.get(), saveDomainLabBeenAccessedUseCaseProvider.get(), saveReinventSearchEnabledUseCaseProvider.get(), reinventSearchFeatureProvider.get(), trackingSubmissionProvider.get(), trackingEventHelperProvider.get(), trackingContextProvider.get(), setDomainLabsActivationDateUseCaseProvider.get(), resetDomainLabsActivationDateUseCaseProvider.get());
  }

  // Static entry point that passes the nine providers straight to the constructor in the same
  // order, doing no extra work.
  public static DomainLabsViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<SaveDomainLabBeenAccessedUseCase> saveDomainLabBeenAccessedUseCaseProvider,
      Provider<SaveReinventSearchEnabledUseCase> saveReinventSearchEnabledUseCaseProvider,
      Provider<ReinventSearchFeature> reinventSearchFeatureProvider,
      Provider<TrackingSubmissionV3> trackingSubmissionProvider,
      Provider<TrackingEventHelper> trackingEventHelperProvider,
      Provider<DomainTrackingContext> trackingContextProvider,
      Provider<SetDomainLabsActivationDateUseCase> setDomainLabsActivationDateUseCaseProvider,
      Provider<ResetDomainLabsActivationDateUseCase> resetDomainLabsActivationDateUseCaseProvider) {
    return new DomainLabsViewModel_Factory(dispatcherProvider, saveDomainLabBeenAccessedUseCaseProvider, saveReinventSearchEnabledUseCaseProvider, reinventSearchFeatureProvider, trackingSubmissionProvider, trackingEventHelperProvider, trackingContextProvider, setDomainLabsActivationDateUseCaseProvider, resetDomainLabsActivationDateUseCaseProvider);
  }

  // Takes already-resolved dependencies instead of providers and forwards them unchanged, with no
  // null checks, so any null argument reaches the view model as given.
  public static DomainLabsViewModel newInstance(DispatcherProvider dispatcherProvider,
      SaveDomainLabBeenAccessedUseCase saveDomainLabBeenAccessedUseCase,
      SaveReinventSearchEnabledUseCase saveReinventSearchEnabledUseCase,
      ReinventSearchFeature reinventSearchFeature, TrackingSubmissionV3 trackingSubmission,
      TrackingEventHelper trackingEventHelper, DomainTrackingContext trackingContext,
      SetDomainLabsActivationDateUseCase setDomainLabsActivationDateUseCase,
      ResetDomainLabsActivationDateUseCase resetDomainLabsActivationDateUseCase) {
    // Argument order must stay aligned with DomainLabsViewModel's constructor parameters. Because
    // all nine parameter types differ, a misordered call fails to compile rather than silently
    // swapping values.
    return new DomainLabsViewModel(dispatcherProvider, saveDomainLabBeenAccessedUseCase, saveReinventSearchEnabledUseCase, reinventSearchFeature, trackingSubmission, trackingEventHelper, trackingContext, setDomainLabsActivationDateUseCase, resetDomainLabsActivationDateUseCase);
  }
}
