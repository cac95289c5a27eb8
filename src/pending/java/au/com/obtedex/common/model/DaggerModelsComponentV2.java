package au.com.obtedex.common.model;

import android.app.Application;
import android.content.Context;
import androidx.lifecycle.LiveData;
import au.com.obtedex.businesslogic.usecase.BaseUseCase;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.home.AccountNotificationCountModel;
import au.com.obtedex.common.model.home.AccountNotificationCountModelImpl;
import au.com.obtedex.common.model.home.HomeLoanModel;
import au.com.obtedex.common.model.home.HomeOwnersModel;
import au.com.obtedex.common.model.home.SearchListingCountModel;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModel;
import au.com.obtedex.common.model.searchservice.SearchServiceFeature;
import au.com.obtedex.data.repositories.ArticleRepositoryImpl;
import au.com.obtedex.data.user.UserAccount;
import au.com.obtedex.feature.ads.model.AdsModel;
import au.com.obtedex.feature.ads.modelimpl.AdLoaderHelperImpl;
import au.com.obtedex.feature.ads.modelimpl.AdsModelImpl;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.content.data.ContentModel;
import au.com.obtedex.feature.content.data.repository.ContentRepository;
import au.com.obtedex.feature.experiments.NewUserExperience;
import au.com.obtedex.feature.featureflag.DisplayPriceRangeFeature;
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModel;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRefinanceSavingsUseCaseImpl;
import au.com.obtedex.homeloansclient.businesslogic.usecase.CalculateRepaymentUseCase;
import au.com.obtedex.homeloansclient.businesslogic.usecase.GetHomeLoanRatesUseCase;
import au.com.obtedex.homeloansclient.data.local.HomeLoansLocalDataSource;
import au.com.obtedex.homeloansclient.data.remote.HomeLoansRemoteDataSource;
import au.com.obtedex.homeloansclient.data.repository.HomeLoansRepository;
import au.com.obtedex.network.util.ResultWrapper;
import au.com.obtedex.ownersclient.businesslogic.entity.GetOwnersWebsiteConfigParamsEntity;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineCalculatorCardUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.DetermineOverviewMyFinancesCarouselUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertiesDetailsUseCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetFollowedPropertyValueDetailsUserCase;
import au.com.obtedex.ownersclient.businesslogic.usecase.GetPropertyFollowingStatusUseCase;
import au.com.obtedex.ownersclient.data.local.OwnersLocalDataSource;
import au.com.obtedex.ownersclient.data.remote.OwnersRemoteDataSource;
import au.com.obtedex.ownersclient.data.repository.OwnersRepository;
import au.com.obtedex.ownersui.di.OwnersComponent;
import au.com.obtedex.ownersui.presentation.ui.OwnersFragmentV2;
import au.com.obtedex.ownersui.presentation.ui.OwnersFragmentV2_MembersInjector;
import au.com.obtedex.preferencesui.di.PreferencesComponent;
import au.com.obtedex.preferencesui.presentation.ui.AccountSecurityFragment;
import au.com.obtedex.preferencesui.presentation.ui.AccountSecurityFragment_MembersInjector;
import au.com.obtedex.preferencesui.presentation.ui.MyDetailsFragment;
import au.com.obtedex.preferencesui.presentation.ui.MyDetailsFragment_MembersInjector;
import au.com.obtedex.preferencesui.presentation.ui.NotificationPreferencesFragment;
import au.com.obtedex.preferencesui.presentation.ui.NotificationPreferencesFragment_MembersInjector;
import au.com.obtedex.preferencesui.presentation.ui.PreferencesFragment;
import au.com.obtedex.preferencesui.presentation.ui.PreferencesFragment_MembersInjector;
import au.com.obtedex.preferencesui.presentation.ui.UpdateEmailFragment;
import au.com.obtedex.preferencesui.presentation.ui.UpdateEmailFragment_MembersInjector;
import au.com.obtedex.preferencesui.presentation.ui.UpdatePhoneNumberFragment;
import au.com.obtedex.preferencesui.presentation.ui.UpdatePhoneNumberFragment_MembersInjector;
import au.com.obtedex.presentation.ui.appicon.AppIconManagerImpl;
import au.com.obtedex.propertyalerts.tracking.TrackingEventHelper;
import au.com.obtedex.searchui.di.SearchComponent;
import au.com.obtedex.searchui.presentation.screens.allfilters.AllFilterScreenViewModel;
import au.com.obtedex.searchui.presentation.ui.SearchFragment;
import au.com.obtedex.searchui.presentation.ui.SearchFragment_MembersInjector;
import au.com.obtedex.searchui.presentation.viewmodel.RecentlySoldListingsHelper;
import au.com.obtedex.tracking.context.TrackingLoaderV3;
import au.com.obtedex.tracking.di.TrackingSubComponent;
import au.com.obtedex.trackingv2.trackers.BranchTracker;
import au.com.obtedex.userrecommendationsclient.businesslogic.usecases.GetUserRecommendationsUseCase;
import au.com.obtedex.userrecommendationsclient.data.repository.UserRecommendationsRepository;
import au.com.obtedex.util.InternetConnectionCheck;
import au.com.obtedex.webviewclient.businesslogic.entity.GetWebViewWebsiteConfigParamEntity;

