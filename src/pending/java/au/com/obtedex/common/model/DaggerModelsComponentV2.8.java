package au.com.obtedex.common.model;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import au.com.obtedex.common.ApplicationComponentV2;
import au.com.obtedex.common.TrackingModuleV2_ProvideCoroutineScopeFactory;
import au.com.obtedex.common.maplist.NewListingsFeature;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.filter.FilterModel;
import au.com.obtedex.common.model.home.AccountNotificationCountModel;
import au.com.obtedex.common.model.home.HomeLoanModel;
import au.com.obtedex.common.model.home.HomeOwnersModel;
import au.com.obtedex.common.model.home.SearchListingCountModel;
import au.com.obtedex.common.model.navigation.NavigationDestinationModel;
import au.com.obtedex.common.model.navigation.NavigationResolverModel;
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel;
import au.com.obtedex.common.model.permission.PermissionResultModel;
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.SharedShortlistModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.common.model.theblock.TheBlockListingModel;
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel;
import au.com.obtedex.core.ui.base.viewmodelfactory.ViewModelFactory;
import au.com.obtedex.data.feature.ReinventSearchFeature;
import au.com.obtedex.fcm.PushNotificationsModel;
import au.com.obtedex.feature.ads.model.AdsModel;
import au.com.obtedex.feature.bottomsheet.module.PropertyAlertBottomSheetModule_ProvidesPropertyAlertBottomSheetFeatureFactory;
import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeature;
import au.com.obtedex.feature.content.ContentFeature;
import au.com.obtedex.feature.content.data.ContentModel;
import au.com.obtedex.feature.experiments.NewUserExperience;
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel;
import au.com.obtedex.feature.messagedialog.MessageModel;
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel;
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.feature.propertydetails.priceupdates.model.PropertyBasedUserDataModel;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.homeui.di.HomeUIComponent;
import au.com.obtedex.ownersui.di.OwnersComponent;
import au.com.obtedex.preferencesui.di.PreferencesComponent;
import au.com.obtedex.presentation.ui.appicon.AppIconManager;
import au.com.obtedex.searchui.di.SearchComponent;
import au.com.obtedex.tracking.di.TrackingSubComponent;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import au.com.obtedex.trackingv2.trackers.IpsosTracker;
import au.com.obtedex.trackingv2.trackers.TrackerV2;
import au.com.obtedex.userclient.businesslogic.usecases.ReinventSearchEnabledUseCase;
import au.com.obtedex.util.InternetConnectionCheck;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class DaggerModelsComponentV2 {
  /**
   * This is the only implementation of ModelsComponentV2. Each accessor either reads a provider
   * field or builds its value inline, and whether repeated calls return the same instance depends
   * on how that provider was wired.
   */
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    /**
     * Subcomponent factories get this instance rather than copies of its providers, so every child
     * component reads the same provider fields as the parent and sees the same bindings.
     */
    private final ModelsComponentV2Impl modelsComponentV2Impl = this;

    private Provider<DomainInstallIdModel> installIdModel$DomainNew_prodReleaseProvider;

    private Provider<DomainAccountModel> accountModel$DomainNew_prodReleaseProvider;

    private Provider<GooglePlacesModel> googlePlacesModel$DomainNew_prodReleaseProvider;

    private Provider<EnquiryModel> enquiryModel$DomainNew_prodReleaseProvider;

    private Provider<SharedShortlistModel> sharedShortlistModel$DomainNew_prodReleaseProvider;

    private Provider<ShortlistModel> shortlistModel$DomainNew_prodReleaseProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<SelectedPropertyModel> selectedPropertyModel$DomainNew_prodReleaseProvider;

    private Provider<SelectedProjectModel> selectedProjectModel$DomainNew_prodReleaseProvider;

    private Provider<PropertyBasedUserDataModel> propertyBasedUserDataModel$DomainNew_prodReleaseProvider;

    private Provider<PropertyTravelTimesModel> travelTimesModel$DomainNew_prodReleaseProvider;

    private Provider<UserNoteModel> userNotesModel$DomainNew_prodReleaseProvider;

    private Provider<OffMarketDigestModel> offMarketDigestModel$DomainNew_prodReleaseProvider;

    private Provider<InspectionAuctionModel> inspectionsAuctionsModel$DomainNew_prodReleaseProvider;

    private Provider<NotificationModel> notificationsModelProvider;

    /**
     * This is one of two SearchModel providers. searchModel() reads this one and
     * searchModelInstance() reads the next one, so renaming or swapping either field changes which
     * instance callers get.
     */
    private Provider<SearchModel> searchResultModel$DomainNew_prodReleaseProvider;

    /**
     * The second SearchModel binding is kept apart from the one above; the two are separate
     * entries even though their type is the same.
     */
    private Provider<SearchModel> searchModel$DomainNew_prodReleaseProvider;

    private Provider<SavedSearchModel> savedSearchModel$DomainNew_prodReleaseProvider;

    private Provider<SavedNewSearchModel> savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider;

    private Provider<LocationSearchModel> searchViewModelProvider2;

    private Provider<FilterModel> filterModel$DomainNew_prodReleaseProvider;

    private Provider<AroundMyLocationModel> aroundMyLocationModelProvider;

    private Provider<VisitedPropertiesModel> visitedPropertiesModelProvider;

    private Provider<DomainTrackingContext> trackingContextProvider;

    private Provider<GdprModel> provideGdprModelProvider;

    private Provider<TrackerV2> getTrackerV2sProvider;

    /**
     * The fully qualified type is deliberate. It differs from the imported
     * au.com.obtedex.common.model.home.HomeOwnersModel held further down, and ownerModel() and
     * homeOwnersModel() each return their own type.
     */
    private Provider<com.valdavio.domain.owners.model.HomeOwnersModel> homeOwnersModelProvider;

    private Provider<AdsModel> adsModelProvider;

    private Provider<FCMTokenModel> fcmTokenModel$DomainNew_prodReleaseProvider;

    private Provider<PushNotificationsModel> pushNotificationsModel$DomainNew_prodReleaseProvider;

    private Provider<ShortlistMapBoundsModel> providesShortlistMapPinUtilProvider;

    private Provider<MessageModel> providesMessageModelProvider;

    private Provider<NavigationResolverModel> providesNavigationResolverModelProvider;

    private Provider<PermissionResultModel> providesPermissionResultModelProvider;

    private Provider<OffMarketPropertyModel> offMarketPropertyModel$DomainNew_prodReleaseProvider;

    private Provider<InternetConnectionCheck> bindsInternetConnectionCheck$DomainNew_prodReleaseProvider;

    private Provider<NotificationPreferenceModel> bindNotificationPreferenceModelProvider;

    private Provider<NewUserExperience> bindNewUserExperienceProvider;

    private Provider<NavigationDestinationModel> extraDestinationModel$DomainNew_prodReleaseProvider;

    private Provider<SelectedSchoolDetailsModel> bindSelectedSchoolDetailsModelProvider;

    private Provider<PropertyStatusModel> bindPropertyStatusModelProvider;

    private Provider<SearchListingCountModel> bindsSearchResultsListCountModel$DomainNew_prodReleaseProvider;

    private Provider<HomeOwnersModel> bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider;

    private Provider<HomeLoanModel> bindsHomeLoanModel$DomainNew_prodReleaseProvider;

    private Provider<Branch> provideBranchProvider;

    private Provider<UserRecommendationsModel> bindsUserRecommendationsModel$DomainNew_prodReleaseProvider;

    private Provider<SearchCriteriaHolderModel> bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider;

    private Provider<BottomSheetDisplayContentModel> bottomSheetDisplayContentModel$DomainNew_prodReleaseProvider;

    private Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModel$DomainNew_prodReleaseProvider;

    private Provider<PropertyAlertSnackBarContentModel> propertyAlertSnackBarContentModel$DomainNew_prodReleaseProvider;

    /**
     * This is the parent component that the application-level values come from. It is final and
     * shared with the nested provider classes, which receive it at construction.
     */
    private final ApplicationComponentV2 applicationComponentV2;

    /**
     * A new factory is returned on each call. All of them are bound to this component, so
     * subcomponents created from different factories still resolve shared models from the same
     * parent.
     */
    @Override
    public SearchComponent.Factory searchComponent() {
      return new SearchComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public PreferencesComponent.Factory preferencesComponent() {
      return new PreferencesComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public OwnersComponent.Factory ownersComponent() {
      return new OwnersComponentFactory(modelsComponentV2Impl);
    }

    /**
     * The tracking subcomponent is bound to this component in the same way, so trackers created
     * there see this component's tracking context and GDPR model.
     */
    @Override
    public TrackingSubComponent.Factory trackingSubComponent() {
      return new TrackingSubComponentFactory(modelsComponentV2Impl);
    }

    @Override
    public HomeUIComponent.Factory homeUIComponent() {
      return new HomeUIComponentFactory(modelsComponentV2Impl);
    }

    /**
     * Every view model built through this factory draws its models from this component's
     * providers.
     */
    @Override
    public ViewModelFactory viewModelsFactory() {
      return viewModelFactoryProvider.get();
    }

    @Override
    public SelectedPropertyModel selectedPropertyModel() {
      return selectedPropertyModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SelectedProjectModel selectedProjectModel() {
      return selectedProjectModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PropertyBasedUserDataModel propertyBasedUserDataModel() {
      return propertyBasedUserDataModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PropertyTravelTimesModel travelTimesModel() {
      return travelTimesModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public GooglePlacesModel googlePlacesModel() {
      return googlePlacesModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public UserNoteModel userNotesModel() {
      return userNotesModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public DomainAccountModel accountModel() {
      return accountModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public ShortlistModel shortlistModel() {
      return shortlistModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public InspectionAuctionModel inspectionAuctionModel() {
      return inspectionsAuctionsModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public NotificationModel notificationsModel() {
      return notificationsModelProvider.get();
    }

    @Override
    public EnquiryModel enquiryModel() {
      return enquiryModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SharedShortlistModel sharedShortlistModel() {
      return sharedShortlistModel$DomainNew_prodReleaseProvider.get();
    }

    /**
     * This reads the searchResult provider, not the searchModel one, despite the method name.
     */
    @Override
    public SearchModel searchModel() {
      return searchResultModel$DomainNew_prodReleaseProvider.get();
    }

    /**
     * This reads the searchModel provider. It is the counterpart of searchModel() above, and the
     * two are not interchangeable.
     */
    @Override
    public SearchModel searchModelInstance() {
      return searchModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SavedNewSearchModel savedNewSearchModel() {
      return savedSearchNewPropertiesModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SavedSearchModel savedSearchModel() {
      return savedSearchModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public LocationSearchModel searchViewModel() {
      // The field carries a numeric suffix, yet it is the only LocationSearchModel provider in use
      // here. searchViewModel() returns a LocationSearchModel, not a view model.
      return searchViewModelProvider2.get();
    }

    @Override
    public FilterModel filterModel() {
      return filterModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public AroundMyLocationModel aroundMyLocationModel() {
      return aroundMyLocationModelProvider.get();
    }

    @Override
    public DomainInstallIdModel domainInstallIdModel() {
      return installIdModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public VisitedPropertiesModel visitedPropertyModel() {
      return visitedPropertiesModelProvider.get();
    }

    /**
     * This is the same provider instance that tracker wiring elsewhere in this component depends
     * on. Replacing it only here would split the tracking context between trackers.
     */
    @Override
    public DomainTrackingContext trackingContext() {
      return trackingContextProvider.get();
    }

    @Override
    public IpsosTracker ipsosTracker() {
      // A new IpsosTracker is built on every call because no provider field caches it. Its GDPR
      // model comes from the same provider that gdprModel() reads. If the application component
      // returns a null domainApplication, checkNotNullFromComponent throws a NullPointerException
      // before the tracker is built.
      return new IpsosTracker(dotmetricsSdkWrapperImpl(),provideGdprModelProvider.get(),TrackingModuleV2_ProvideCoroutineScopeFactory.provideCoroutineScope(),Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication()),namedBooleanPreference());
    }

    @Override
    public TrackerV2 v2Trackers() {
      return getTrackerV2sProvider.get();
    }

    @Override
    public com.valdavio.domain.owners.model.HomeOwnersModel ownerModel() {
      return homeOwnersModelProvider.get();
    }

    @Override
    public AdsModel adsModel() {
      return adsModelProvider.get();
    }

    @Override
    public FCMTokenModel fcmTokenModel() {
      return fcmTokenModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PushNotificationsModel pushNotificationsModel() {
      return pushNotificationsModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public ShortlistMapBoundsModel shortlistMapBoundsModel() {
      return providesShortlistMapPinUtilProvider.get();
    }

    @Override
    public MessageModel messageModel() {
      return providesMessageModelProvider.get();
    }

    @Override
    public NavigationResolverModel navigationResolverModel() {
      return providesNavigationResolverModelProvider.get();
    }

    @Override
    public PermissionResultModel permissionResultModel() {
      return providesPermissionResultModelProvider.get();
    }

    /**
     * This accessor and ipsosTracker() read one provider, so both observe the same GDPR model
     * binding.
     */
    @Override
    public GdprModel gdprModel() {
      return provideGdprModelProvider.get();
    }

    @Override
    public OffMarketPropertyModel offMarketPropertyModel() {
      return offMarketPropertyModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public InternetConnectionCheck internetConnectionCheck() {
      return bindsInternetConnectionCheck$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public NotificationPreferenceModel notificationPreferenceModel() {
      return bindNotificationPreferenceModelProvider.get();
    }

    @Override
    public OffMarketDigestModel offMarketDigestModel() {
      return offMarketDigestModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public NewListingsFeature newListingsFeature() {
      // This is built through a helper on each call instead of through a provider field, so
      // callers may receive distinct instances.
      return newListingsFeatureImpl();
    }

    @Override
    public ReinventSearchFeature reinventSearchFeature() {
      // This is built through a helper on each call, the same way as newListingsFeature().
      return reinventSearchFeatureImpl();
    }

    @Override
    public PropertyAlertBottomSheetFeature propertyAlertBottomSheetFeature() {
      // The feature goes through the module's provider method instead of being returned directly,
      // so whatever that method does to the value applies to every caller.
      return PropertyAlertBottomSheetModule_ProvidesPropertyAlertBottomSheetFeatureFactory.providesPropertyAlertBottomSheetFeature(propertyAlertBottomSheetFeatureImpl());
    }

    @Override
    public NewUserExperience newUserExperience() {
      return bindNewUserExperienceProvider.get();
    }

    @Override
    public NavigationDestinationModel extraDestinationModel() {
      return extraDestinationModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public QaFeatureReleaseManager qaFeatureReleaseManager() {
      // A new manager is created on each call over the named shared preferences. Any state it
      // holds outside those preferences is not shared between callers.
      return new QaFeatureReleaseManager(namedSharedPreferences2());
    }

    @Override
    public SelectedSchoolDetailsModel selectedSchoolDetailsModel() {
      return bindSelectedSchoolDetailsModelProvider.get();
    }

    @Override
    public PropertyStatusModel propertyStatusModel() {
      return bindPropertyStatusModelProvider.get();
    }

    @Override
    public SearchListingCountModel searchListingCountModel() {
      return bindsSearchResultsListCountModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public HomeOwnersModel homeOwnersModel() {
      return bindsHomeOwnersCardModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public HomeLoanModel homeLoanModel() {
      return bindsHomeLoanModel$DomainNew_prodReleaseProvider.get();
    }

    /**
     * The Branch instance comes from a provider, so its lifetime follows that provider's wiring,
     * not this method.
     */
    @Override
    public Branch branchInstance() {
      return provideBranchProvider.get();
    }

    @Override
    public UserRecommendationsModel userRecommendationsModel() {
      return bindsUserRecommendationsModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public SearchCriteriaHolderModel searchCriteriaHolderModel() {
      return bindsSearchCriteriaHolderModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public BottomSheetDisplayContentModel bottomSheetDisplayModel() {
      return bottomSheetDisplayContentModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PropertyAlertPreferenceModel propertyAlertPreferenceModel() {
      return propertyAlertPreferenceModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public PropertyAlertSnackBarContentModel propertyAlertSnackBarContentModel() {
      return propertyAlertSnackBarContentModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public TheBlockListingModel theBlockListingModel() {
      return theBlockListingModelProvider.get();
    }

    @Override
    public DiscoveryContentModel discoveryContentModel() {
      return bindsDiscoveryContentProvider.get();
    }

    @Override
    public AppIconManager appIconManager() {
      return providesAppIconManagerProvider.get();
    }

    @Override
    public ContentFeature contentFeature() {
      return bindsContentFeatureProvider.get();
    }

    @Override
    public ContentModel contentModel() {
      return bindsContentModel$DomainNew_prodReleaseProvider.get();
    }

    @Override
    public AccountNotificationCountModel accountNotificationCountModel() {
      return bindAccountNotificationCountModelProvider.get();
    }

    public ReinventSearchEnabledUseCase userReinventSearchEnabledUseCase() {
      // A new use case is built on every call. A null dispatcher provider from the utility
      // component fails here with a NullPointerException instead of being passed on.
      return new ReinventSearchEnabledUseCase(Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider()),userRepositoryImpl());
    }

    /**
     * This asks the application component for the preference DataStore on every get(), so the call
     * is deferred until a dependent is actually created. The nested class is static and keeps only
     * the component reference, not the outer implementation.
     */
    private static final class UserPreferencesDataStoreProvider implements Provider<DataStore<Preferences>> {
      private final ApplicationComponentV2 applicationComponentV2;

      UserPreferencesDataStoreProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public DataStore<Preferences> get() {
        // A null from the application component becomes a NullPointerException at this point, so
        // no null DataStore ever reaches a dependent.
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.userPreferencesDataStore());
      }
    }

    /**
     * This resolves Retrofit from the API services component on every get(), following the same
     * deferred lookup as the DataStore provider above.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final ApiServicesComponent apiServicesComponent;

      RetrofitProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public Retrofit get() {
        // A null Retrofit from the API services component throws a NullPointerException here
        // instead of being passed on.
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.retrofit());
      }
    }
  }
}
