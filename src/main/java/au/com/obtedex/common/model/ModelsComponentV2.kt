/*
 * Declares the Dagger graph that builds the app's shared models, features, clients and trackers
 * from the listed modules and three component dependencies, and hands them out through provision
 * methods. A caller gets the generated builder, passes in the utility, application and
 * API-services components plus a DomainAccountManager and DeviceInfo, and then calls build().
 * Getters can only be called on the built instance. Bindings scoped @Singleton in the modules are
 * created at most once per built instance, so two separately built instances would each hold their
 * own copies. The nested Factory getters return factories for feature-level graphs created on top
 * of this one.
 */
package au.com.obtedex.common.model

import au.com.obtedex.businesslogic.di.UtilityComponent
import au.com.obtedex.common.ApplicationComponentV2
import au.com.obtedex.common.ApplicationModuleV2
import au.com.obtedex.common.BranchModule
import au.com.obtedex.common.DeprecatedLegacyModule
import au.com.obtedex.common.ModelCoroutineScopeModule
import au.com.obtedex.common.SearchCriteriaDataStoreModule
import au.com.obtedex.common.SegmentModule
import au.com.obtedex.common.SharePreferencesModule
import au.com.obtedex.common.SubcomponentModule
import au.com.obtedex.common.TealiumModule
import au.com.obtedex.common.TrackingContextModule
import au.com.obtedex.common.TrackingModuleV2
import au.com.obtedex.common.ViewedListingsDataStoreModule
import au.com.obtedex.common.maplist.NewListingsFeature
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel
import au.com.obtedex.common.model.filter.FilterModel
import au.com.obtedex.common.model.home.AccountNotificationCountModel
import au.com.obtedex.common.model.home.HomeLoanModel
import au.com.obtedex.common.model.home.HomeOwnersModel
import au.com.obtedex.common.model.home.SearchListingCountModel
import au.com.obtedex.common.model.navigation.NavigationDestinationModel
import au.com.obtedex.common.model.navigation.NavigationResolverModel
import au.com.obtedex.common.model.newproperties.SavedNewSearchModel
import au.com.obtedex.common.model.permission.PermissionResultModel
import au.com.obtedex.common.model.propertystatus.PropertyStatusModel
import au.com.obtedex.common.model.savedsearch.SavedSearchModel
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel
import au.com.obtedex.common.model.searchservice.SearchCriteriaHolderModel
import au.com.obtedex.common.model.searchservice.SearchModel
import au.com.obtedex.common.model.shortlist.SharedShortlistModel
import au.com.obtedex.common.model.shortlist.ShortlistModel
import au.com.obtedex.common.model.theblock.TheBlockListingModel
import au.com.obtedex.common.model.visitedmodel.VisitedPropertiesModel
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule
import au.com.obtedex.contentclient.di.ContentClientModule
import au.com.obtedex.core.ui.base.viewmodelfactory.ViewModelFactory
import au.com.obtedex.data.feature.ReinventSearchFeature
import au.com.obtedex.fcm.PushNotificationsModel
import au.com.obtedex.feature.ads.model.AdsModel
import au.com.obtedex.feature.bottomsheet.module.PropertyAlertBottomSheetModule
import au.com.obtedex.feature.bottomsheet.util.PropertyAlertBottomSheetFeature
import au.com.obtedex.feature.content.ContentFeature
import au.com.obtedex.feature.licence.EdgeToEdgeFeature
import au.com.obtedex.feature.content.ContentModule
import au.com.obtedex.feature.content.data.ContentModel
import au.com.obtedex.feature.dhlclient.di.DHLClientModule
import au.com.obtedex.feature.dhlui.calculator.di.ViewModelModule
import au.com.obtedex.feature.experiments.NewUserExperience
import au.com.obtedex.feature.fcm.model.NotificationModel
import au.com.obtedex.feature.featureflag.DeviceInfo
import au.com.obtedex.feature.featureflag.FeatureFlagModule
import au.com.obtedex.feature.home.HomeFeatureModule
import au.com.obtedex.feature.locationsearch.model.LocationSearchModel
import au.com.obtedex.feature.messagedialog.MessageModel
import au.com.obtedex.feature.notification.settings.model.NotificationPreferenceModel
import au.com.obtedex.feature.offmarketlisting.OffMarketPropertyDetailsFeatureModule
import au.com.obtedex.feature.offmarketlisting.model.OffMarketDigestModel
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel
import au.com.obtedex.feature.projectdetails.SelectedProjectModel
import au.com.obtedex.feature.propertydetails.model.EnquiryModel
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel
import au.com.obtedex.feature.propertydetails.model.UserNoteModel
import au.com.obtedex.feature.propertydetails.priceupdates.model.PropertyBasedUserDataModel
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel
import au.com.obtedex.feature.theblock.TheBlockModule
import au.com.obtedex.homeloansclient.di.HomeLoansClientModule
import au.com.obtedex.contentui.di.ContentComponent
import au.com.obtedex.debugui.di.DebugComponent
import au.com.obtedex.homeui.di.HomeUIComponent
import au.com.obtedex.shortlistui.di.ShortlistComponent
import au.com.obtedex.homeui.di.HomeUIViewModelModule
import au.com.obtedex.logging.LoggingModule
import au.com.obtedex.ownersclient.di.OwnersClientModule
import au.com.obtedex.ownersui.di.OwnersComponent
import au.com.obtedex.ownersui.di.OwnersViewModelModule
import au.com.obtedex.userpreferencesui.di.PreferencesComponent
import au.com.obtedex.preferencesui.di.PreferencesViewModelModule
import au.com.obtedex.presentation.ui.appicon.AppIconManager
import au.com.obtedex.presentation.ui.appicon.AppIconModule
import au.com.obtedex.propertyalerts.di.PropertyAlertsModule
import au.com.obtedex.searchclient.di.SearchClientModule
import au.com.obtedex.searchui.di.SearchComponent
import au.com.obtedex.searchui.di.SearchUiModule
import au.com.obtedex.searchui.di.SearchViewModelModule
import au.com.obtedex.shortlistclient.di.ShortlistClientModule
import au.com.obtedex.tracking.di.TrackingModuleV3
import au.com.obtedex.tracking.di.TrackingSubComponent
import au.com.obtedex.trackingv2.DomainTrackingContext
import au.com.obtedex.trackingv2.trackers.IpsosTracker
import au.com.obtedex.trackingv2.trackers.TrackerV2
import au.com.obtedex.userclient.di.UserClientModule
import au.com.obtedex.userrecommendationsclient.di.UserRecommendationsClientModule
import au.com.obtedex.util.InternetConnectionCheck
import au.com.obtedex.util.UtilsModule
import au.com.obtedex.webviewclient.di.WebViewClientModule