import com.apollographql.apollo.ApolloClient;
import com.valdavio.domain.abtesting.InAppExperimentConfig;
import com.valdavio.domain.adapter.sharedshortlist.AdapterSharedShortlistApiService;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.rest.AdapterApiService;
import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerModelsComponentV2 {
  // Never instantiated. The class exists only to host builder() and the nested component types.
  private DaggerModelsComponentV2() {
  }

  // Each call starts a fresh builder. This is the only way to obtain a ModelsComponentV2 from this
  // class.
  public static ModelsComponentV2.Builder builder() {
    return new Builder();
  }

  // Binds SearchComponent creation to one parent component. Every SearchComponent it creates reads
  // providers from that same parent.
  private static final class SearchComponentFactory implements SearchComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private SearchComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public SearchComponent create(LiveData<UserAccount> userAccount) {
      // Preconditions.checkNotNull throws NullPointerException on a null argument. A missing
      // LiveData therefore fails here, at creation, instead of later inside a fragment.
      Preconditions.checkNotNull(userAccount);
      return new SearchComponentImpl(modelsComponentV2Impl, userAccount);
    }
  }

  // Scoped to one LiveData of the user account, supplied once through the factory and kept for the
  // life of this instance.
  private static final class SearchComponentImpl implements SearchComponent {
    private final LiveData<UserAccount> userAccount;

    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final SearchComponentImpl searchComponentImpl = this;

    /**
     * Stores the parent and the LiveData without checks. Callers go through
     * SearchComponentFactory.create(), which rejects null first.
     */
    private SearchComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<UserAccount> userAccountParam) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.userAccount = userAccountParam;
    }

    @Override
    public void inject(SearchFragment injectable) {
      injectSearchFragment(injectable);
    }

    /**
     * Returns the same instance it was given. The public inject method drops that result, so
     * callers must keep their own reference.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      // The view-model factory is fetched from the parent's provider on each injection, not when
      // this subcomponent is created. A fragment injected later gets whatever that provider
      // returns at that moment.
      SearchFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      // The same LiveData object passed to create() goes to every SearchFragment injected through
      // this instance. Those fragments observe one shared source, not copies.
      SearchFragment_MembersInjector.injectUserAccountLiveData(instance, userAccount);
      return instance;
    }
  }

  // Each create() call builds a new PreferencesComponentImpl. Screens injected through different
  // instances may hold different login LiveData objects.
  private static final class PreferencesComponentFactory implements PreferencesComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private PreferencesComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public PreferencesComponent create(LiveData<Boolean> isLoggedInLiveData) {
      // A null isLoggedInLiveData is rejected here with NullPointerException. Every injection
      // method in the component can then rely on the field being non-null.
      Preconditions.checkNotNull(isLoggedInLiveData);
      return new PreferencesComponentImpl(modelsComponentV2Impl, isLoggedInLiveData);
    }
  }

  // Serves six preference screens from one login LiveData and the parent's providers. Screens that
  // need neither are given only what their own inject method sets.
  private static final class PreferencesComponentImpl implements PreferencesComponent {
    private final LiveData<Boolean> isLoggedInLiveData;

    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final PreferencesComponentImpl preferencesComponentImpl = this;

    private PreferencesComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<Boolean> isLoggedInLiveDataParam) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.isLoggedInLiveData = isLoggedInLiveDataParam;
    }

    @Override
    public void inject(PreferencesFragment injectable) {
      injectPreferencesFragment(injectable);
    }

    @Override
    public void inject(MyDetailsFragment injectable) {
      injectMyDetailsFragment(injectable);
    }

    @Override
    public void inject(UpdateEmailFragment injectable) {
      injectUpdateEmailFragment(injectable);
    }

    @Override
    public void inject(UpdatePhoneNumberFragment injectable) {
      injectUpdatePhoneNumberFragment(injectable);
    }

    @Override
    public void inject(NotificationPreferencesFragment injectable) {
      injectNotificationPreferencesFragment(injectable);
    }

    @Override
    public void inject(AccountSecurityFragment injectable) {
      injectAccountSecurityFragment(injectable);
    }

    private PreferencesFragment injectPreferencesFragment(PreferencesFragment instance) {
      // PreferencesFragment and NotificationPreferencesFragment receive the very same
      // isLoggedInLiveData held by this component. Both see one login state for as long as they
      // share this instance.
      PreferencesFragment_MembersInjector.injectIsLoggedInLiveData(instance, isLoggedInLiveData);
      // The tracking submission is obtained from the parent on every call. Two fragments injected
      // through this component do not necessarily receive the same object unless the parent's
      // provider makes it so.
      PreferencesFragment_MembersInjector.injectTrackingSubmission(instance, modelsComponentV2Impl.trackingSubmissionV3ImplProvider.get());
      return instance;
    }

    /**
     * MyDetailsFragment, UpdateEmailFragment and UpdatePhoneNumberFragment each receive only the
     * view-model factory. None of them receives the login LiveData.
     */
    private MyDetailsFragment injectMyDetailsFragment(MyDetailsFragment instance) {
      MyDetailsFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      return instance;
    }

    private UpdateEmailFragment injectUpdateEmailFragment(UpdateEmailFragment instance) {
      UpdateEmailFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      return instance;
    }

    private UpdatePhoneNumberFragment injectUpdatePhoneNumberFragment(
        UpdatePhoneNumberFragment instance) {
      UpdatePhoneNumberFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      return instance;
    }

    private NotificationPreferencesFragment injectNotificationPreferencesFragment(
        NotificationPreferencesFragment instance) {
      NotificationPreferencesFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      NotificationPreferencesFragment_MembersInjector.injectIsLoggedInLiveData(instance, isLoggedInLiveData);
      return instance;
    }

    /**
     * This screen receives only the tracking submission, with no view-model factory and no login
     * LiveData.
     */
    private AccountSecurityFragment injectAccountSecurityFragment(AccountSecurityFragment instance) {
      AccountSecurityFragment_MembersInjector.injectTrackingSubmission(instance, modelsComponentV2Impl.trackingSubmissionV3ImplProvider.get());
      return instance;
    }
  }

  // Each create() call yields a separate OwnersComponentImpl tied to the given LiveData and to the
  // shared parent.
  private static final class OwnersComponentFactory implements OwnersComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private OwnersComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public OwnersComponent create(LiveData<Boolean> isLoggedInLiveData) {
      // As with the other factories, null is refused at creation. The owners fragment therefore
      // never receives a null login LiveData.
      Preconditions.checkNotNull(isLoggedInLiveData);
      return new OwnersComponentImpl(modelsComponentV2Impl, isLoggedInLiveData);
    }
  }

  private static final class OwnersComponentImpl implements OwnersComponent {
    private final LiveData<Boolean> isLoggedInLiveData;

    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final OwnersComponentImpl ownersComponentImpl = this;

    private OwnersComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<Boolean> isLoggedInLiveDataParam) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.isLoggedInLiveData = isLoggedInLiveDataParam;
    }

    @Override
    public void inject(OwnersFragmentV2 injectable) {
      injectOwnersFragmentV2(injectable);
    }

    private OwnersFragmentV2 injectOwnersFragmentV2(OwnersFragmentV2 instance) {
      // The factory comes from the parent's provider at injection time, and the login LiveData is
      // the one fixed when this subcomponent was created.
      OwnersFragmentV2_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      OwnersFragmentV2_MembersInjector.injectIsLoggedInLiveData(instance, isLoggedInLiveData);
      return instance;
    }
  }

  private static final class TrackingSubComponentFactory implements TrackingSubComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private TrackingSubComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    /**
     * Unlike the other factories, this one takes no runtime input. The only thing a new instance
     * carries is the parent reference.
     */
    @Override
    public TrackingSubComponent create() {
      return new TrackingSubComponentImpl(modelsComponentV2Impl);
    }
  }

  // Has no state beyond the parent reference, so it stays valid exactly as long as the parent's
  // providers are set.
  private static final class TrackingSubComponentImpl implements TrackingSubComponent {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final TrackingSubComponentImpl trackingSubComponentImpl = this;

    private TrackingSubComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public TrackingLoaderV3 trackingLoader() {
      // Each call delegates to the parent's provider, so this subcomponent keeps no tracking state
      // of its own. Calling trackingLoader() twice asks the parent twice.
      return modelsComponentV2Impl.trackingLoaderV3ImplProvider.get();
    }
  }

  // Every subcomponent below holds this object and reads its provider fields when it injects or
  // hands out a value. The fields are non-final, so they are set after the object exists. Any
  // inject call or trackingLoader() that runs before a field is set would call get() on null and
  // throw NullPointerException.
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    private Provider<Application> applicationProvider;

    private Provider<Bus> busProvider;

    private Provider<Context> appContextProvider;

    private Provider<AppIconManagerImpl> appIconManagerImplProvider;

    private Provider<InternetConnectionCheck> bindsInternetConnectionCheck$DomainNew_prodReleaseProvider;

    private Provider<BaseUseCase<GetWebViewWebsiteConfigParamEntity, String>> bindsGetCommonWebsiteConfigUseCaseProvider;

    private Provider<UserRecommendationsRepository> bindsUserRecommendationsRepositoryProvider;

    private Provider<GetUserRecommendationsUseCase> bindsGetUserRecommendationsUseCaseProvider;

    private Provider<AdsModelImpl> adsModelImplProvider;

    private Provider<AdsModel> adsModelProvider;

    private Provider<AdLoaderHelperImpl> adLoaderHelperImplProvider;

    private Provider<TrackingEventHelper> bindsTrackingEventHelperProvider;

    private Provider<SelectedSchoolDetailsModel> bindSelectedSchoolDetailsModelProvider;

    private Provider<RecentlySoldListingsHelper> bindRecentlySoldListingsHelperProvider;

    private Provider<BranchTracker> branchTrackerProvider;

    private Provider<InAppExperimentConfig> bindInAppExperimentConfigProvider;

    private Provider<NewUserExperience> bindNewUserExperienceProvider;

    private Provider<AccountNotificationCountModelImpl> accountNotificationCountModelImplProvider;

    private Provider<AccountNotificationCountModel> bindAccountNotificationCountModelProvider;

    private Provider<HomeLoanModel> bindsHomeLoanModel$DomainNew_prodReleaseProvider;

    private Provider<SearchServiceFeature> bindsSearchFeature$DomainNew_prodReleaseProvider;

    private Provider<SearchListingCountModel> bindsSearchResultsListCountModel$DomainNew_prodReleaseProvider;

    private Provider<HomeOwnersModel> bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider;

    private Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModel$DomainNew_prodReleaseProvider;

    private Provider<DiscoveryContentModel> bindsDiscoveryContentProvider;

    private Provider<ArticleRepositoryImpl> articleRepositoryImplProvider;

    private Provider<ContentRepository> bindsContentRepositoryProvider;

    private Provider<ContentFeature> bindsContentFeatureProvider;

    private Provider<PropertyStatusModel> bindPropertyStatusModelProvider;

    private Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

    private Provider<DisplayPriceRangeFeature> bindDisplayPriceRangeFeatureProvider;

    private Provider<SearchCriteriaHolderModel> bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider;

    private Provider<NotificationPreferenceModel> bindNotificationPreferenceModelProvider;

    private Provider<UserRecommendationsModel> bindsUserRecommendationsModel$DomainNew_prodReleaseProvider;

    private Provider<ContentModel> bindsContentModel$DomainNew_prodReleaseProvider;

    private Provider<DomainAccountModel> accountModel$DomainNew_prodReleaseProvider;

    private Provider<DomainAccountModel.Observables> accountModelProvider;

    private Provider<HomeLoansLocalDataSource> bindHomeLoansLocalDataSourceProvider;

    private Provider<HomeLoansRemoteDataSource> bindHomeLoansRemoteDataSourceProvider;

    private Provider<HomeLoansRepository> bindHomeLoansRepositoryProvider;

    private Provider<GetHomeLoanRatesUseCase> bindGetHomeLoanRatesUseCaseProvider;

    private Provider<CalculateRepaymentUseCase> bindCalculateRepaymentUseCaseProvider;

    private Provider<CalculateRefinanceSavingsUseCaseImpl> calculateRefinanceSavingsUseCaseImplProvider;

    private Provider<CalculateRefinanceSavingsUseCase> bindCalculateRefinanceSavingsUseCaseProvider;

    private Provider<ApolloClient> apolloClientProvider;

    private Provider<AllFilterScreenViewModel> allFilterScreenViewModelProvider;

    private Provider<OwnersLocalDataSource> bindOwnersLocalDataSourceProvider;

    private Provider<OwnersRemoteDataSource> bindOwnersRemoteDataSourceProvider;

    private Provider<OwnersRepository> bindOwnersRepositoryProvider;

    private Provider<GetPropertyFollowingStatusUseCase> bindGetPropertyFollowingStatusUseCaseProvider;

    private Provider<GetFollowedPropertiesDetailsUseCase> bindGetFollowedPropertiesDetailsUseCaseProvider;

    private Provider<GetFollowedPropertyValueDetailsUserCase> bindGetFollowedPropertyValueDetailsUserCaseProvider;

    private Provider<DetermineOverviewMyFinancesCarouselUseCase> bindDetermineOverviewMyFinancesCarouselUseCaseProvider;

    private Provider<DetermineCalculatorCardUseCase> bindDetermineCalculatorCardUseCaseProvider;

    private Provider<BaseUseCase<GetOwnersWebsiteConfigParamsEntity, String>> bindGetOwnersWebsiteConfigUseCaseProvider;

    private Provider<BaseUseCase<String, ResultWrapper<String>>> bindsGetWebSessionUrlUseCaseProvider;

    private Provider<AdapterShortlistApiService> adapterShortlistApiServiceProvider;

    private Provider<AdapterSharedShortlistApiService> adapterSharedShortlistApiServiceProvider;

    private Provider<AdapterApiService> adapterApiServiceProvider;
  }
}
