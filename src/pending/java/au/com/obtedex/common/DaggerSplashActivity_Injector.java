/*
 * Assembles the SplashActivity injector. The builder collects an activity reference, a context,
 * the DomainApplication and three parent components, checks that all six were set, and builds an
 * InjectorImpl. InjectorImpl stores only the application, the parent components and a
 * LoggingModule, and caches no built objects, so every viewModel() call rebuilds the whole tree of
 * data sources, repositories, use cases and features behind SplashActivityViewModel. Shared
 * services such as the dispatcher provider, Apollo client and account model are read from the
 * parent components each time they are needed, and each read is null-checked.
 */
package au.com.obtedex.common;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.datastore.core.DataStore;

import au.com.obtedex.common.model.ApiServicesComponent;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.feature.LoginExperimentFeatureImpl;
import au.com.obtedex.feature.OnboardingFeatureImpl;
import au.com.obtedex.featureflag.feature.helper.NewFeatureFlagFormatHelper;
import au.com.obtedex.featureflag.remote.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.logging.DeepLinkFlowLogger;
import au.com.obtedex.logging.DeepLinkFlowLoggerImpl;
import au.com.obtedex.logging.LoggingModule;
import au.com.obtedex.logging.LoggingModule_ProvideDeepLinkFlowLoggerFactory;
import au.com.obtedex.onboardingclient.OnboardingStatus;
import au.com.obtedex.onboardingclient.OnboardingUserSelection;
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingShownDateTimeUseCaseImpl;
import au.com.obtedex.onboardingclient.businesslogic.usecases.GetOnboardingStatusUseCaseImpl;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingIsShownUseCaseImpl;
import au.com.obtedex.onboardingclient.businesslogic.usecases.SetOnboardingShownDateTimeUseCaseImpl;
import au.com.obtedex.onboardingclient.data.local.OnboardingLocalDataSourceImpl;
import au.com.obtedex.onboardingclient.data.remote.OnboardingRemoteDataSourceImpl;
import au.com.obtedex.onboardingclient.data.repository.OnboardingRepositoryImpl;
import au.com.obtedex.onboardingclient.di.OnboardingClientModule_ProvidesOnboardingStatusDataStoreFactory;
import au.com.obtedex.onboardingclient.di.OnboardingClientModule_ProvidesOnboardingUserSelectionDataStoreFactory;
import au.com.obtedex.userclient.ForcedLoginData;
import au.com.obtedex.userclient.businesslogic.usecases.GetLatestAppUpdateTimeUseCaseImpl;
import au.com.obtedex.userclient.businesslogic.usecases.HasAppInstalledBeenTrackedUseCaseImpl;
import au.com.obtedex.userclient.businesslogic.usecases.SaveAppInstalledTrackedUseCaseImpl;
import au.com.obtedex.userclient.businesslogic.usecases.SaveLatestAppUpdateTimeUseCaseImpl;
import au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment.GetIsForcedLoginShownUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.forcedloginexperiment.SetIsForcedLoginShownUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.SaveShortlistRefreshEnabledUseCase;
import au.com.obtedex.userclient.businesslogic.usecases.shortlist.ShortlistRefreshEnabledUseCaseImpl;
import au.com.obtedex.userclient.data.local.ForcedLoginExperimentLocalDataSourceImpl;
import au.com.obtedex.userclient.data.local.UserLocalDataSourceImpl;
import au.com.obtedex.userclient.data.remote.UserRemoteDataSourceImpl;
import au.com.obtedex.userclient.data.repository.ForcedLoginExperimentRepositoryImpl;
import au.com.obtedex.userclient.data.repository.UserRepositoryImpl;
import au.com.obtedex.userclient.di.UserClientModule_ProvidesForcedLoginDataStoreFactory;
import au.com.obtedex.util.InstallHelper;
import au.com.obtedex.util.UtilsModule_BranchLinkResolverV2Factory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseRemoteConfigFactory;
import au.com.obtedex.util.UtilsModule_ProvideGsonFactory;
import au.com.obtedex.util.UtilsModule_ProvidesInstallHelperFactory;
import au.com.obtedex.utilities.deeplink.BranchLinkResolverV2;
import au.com.obtedex.utilities.deeplink.BranchLinkResolverV2Impl;