import com.valdavio.domain.abtesting.ExperimentModule
import com.valdavio.domain.ui.domainlabs.DomainLabsUiModule

import dagger.BindsInstance
import dagger.Component

import io.branch.referral.Branch

import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        ViewModelModule::class,
        UtilsModule::class,
        LoggingModule::class,
        SharePreferencesModule::class,
        WebsiteConfigModule::class,
        DeprecatedLegacyModule::class,
        DaoModuleV2::class,
        SearchCriteriaDataStoreModule::class,
        ViewedListingsDataStoreModule::class,
        ModelsModuleV2::class,
        ModelsObservablesV2::class,
        TrackingModuleV2::class,
        SegmentModule::class,
        ApplicationModuleV2::class,
        TrackingContextModule::class,
        ModelCoroutineScopeModule::class,
        HomeFeatureModule::class,
        ExperimentModule::class,
        BranchModule::class,
        OffMarketPropertyDetailsFeatureModule::class,
        PropertyAlertBottomSheetModule::class,
        TheBlockModule::class,
        SearchViewModelModule::class,
        OwnersViewModelModule::class,
        SubcomponentModule::class,
        SearchClientModule::class,
        au.com.obtedex.common.RecentSearchesViewedCountModule::class,
        SearchUiModule::class,
        DHLClientModule::class,
        AppIconModule::class,
        ContentModule::class,
        PreferencesViewModelModule::class,
        UserClientModule::class,
        OwnersClientModule::class,
        TrackingModuleV3::class,
        BuildConfigModule::class,
        HomeLoansClientModule::class,
        TealiumModule::class,
        HomeUIViewModelModule::class,
        ShortlistClientModule::class,
        DomainLabsUiModule::class,
        UserRecommendationsClientModule::class,
        ContentClientModule::class,
        WebViewClientModule::class,
        PropertyAlertsModule::class,
        FeatureFlagModule::class
    ],
    dependencies = [
        ApplicationComponentV2::class,
        ApiServicesComponent::class,
        UtilityComponent::class,
    ]
)
/**
 * Dagger generates DaggerModelsComponentV2 from this interface. Each binding key must be bound
 * exactly once across the modules array and the dependencies' exposed methods. A key bound twice,
 * or not bound at all, fails at compile time rather than at the call. Module order in the array
 * has no effect on resolution.
 */
