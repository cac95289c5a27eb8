/*
 * Builds a SplashActivityViewModel from seventeen dependencies, covering dispatchers, feature
 * flags and A/B testing, deep link resolution and logging, install and app-state tracking, and
 * onboarding and shortlist use cases. Each dependency is held as a Provider and resolved only when
 * get() runs; get() then passes the resolved objects positionally to newInstance, which calls the
 * view model constructor. create is the only way to obtain a factory, and newInstance lets callers
 * that already hold concrete objects build the view model without providers.
 */
package au.com.obtedex.common;

import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.data.feature.LoginExperimentFeature;
import au.com.obtedex.data.feature.OnboardingFeature;
import au.com.obtedex.featureflag.remote.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.logging.DeepLinkFlowLogger;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingIsShownUseCase;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingShownDateTimeUseCase;
import au.com.obtedex.trackingv3.AppStateTracking;
import au.com.obtedex.userclient.businesslogic.usecases.GetLatestAppUpdateTimeUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.HasAppInstalledBeenTrackedUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.SaveAppInstalledTrackedUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.SaveLatestAppUpdateTimeUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.SaveShortlistRefreshEnabledUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.ShortlistRefreshEnabledUseCase;
import au.com.obtedex.util.InstallHelper;
import au.com.obtedex.utilities.deeplink.BranchLinkResolverV2;
import au.com.obtedex.utilities.deeplink.DeeplinkDestinationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata marks the binding as unscoped, so nothing is cached: every get() call
 * builds a new SplashActivityViewModel and resolves all seventeen providers again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SplashActivityViewModel_Factory implements Factory<SplashActivityViewModel> {
  // All seventeen fields are assigned once in the constructor and never reassigned, so one factory
  // always reads from the same set of providers.
  private final Provider<DispatcherProvider> dispatcherProvider;

  private final Provider<FirebaseAbTestingManager> abTestingManagerProvider;

  private final Provider<OnboardingFeature> onboardingFeatureProvider;

  private final Provider<LoginExperimentFeature> loginExperimentFeatureProvider;

  private final Provider<BranchLinkResolverV2> branchLinkResolverV2Provider;

  private final Provider<DeeplinkDestinationProvider> deeplinkDestinationProvider;

  private final Provider<DeepLinkFlowLogger> loggerProvider;

  private final Provider<InstallHelper> installHelperProvider;

  private final Provider<AppStateTracking> appStateTrackingProvider;

  // The tracking use cases come in pairs, a save paired with a has-been-tracked check and a save
  // paired with a get for the latest update time, and each is supplied by its own provider.
  private final Provider<SaveAppInstalledTrackedUseCase> saveAppInstalledTrackedUseCaseProvider;

  private final Provider<HasAppInstalledBeenTrackedUseCase> hasAppInstalledBeenTrackedUseCaseProvider;

  private final Provider<SaveLatestAppUpdateTimeUseCase> saveLatestAppUpdateTimeUseCaseProvider;

  private final Provider<GetLatestAppUpdateTimeUseCase> getLatestAppUpdateTimeUseCaseProvider;

  // Despite the field name, this provider yields a ShortlistRefreshEnabledUseCase, which is the
  // read side of the SaveShortlistRefreshEnabledUseCase provider further down; it is passed to
  // newInstance as getShortlistEnabledUseCase.
  private final Provider<ShortlistRefreshEnabledUseCase> getShortlistEnabledUseCaseProvider;

  private final Provider<SetOnboardingIsShownUseCase> setOnboardingIsShownUseCaseProvider;

  private final Provider<SetOnboardingShownDateTimeUseCase> setOnboardingShownDateTimeUseCaseProvider;

  private final Provider<SaveShortlistRefreshEnabledUseCase> saveShortlistRefreshEnabledUseCaseProvider;

  // The parameter order here must match create and get(), since every value is passed by position;
  // changing it means changing all three places together.
  private SplashActivityViewModel_Factory(Provider<DispatcherProvider> dispatcherProvider,
      Provider<FirebaseAbTestingManager> abTestingManagerProvider,
      Provider<OnboardingFeature> onboardingFeatureProvider,
      Provider<LoginExperimentFeature> loginExperimentFeatureProvider,
      Provider<BranchLinkResolverV2> branchLinkResolverV2Provider,
      Provider<DeeplinkDestinationProvider> deeplinkDestinationProvider,
      Provider<DeepLinkFlowLogger> loggerProvider, Provider<InstallHelper> installHelperProvider,
      Provider<AppStateTracking> appStateTrackingProvider,
      Provider<SaveAppInstalledTrackedUseCase> saveAppInstalledTrackedUseCaseProvider,
      Provider<HasAppInstalledBeenTrackedUseCase> hasAppInstalledBeenTrackedUseCaseProvider,
      Provider<SaveLatestAppUpdateTimeUseCase> saveLatestAppUpdateTimeUseCaseProvider,
      Provider<GetLatestAppUpdateTimeUseCase> getLatestAppUpdateTimeUseCaseProvider,
      Provider<ShortlistRefreshEnabledUseCase> getShortlistEnabledUseCaseProvider,
      Provider<SetOnboardingIsShownUseCase> setOnboardingIsShownUseCaseProvider,
      Provider<SetOnboardingShownDateTimeUseCase> setOnboardingShownDateTimeUseCaseProvider,
      Provider<SaveShortlistRefreshEnabledUseCase> saveShortlistRefreshEnabledUseCaseProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.abTestingManagerProvider = abTestingManagerProvider;
    this.onboardingFeatureProvider = onboardingFeatureProvider;
    this.loginExperimentFeatureProvider = loginExperimentFeatureProvider;
    this.branchLinkResolverV2Provider = branchLinkResolverV2Provider;
    this.deeplinkDestinationProvider = deeplinkDestinationProvider;
    this.loggerProvider = loggerProvider;
    this.installHelperProvider = installHelperProvider;
    this.appStateTrackingProvider = appStateTrackingProvider;
    this.saveAppInstalledTrackedUseCaseProvider = saveAppInstalledTrackedUseCaseProvider;
    this.hasAppInstalledBeenTrackedUseCaseProvider = hasAppInstalledBeenTrackedUseCaseProvider;
    this.saveLatestAppUpdateTimeUseCaseProvider = saveLatestAppUpdateTimeUseCaseProvider;
    this.getLatestAppUpdateTimeUseCaseProvider = getLatestAppUpdateTimeUseCaseProvider;
    this.getShortlistEnabledUseCaseProvider = getShortlistEnabledUseCaseProvider;
    this.setOnboardingIsShownUseCaseProvider = setOnboardingIsShownUseCaseProvider;
    this.setOnboardingShownDateTimeUseCaseProvider = setOnboardingShownDateTimeUseCaseProvider;
    this.saveShortlistRefreshEnabledUseCaseProvider = saveShortlistRefreshEnabledUseCaseProvider;
  }

  // Each provider is resolved exactly once per call, from left to right in the argument list, so
  // any dependency that is itself unscoped is freshly built for each view model.
  @Override
  public SplashActivityViewModel get() {
    // If any provider throws while resolving, the exception escapes before newInstance runs, so no
    // partially built view model is returned.
    return newInstance(dispatcherProvider.get(), abTestingManagerProvider.get(), onboardingFeatureProvider.get(), loginExperimentFeatureProvider.get(), branchLinkResolverV2Provider.get(), deeplinkDestinationProvider.get(), loggerProvider.get(), installHelperProvider.get(), appStateTrackingProvider.get(), saveAppInstalledTrackedUseCaseProvider.get(), hasAppInstalledBeenTrackedUseCaseProvider.get(), saveLatestAppUpdateTimeUseCaseProvider.get(), getLatestAppUpdateTimeUseCaseProvider.get(), getShortlistEnabledUseCaseProvider.get(), setOnboardingIsShownUseCaseProvider.get(), setOnboardingShownDateTimeUseCaseProvider.get(), saveShortlistRefreshEnabledUseCaseProvider.get());
  }

  // Takes the providers in the same order the constructor stores them and returns a new factory
  // each time; no validation happens here, so a null provider only fails later, when get() calls
  // it.
  public static SplashActivityViewModel_Factory create(
      Provider<DispatcherProvider> dispatcherProvider,
      Provider<FirebaseAbTestingManager> abTestingManagerProvider,
      Provider<OnboardingFeature> onboardingFeatureProvider,
      Provider<LoginExperimentFeature> loginExperimentFeatureProvider,
      Provider<BranchLinkResolverV2> branchLinkResolverV2Provider,
      Provider<DeeplinkDestinationProvider> deeplinkDestinationProvider,
      Provider<DeepLinkFlowLogger> loggerProvider, Provider<InstallHelper> installHelperProvider,
      Provider<AppStateTracking> appStateTrackingProvider,
      Provider<SaveAppInstalledTrackedUseCase> saveAppInstalledTrackedUseCaseProvider,
      Provider<HasAppInstalledBeenTrackedUseCase> hasAppInstalledBeenTrackedUseCaseProvider,
      Provider<SaveLatestAppUpdateTimeUseCase> saveLatestAppUpdateTimeUseCaseProvider,
      Provider<GetLatestAppUpdateTimeUseCase> getLatestAppUpdateTimeUseCaseProvider,
      Provider<ShortlistRefreshEnabledUseCase> getShortlistEnabledUseCaseProvider,
      Provider<SetOnboardingIsShownUseCase> setOnboardingIsShownUseCaseProvider,
      Provider<SetOnboardingShownDateTimeUseCase> setOnboardingShownDateTimeUseCaseProvider,
      Provider<SaveShortlistRefreshEnabledUseCase> saveShortlistRefreshEnabledUseCaseProvider) {
    return new SplashActivityViewModel_Factory(dispatcherProvider, abTestingManagerProvider, onboardingFeatureProvider, loginExperimentFeatureProvider, branchLinkResolverV2Provider, deeplinkDestinationProvider, loggerProvider, installHelperProvider, appStateTrackingProvider, saveAppInstalledTrackedUseCaseProvider, hasAppInstalledBeenTrackedUseCaseProvider, saveLatestAppUpdateTimeUseCaseProvider, getLatestAppUpdateTimeUseCaseProvider, getShortlistEnabledUseCaseProvider, setOnboardingIsShownUseCaseProvider, setOnboardingShownDateTimeUseCaseProvider, saveShortlistRefreshEnabledUseCaseProvider);
  }

  // Unlike the repository path that goes through checkNotNullFromProvides, this method applies no
  // null checks, so whatever values are passed reach the SplashActivityViewModel constructor
  // unchanged.
  public static SplashActivityViewModel newInstance(DispatcherProvider dispatcherProvider,
      FirebaseAbTestingManager abTestingManager, OnboardingFeature onboardingFeature,
      LoginExperimentFeature loginExperimentFeature, BranchLinkResolverV2 branchLinkResolverV2,
      DeeplinkDestinationProvider deeplinkDestinationProvider, DeepLinkFlowLogger logger,
      InstallHelper installHelper, AppStateTracking appStateTracking,
      SaveAppInstalledTrackedUseCase saveAppInstalledTrackedUseCase,
      HasAppInstalledBeenTrackedUseCase hasAppInstalledBeenTrackedUseCase,
      SaveLatestAppUpdateTimeUseCase saveLatestAppUpdateTimeUseCase,
      GetLatestAppUpdateTimeUseCase getLatestAppUpdateTimeUseCase,
      ShortlistRefreshEnabledUseCase getShortlistEnabledUseCase,
      SetOnboardingIsShownUseCase setOnboardingIsShownUseCase,
      SetOnboardingShownDateTimeUseCase setOnboardingShownDateTimeUseCase,
      SaveShortlistRefreshEnabledUseCase saveShortlistRefreshEnabledUseCase) {
    // The arguments are forwarded in declaration order, so the view model constructor must keep
    // this same parameter order; reordering it without updating this call breaks the wiring.
    return new SplashActivityViewModel(dispatcherProvider, abTestingManager, onboardingFeature, loginExperimentFeature, branchLinkResolverV2, deeplinkDestinationProvider, logger, installHelper, appStateTracking, saveAppInstalledTrackedUseCase, hasAppInstalledBeenTrackedUseCase, saveLatestAppUpdateTimeUseCase, getLatestAppUpdateTimeUseCase, getShortlistEnabledUseCase, setOnboardingIsShownUseCase, setOnboardingShownDateTimeUseCase, saveShortlistRefreshEnabledUseCase);
  }
}