import com.valdavio.domain.DomainApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSplashActivity_Injector {
  // Private and empty; instances come only from builder().
  private DaggerSplashActivity_Injector() {
  }

  // Returns a fresh builder each time, so separate injectors never share builder state.
  public static SplashActivity.Injector.Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once and returns the same builder, so calls can be chained in any
  // order; build() then checks that every one of the six setters was called.
  private static final class Builder implements SplashActivity.Injector.Builder {
    private WeakReference<Activity> activity;

    private Context context;

    /**
     * The three parent components supply shared objects; only their references are kept here, and
     * their provision methods run later inside InjectorImpl.
     */
    private ApiServicesComponent apiServicesComponent;

    private DomainApplication application;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    @Override
    public Builder activity(WeakReference<Activity> activity) {
      // Preconditions.checkNotNull throws NullPointerException, so a null argument fails at the
      // setter rather than later at build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder application(DomainApplication appComponent) {
      // The parameter is named appComponent, but it is stored as the DomainApplication used both
      // for the Application-based providers and for the install helper.
      this.application = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder modelsComponentV2(ModelsComponentV2 modelsComponent) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponent);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponent) {
      // The setter is named trackingComponent but fills trackingComponentV2, which build() checks
      // under TrackingComponentV2.
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponent);
      return this;
    }

    @Override
    public Builder apiServicesComponent(ApiServicesComponent apiServicesComponent) {
      this.apiServicesComponent = Preconditions.checkNotNull(apiServicesComponent);
      return this;
    }

    @Override
    public SplashActivity.Injector build() {
      // Each check throws IllegalStateException if its field was never set; calling build() again
      // reuses the stored values and creates another injector over the same components.
      Preconditions.checkBuilderRequirement(activity, WeakReference.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      Preconditions.checkBuilderRequirement(apiServicesComponent, ApiServicesComponent.class);
      // A new LoggingModule is created for each injector; the argument order here must match the
      // InjectorImpl constructor, which takes the module and components before the activity,
      // context and application.
      return new InjectorImpl(new LoggingModule(), modelsComponentV2, trackingComponentV2, apiServicesComponent, activity, context, application);
    }
  }

  // Builds dependencies on demand through package-private helper methods that call one another to
  // assemble nested objects; only viewModel() belongs to the public injector interface.
  private static final class InjectorImpl implements SplashActivity.Injector {
    private final InjectorImpl injectorImpl = this;

    private final LoggingModule loggingModule;

    private final ApiServicesComponent apiServicesComponent;

    private final ModelsComponentV2 modelsComponentV2;

    private final DomainApplication application;

    private final TrackingComponentV2 trackingComponentV2;

    /**
     * All stored fields are final and set once, so the injector always builds from the components
     * it was created with.
     */
    InjectorImpl(LoggingModule loggingModuleParam,
        ModelsComponentV2 modelsComponentV2Param,
        TrackingComponentV2 trackingComponentV2Param,
        ApiServicesComponent apiServicesComponentParam,
        WeakReference<Activity> activityParam, Context contextParam,
        DomainApplication applicationParam) {
      this.modelsComponentV2 = modelsComponentV2Param;
      this.trackingComponentV2 = trackingComponentV2Param;
      this.application = applicationParam;
      this.apiServicesComponent = apiServicesComponentParam;
      this.loggingModule = loggingModuleParam;

    }

    /**
     * Wraps the Gson from UtilsModule's provider in a new format helper on every call.
     */
    NewFeatureFlagFormatHelper newFeatureFlagFormatHelper() {
      return new NewFeatureFlagFormatHelper(UtilsModule_ProvideGsonFactory.provideGson());
    }

    /**
     * Combines the GA tracking manager from the tracking component, the remote config from
     * UtilsModule, the dispatcher provider and a fresh format helper; the two component reads
     * throw NullPointerException if those components return null.
     */
    FirebaseAbTestingManager firebaseAbTestingManager() {
      return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(Preconditions.checkNotNullFromComponent(trackingComponentV2.gaTrackingManager()), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig(), Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), newFeatureFlagFormatHelper());
    }

    Application application() {
      // Converts the stored DomainApplication into the Application type the onboarding and
      // forced-login DataStore providers require, through the application module's factory.
      return ApplicationModuleV2_ApplicationFactory.application(application);
    }

    DataStore<OnboardingStatus> dataStoreOfOnboardingStatus() {
      return OnboardingClientModule_ProvidesOnboardingStatusDataStoreFactory.providesOnboardingStatusDataStore(application());
    }

    DataStore<OnboardingUserSelection> dataStoreOfOnboardingUserSelection() {
      return OnboardingClientModule_ProvidesOnboardingUserSelectionDataStoreFactory.providesOnboardingUserSelectionDataStore(application());
    }

    /**
     * Pairs the onboarding-status and user-selection DataStores; each call asks both providers
     * again.
     */
    OnboardingLocalDataSourceImpl onboardingLocalDataSourceImpl() {
      return new OnboardingLocalDataSourceImpl(dataStoreOfOnboardingStatus(), dataStoreOfOnboardingUserSelection());
    }

    OnboardingRemoteDataSourceImpl onboardingRemoteDataSourceImpl() {
      return new OnboardingRemoteDataSourceImpl(Preconditions.checkNotNullFromComponent(apiServicesComponent.apolloClient()));
    }

    /**
     * Built anew on each call: one viewModel() call creates four onboarding repositories, through
     * the status, shown-date-time, set-shown and set-shown-date-time use cases, each with its own
     * local and remote data sources.
     */
    OnboardingRepositoryImpl onboardingRepositoryImpl() {
      return new OnboardingRepositoryImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), onboardingLocalDataSourceImpl(), onboardingRemoteDataSourceImpl());
    }

    GetOnboardingStatusUseCaseImpl getOnboardingStatusUseCaseImpl() {
      return new GetOnboardingStatusUseCaseImpl(onboardingRepositoryImpl());
    }

    /**
     * The onboarding feature sees onboarding state only through the status use case.
     */
    OnboardingFeatureImpl onboardingFeatureImpl() {
      return new OnboardingFeatureImpl(getOnboardingStatusUseCaseImpl());
    }

    DataStore<ForcedLoginData> dataStoreOfForcedLoginData() {
      return UserClientModule_ProvidesForcedLoginDataStoreFactory.providesForcedLoginDataStore(application());
    }

    ForcedLoginExperimentLocalDataSourceImpl forcedLoginExperimentLocalDataSourceImpl() {
      return new ForcedLoginExperimentLocalDataSourceImpl(dataStoreOfForcedLoginData());
    }

    /**
     * Called by both the get and set forced-login use cases, so those two use cases hold separate
     * repository objects, each wrapping its own local data source.
     */
    ForcedLoginExperimentRepositoryImpl forcedLoginExperimentRepositoryImpl() {
      return new ForcedLoginExperimentRepositoryImpl(forcedLoginExperimentLocalDataSourceImpl());
    }

    GetIsForcedLoginShownUseCase getIsForcedLoginShownUseCase() {
      return new GetIsForcedLoginShownUseCase(forcedLoginExperimentRepositoryImpl());
    }

    SetIsForcedLoginShownUseCase setIsForcedLoginShownUseCase() {
      return new SetIsForcedLoginShownUseCase(forcedLoginExperimentRepositoryImpl());
    }

    GetOnboardingShownDateTimeUseCaseImpl getOnboardingShownDateTimeUseCaseImpl() {
      return new GetOnboardingShownDateTimeUseCaseImpl(onboardingRepositoryImpl());
    }

    /**
     * Combines the account model from the models component with the forced-login get and set use
     * cases and the onboarding shown-date-time use case; argument order must follow the
     * constructor.
     */
    LoginExperimentFeatureImpl loginExperimentFeatureImpl() {
      return new LoginExperimentFeatureImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel()), getIsForcedLoginShownUseCase(), setIsForcedLoginShownUseCase(), getOnboardingShownDateTimeUseCaseImpl());
    }

    BranchLinkResolverV2 branchLinkResolverV2() {
      // A new BranchLinkResolverV2Impl is passed through UtilsModule's binding method, which
      // returns it as the BranchLinkResolverV2 interface.
      return UtilsModule_BranchLinkResolverV2Factory.branchLinkResolverV2(new BranchLinkResolverV2Impl());
    }

    DeepLinkFlowLogger deepLinkFlowLogger() {
      // Uses this injector's own LoggingModule instance together with a fresh
      // DeepLinkFlowLoggerImpl.
      return LoggingModule_ProvideDeepLinkFlowLoggerFactory.provideDeepLinkFlowLogger(loggingModule, new DeepLinkFlowLoggerImpl());
    }

    InstallHelper installHelper() {
      // Takes the DomainApplication field directly, unlike the DataStore providers, which go
      // through application().
      return UtilsModule_ProvidesInstallHelperFactory.providesInstallHelper(application);
    }

    UserRemoteDataSourceImpl userRemoteDataSourceImpl() {
      return new UserRemoteDataSourceImpl(Preconditions.checkNotNullFromComponent(apiServicesComponent.apolloClient()));
    }

    UserLocalDataSourceImpl userLocalDataSourceImpl() {
      return new UserLocalDataSourceImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.userPreferencesDataStore()));
    }

    /**
     * Combines the dispatcher provider with a remote source on the Apollo client and a local
     * source on the user preferences DataStore; it is rebuilt for each of the six user use cases
     * below, so one viewModel() call creates six user repositories.
     */
    UserRepositoryImpl userRepositoryImpl() {
      return new UserRepositoryImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), userRemoteDataSourceImpl(), userLocalDataSourceImpl());
    }

    /**
     * This and the following user use cases each read the dispatcher provider themselves and also
     * receive it indirectly through their repository.
     */
    SaveAppInstalledTrackedUseCaseImpl saveAppInstalledTrackedUseCaseImpl() {
      return new SaveAppInstalledTrackedUseCaseImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), userRepositoryImpl());
    }

    HasAppInstalledBeenTrackedUseCaseImpl hasAppInstalledBeenTrackedUseCaseImpl() {
      return new HasAppInstalledBeenTrackedUseCaseImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), userRepositoryImpl());
    }

    SaveLatestAppUpdateTimeUseCaseImpl saveLatestAppUpdateTimeUseCaseImpl() {
      return new SaveLatestAppUpdateTimeUseCaseImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), userRepositoryImpl());
    }

    GetLatestAppUpdateTimeUseCaseImpl getLatestAppUpdateTimeUseCaseImpl() {
      return new GetLatestAppUpdateTimeUseCaseImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), userRepositoryImpl());
    }

    ShortlistRefreshEnabledUseCaseImpl shortlistRefreshEnabledUseCaseImpl() {
      return new ShortlistRefreshEnabledUseCaseImpl(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), userRepositoryImpl());
    }

    /**
     * Onboarding write use cases share no repository with the read use cases, since each gets its
     * own onboardingRepositoryImpl().
     */
    SetOnboardingIsShownUseCaseImpl setOnboardingIsShownUseCaseImpl() {
      return new SetOnboardingIsShownUseCaseImpl(onboardingRepositoryImpl());
    }

    SetOnboardingShownDateTimeUseCaseImpl setOnboardingShownDateTimeUseCaseImpl() {
      return new SetOnboardingShownDateTimeUseCaseImpl(onboardingRepositoryImpl());
    }

    SaveShortlistRefreshEnabledUseCase saveShortlistRefreshEnabledUseCase() {
      return new SaveShortlistRefreshEnabledUseCase(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), userRepositoryImpl());
    }

    /**
     * The only public provision method; each call returns a new SplashActivityViewModel over a
     * freshly built dependency tree, so two calls never share repositories or use cases.
     */
    @Override
    public SplashActivityViewModel viewModel() {
      // Seventeen constructor arguments in fixed order: the dispatcher provider, deep-link
      // destination provider and app state tracking come from the models component, and the rest
      // come from this injector's helper methods.
      return new SplashActivityViewModel(Preconditions.checkNotNullFromComponent(modelsComponentV2.getDispatcherProvider()), firebaseAbTestingManager(), onboardingFeatureImpl(), loginExperimentFeatureImpl(), branchLinkResolverV2(), Preconditions.checkNotNullFromComponent(modelsComponentV2.deeplinkDestinationProvider()), deepLinkFlowLogger(), installHelper(), Preconditions.checkNotNullFromComponent(modelsComponentV2.appStateTracking()), saveAppInstalledTrackedUseCaseImpl(), hasAppInstalledBeenTrackedUseCaseImpl(), saveLatestAppUpdateTimeUseCaseImpl(), getLatestAppUpdateTimeUseCaseImpl(), shortlistRefreshEnabledUseCaseImpl(), setOnboardingIsShownUseCaseImpl(), setOnboardingShownDateTimeUseCaseImpl(), saveShortlistRefreshEnabledUseCase());
    }
  }
}