interface ModelsComponentV2 {

    // Each getter resolves its return type against the whole graph. If the binding is scoped,
    // repeated calls return the cached object. If it is unscoped, each call builds a new one.
    fun viewModelsFactory(): ViewModelFactory

    // These factory getters let feature code create child graphs without reaching into this
    // component's modules. Factory types that are Dagger subcomponents inherit every binding of
    // this graph, including its singletons.
    fun homeUIComponent(): HomeUIComponent.Factory

    fun searchComponent(): SearchComponent.Factory

    fun ownersComponent(): OwnersComponent.Factory

    fun preferencesComponent(): PreferencesComponent.Factory

    fun shortlistComponent(): ShortlistComponent.Factory

    fun contentComponent(): ContentComponent.Factory

    fun debugComponent(): DebugComponent.Factory

    // Plain provision getters start here. They are listed so code outside the graph can pull these
    // objects directly, since a binding that is not exposed is reachable only through injection
    // inside the graph.
    fun internetConnectionCheck(): InternetConnectionCheck

    fun domainInstallIdModel(): DomainInstallIdModel

    fun adsModel(): AdsModel

    fun gdprModel(): GdprModel

    fun homeLoanModel(): HomeLoanModel

    // SearchModel is also exposed by searchModelInstance() further down. Both resolve the same
    // key, so they behave identically: if the binding is scoped, both return the same object.
    fun searchModel(): SearchModel

    fun homeOwnersModel(): HomeOwnersModel

    fun userNotesModel(): UserNoteModel

    fun shortlistModel(): ShortlistModel

    fun selectedPropertyModel(): SelectedPropertyModel

    fun propertyStatusModel(): PropertyStatusModel

    fun notificationsModel(): NotificationModel

    /** The dispatchers of the utility graph, for the push notification factory that Braze creates. */
    val dispatcherProvider: au.com.obtedex.businesslogic.dispatcher.DispatcherProvider

    // Like the other getters, this one adds no binding of its own. The instance comes from
    // whichever module or dependency provides NotificationPreferenceModel.
    fun notificationPreferenceModel(): NotificationPreferenceModel

    fun pushNotificationsModel(): PushNotificationsModel

    fun selectedSchoolDetailsModel(): SelectedSchoolDetailsModel

    // The return type is NavigationDestinationModel whatever the method is called. Callers get
    // whatever that single binding provides.
    fun extraDestinationModel(): NavigationDestinationModel

    fun permissionResultModel(): PermissionResultModel

    // Callers outside the graph read the NewUserExperience experiment through this getter. Its
    // binding has to come from one of the listed modules or dependencies, such as
    // ExperimentModule.
    fun newUserExperience(): NewUserExperience

    /** Whether the first-run onboarding is still to be shown. */
    fun onboardingFeature(): au.com.obtedex.data.feature.OnboardingFeature

    fun shortlistMapBoundsModel(): ShortlistMapBoundsModel

    fun searchListingCountModel(): SearchListingCountModel

    fun accountNotificationCountModel(): AccountNotificationCountModel

    fun enquiryModel(): EnquiryModel

    fun theBlockListingModel(): TheBlockListingModel

    fun savedNewSearchModel(): SavedNewSearchModel

    fun savedSearchModel(): SavedSearchModel

    fun reinventSearchFeature(): ReinventSearchFeature

    // DomainAccountModel is distinct from the DomainAccountManager passed to the builder. Any
    // module that needs the manager to build this model receives the instance bound there.
    fun accountModel(): DomainAccountModel

    fun ipsosTracker(): IpsosTracker

    fun messageModel(): MessageModel

    // Branch is a library type, so Dagger cannot construct it from an @Inject constructor. It must
    // come from a @Provides method in a module or from a dependency component.
    fun branchInstance(): Branch

    fun sharedShortlistModel(): SharedShortlistModel

    fun selectedProjectModel(): SelectedProjectModel

    fun offMarketPropertyModel(): OffMarketPropertyModel

    fun offMarketDigestModel(): OffMarketDigestModel

    // Returns LocationSearchModel. The getter name does not determine the binding, only the return
    // type does.
    fun searchViewModel(): LocationSearchModel

    fun navigationResolverModel(): NavigationResolverModel

    fun filterModel(): FilterModel

    fun propertyAlertPreferenceModel(): PropertyAlertPreferenceModel

    fun bottomSheetDisplayModel(): BottomSheetDisplayContentModel

    fun searchCriteriaHolderModel(): SearchCriteriaHolderModel

    fun qaFeatureReleaseManager(): QaFeatureReleaseManager

    // Factory for the tracking child graph. Trackers created through it can use this graph's
    // bindings, such as the tracking context below.
    fun trackingSubComponent(): TrackingSubComponent.Factory

    fun userRecommendationsModel(): UserRecommendationsModel
    // Exposes a single TrackerV2 binding. Nothing here marks it as a set or map multibinding.
    fun v2Trackers(): TrackerV2

    fun newListingsFeature(): NewListingsFeature

    fun propertyBasedUserDataModel(): PropertyBasedUserDataModel

    fun fcmTokenModel(): FCMTokenModel

    fun googlePlacesModel(): GooglePlacesModel

    // The website configuration binding is expected from WebsiteConfigModule, which is listed in
    // the modules array above.
    fun domainHomeLoansWebsiteConfig(): DomainHomeLoansWebsiteConfig

    // This type is fully qualified because its simple name clashes with the imported
    // au.com.obtedex.common.model.home.HomeOwnersModel. The two types are distinct bindings, so
    // each needs its own provider.
    fun ownerModel(): com.valdavio.domain.owners.model.HomeOwnersModel

    fun discoveryContentModel(): DiscoveryContentModel

    /** The listings of a saved or recent search (search client). */
    fun getListingsBySavedOrRecentSearchUseCase(): au.com.obtedex.searchclient.businesslogic.usecases.GetListingsBySavedOrRecentSearchUseCase

    /** Listings of the suburbs around a search's locations (search client). */
    fun getListingsFromSurroundingSuburbsUseCase(): au.com.obtedex.searchclient.businesslogic.usecases.GetListingsFromSurroundingSuburbsUseCase

    /** How often each recent search was viewed, kept on the device (search client). */
    fun recentSearchesViewedCountRepository(): au.com.obtedex.searchclient.data.repository.RecentSearchesViewedCountRepository

    // AppIconManager comes from AppIconModule or another listed source. If it is scoped, every
    // caller shares the one manager.
    fun appIconManager(): AppIconManager

    fun contentFeature(): ContentFeature

    fun contentModel(): ContentModel

    fun aroundMyLocationModel(): AroundMyLocationModel

    fun visitedPropertyModel(): VisitedPropertiesModel

    // The same DomainTrackingContext binding is available to the tracking child graph. If it is
    // scoped, values set through this getter's object are seen there too.
    fun trackingContext(): DomainTrackingContext

    fun inspectionAuctionModel(): InspectionAuctionModel

    fun propertyAlertSnackBarContentModel(): PropertyAlertSnackBarContentModel

    fun travelTimesModel(): PropertyTravelTimesModel

    fun propertyAlertBottomSheetFeature(): PropertyAlertBottomSheetFeature

    fun edgeToEdgeFeature(): EdgeToEdgeFeature

    // Same key as searchModel(). Example: if SearchModel is @Singleton-scoped, calling
    // searchModel() and then searchModelInstance() yields one object. If it is unscoped, the two
    // calls yield two objects.
    fun searchModelInstance(): SearchModel

    // The builder Dagger implements for this component. Setters may be called in any order, but
    // build() needs every one of them first.
    @Component.Builder
    interface Builder {

        fun utilityComponent(utilityComponent: UtilityComponent): Builder

        /**
         * Supplies the application-level provisions that the modules consume.
         */
        fun applicationComponentV2(applicationComponentV2: ApplicationComponentV2): Builder

        /**
         * Supplies the API service bindings. Omitting this call makes build() throw
         * IllegalStateException.
         */
        fun apiServicesComponent(apiServicesComponent: ApiServicesComponent): Builder

        @BindsInstance
        fun domainAccountManager(domainAccountManager: DomainAccountManager): Builder

        /**
         * Binds the caller's DeviceInfo as-is, so the modules can read it, for example
         * FeatureFlagModule.
         */
        @BindsInstance
        fun deviceInfo(deviceInfo: DeviceInfo): Builder

        /**
         * Checks that every required dependency and bound instance was set and then creates the
         * component. A missing one causes an IllegalStateException naming it.
         */
        fun build(): ModelsComponentV2
    }
}
