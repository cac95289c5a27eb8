package au.com.obtedex.common.model;
import androidx.lifecycle.LiveData;

import au.com.obtedex.businesslogic.di.UtilityComponent;
import au.com.obtedex.businesslogic.dispatcher.DispatcherProvider;
import au.com.obtedex.common.ApplicationComponentV2;
import au.com.obtedex.common.BranchModule;
import au.com.obtedex.common.SearchCriteriaDataStoreModule;
import au.com.obtedex.common.SegmentModule;
import au.com.obtedex.common.TealiumModule;
import au.com.obtedex.common.ViewedListingsDataStoreModule;
import au.com.obtedex.common.api.CoroutineApiService;
import au.com.obtedex.data.user.UserAccount;
import au.com.obtedex.feature.featureflag.DeviceInfo;
import au.com.obtedex.homeui.di.HomeUIComponent;
import au.com.obtedex.homeui.presentation.ui.HomeFragment;
import au.com.obtedex.homeui.presentation.ui.HomeFragment_MembersInjector;
import au.com.obtedex.logging.LoggingModule;
import au.com.obtedex.ownersclient.di.OwnersDataStoreModule;
import au.com.obtedex.trackingv2.AppLaunchRecord;
import au.com.obtedex.webviewclient.di.WebViewUseCaseModule;

import com.apollographql.apollo.ApolloClient;
import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.adapter.sharedshortlist.AdapterSharedShortlistApiService;
import com.valdavio.domain.adapter.shortlist.AdapterShortlistApiService;
import com.valdavio.domain.inspectionplanner.service.InspectionAdapterService;
import com.valdavio.domain.inspectionplanner.service.InspectionService;
import com.valdavio.domain.lite.rest.GoogleDirectionsService;
import com.valdavio.domain.lite.rest.GooglePlacesService;
import com.valdavio.domain.rest.AdapterApiService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated dependency-injection component for the models layer: provider helpers that fetch
 * services from the api, application and utility components, the home UI sub-component with its
 * factory, and the builder that assembles the models component.
 */
@DaggerGenerated
public final class DaggerModelsComponentV2 {

  /**
   * Hands out a new home UI sub-component on every call. All of them share this models component
   * as their parent, so they resolve parent bindings from the same graph.
   */
  private static final class HomeUIComponentFactory implements HomeUIComponent.Factory {
    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private HomeUIComponentFactory(ModelsComponentV2Impl modelsComponentV2Impl) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
    }

    @Override
    public HomeUIComponent create(LiveData<UserAccount> userAccountLiveData) {
      // Rejects a null LiveData when the sub-component is created, so the failure shows here
      // rather than later inside the fragment.
      Preconditions.checkNotNull(userAccountLiveData);
      return new HomeUIComponentImpl(modelsComponentV2Impl, userAccountLiveData);
    }
  }

  /**
   * Scoped to one LiveData<UserAccount>. Every HomeFragment injected through this instance
   * receives that same LiveData object.
   */
  private static final class HomeUIComponentImpl implements HomeUIComponent {
    private final HomeUIComponentImpl homeUIComponentImpl = this;

    private final ModelsComponentV2Impl modelsComponentV2Impl;

    private final LiveData<UserAccount> userAccount;

    private HomeUIComponentImpl(ModelsComponentV2Impl modelsComponentV2Impl,
        LiveData<UserAccount> userAccountLiveData) {
      this.modelsComponentV2Impl = modelsComponentV2Impl;
      this.userAccount = userAccountLiveData;
    }

    @Override
    public void inject(HomeFragment homeFragment) {
      injectHomeFragment(homeFragment);
    }

    /**
     * The view-model factory comes from the parent's provider at each injection. Whether two
     * fragments share one factory depends on how that provider is bound, not on this class. The
     * user account is the instance captured at creation, never a fresh one.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      HomeFragment_MembersInjector.injectViewModelFactory(instance, modelsComponentV2Impl.viewModelFactoryProvider.get());
      HomeFragment_MembersInjector.injectUserAccountLiveData(instance, userAccount);
      return instance;
    }
  }

  /**
   * Reaches into three upstream components. The nested providers below wrap single methods on
   * those components so they can be handed around as Provider instances.
   */
  private static final class ModelsComponentV2Impl implements ModelsComponentV2 {
    private final ApiServicesComponent apiServicesComponent;

    private final ApplicationComponentV2 applicationComponentV2;

    private final UtilityComponent utilityComponent;

    /**
     * Like every provider in this class, it keeps no cached value. Each get() calls the upstream
     * component method again, so instance sharing is decided by that component, not here.
     */
    private static final class LaunchRecordProvider implements Provider<AppLaunchRecord> {
      private final ApplicationComponentV2 applicationComponentV2;

      LaunchRecordProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public AppLaunchRecord get() {
        // A null from the upstream component is not caught at build time. It fails only when get()
        // runs, with a NullPointerException saying the component method returned null.
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.launchRecord());
      }
    }

    private static final class InspectionServiceProvider implements Provider<InspectionService> {
      private final ApiServicesComponent apiServicesComponent;

      InspectionServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public InspectionService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.inspectionService());
      }
    }

    private static final class InspectionAdapterServiceProvider implements Provider<InspectionAdapterService> {
      private final ApiServicesComponent apiServicesComponent;

      InspectionAdapterServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public InspectionAdapterService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.inspectionAdapterService());
      }
    }

    private static final class GsonProvider implements Provider<Gson> {
      private final ApiServicesComponent apiServicesComponent;

      GsonProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.gson());
      }
    }

    private static final class GraphQLApiServiceProvider implements Provider<GraphQLApiService> {
      private final ApiServicesComponent apiServicesComponent;

      GraphQLApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public GraphQLApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.graphQLApiService());
      }
    }

    private static final class GooglePlacesServiceProvider implements Provider<GooglePlacesService> {
      private final ApiServicesComponent apiServicesComponent;

      GooglePlacesServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public GooglePlacesService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.googlePlacesService());
      }
    }

    private static final class GoogleDirectionsServiceProvider implements Provider<GoogleDirectionsService> {
      private final ApiServicesComponent apiServicesComponent;

      GoogleDirectionsServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public GoogleDirectionsService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.googleDirectionsService());
      }
    }

    private static final class CoroutineApiServiceProvider implements Provider<CoroutineApiService> {
      private final ApiServicesComponent apiServicesComponent;

      CoroutineApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public CoroutineApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.coroutineApiService());
      }
    }

    private static final class ApolloClientProvider implements Provider<ApolloClient> {
      private final ApiServicesComponent apiServicesComponent;

      ApolloClientProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public ApolloClient get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.apolloClient());
      }
    }

    private static final class AdapterShortlistApiServiceProvider implements Provider<AdapterShortlistApiService> {
      private final ApiServicesComponent apiServicesComponent;

      AdapterShortlistApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public AdapterShortlistApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.adapterShortlistApiService());
      }
    }

    private static final class AdapterSharedShortlistApiServiceProvider implements Provider<AdapterSharedShortlistApiService> {
      private final ApiServicesComponent apiServicesComponent;

      AdapterSharedShortlistApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public AdapterSharedShortlistApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.adapterSharedShortlistApiService());
      }
    }

    private static final class AdapterApiServiceProvider implements Provider<AdapterApiService> {
      private final ApiServicesComponent apiServicesComponent;

      AdapterApiServiceProvider(ApiServicesComponent apiServicesComponent) {
        this.apiServicesComponent = apiServicesComponent;
      }

      @Override
      public AdapterApiService get() {
        return Preconditions.checkNotNullFromComponent(apiServicesComponent.adapterApiService());
      }
    }

    private static final class FirebaseMessagingProvider implements Provider<FirebaseMessaging> {
      private final ApplicationComponentV2 applicationComponentV2;

      FirebaseMessagingProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public FirebaseMessaging get() {
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.firebaseMessaging());
      }
    }

    private static final class DomainApplicationProvider implements Provider<DomainApplication> {
      private final ApplicationComponentV2 applicationComponentV2;

      DomainApplicationProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public DomainApplication get() {
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.domainApplication());
      }
    }

    private static final class BusProvider implements Provider<Bus> {
      private final ApplicationComponentV2 applicationComponentV2;

      BusProvider(ApplicationComponentV2 applicationComponentV2) {
        this.applicationComponentV2 = applicationComponentV2;
      }

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(applicationComponentV2.bus());
      }
    }

    /**
     * Wraps the utility component's DispatcherProvider. Its get() fails on null from upstream just
     * like the providers fed by the other two components.
     */
    private static final class DispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final UtilityComponent utilityComponent;

      DispatcherProviderProvider(UtilityComponent utilityComponent) {
        this.utilityComponent = utilityComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(utilityComponent.dispatcherProvider());
      }
    }
  }

  /**
   * Every setter throws NullPointerException on null straight away. Calling a setter a second time
   * replaces the earlier value, and no error is raised.
   */
  private static final class Builder implements ModelsComponentV2.Builder {
    private DomainAccountManager domainAccountManager;

    private ApiServicesComponent apiServicesComponent;

    private ApplicationComponentV2 applicationComponentV2;

    private UtilityComponent utilityComponent;

    private DeviceInfo deviceInfo;

    @Override
    public Builder domainAccountManager(DomainAccountManager domainAccountManager) {
      this.domainAccountManager = Preconditions.checkNotNull(domainAccountManager);
      return this;
    }

    @Override
    public Builder apiServicesComponent(ApiServicesComponent apiServicesComponent) {
      this.apiServicesComponent = Preconditions.checkNotNull(apiServicesComponent);
      return this;
    }

    @Override
    public Builder applicationComponentV2(ApplicationComponentV2 applicationComponentV2) {
      this.applicationComponentV2 = Preconditions.checkNotNull(applicationComponentV2);
      return this;
    }

    @Override
    public Builder utilityComponent(UtilityComponent utilityComponent) {
      this.utilityComponent = Preconditions.checkNotNull(utilityComponent);
      return this;
    }

    @Override
    public Builder deviceInfo(DeviceInfo deviceInfo) {
      this.deviceInfo = Preconditions.checkNotNull(deviceInfo);
      return this;
    }

    @Override
    public ModelsComponentV2 build() {
      // All five inputs are mandatory. An unset one makes build() throw IllegalStateException
      // naming the missing type, and the check runs before any module is created.
      Preconditions.checkBuilderRequirement(domainAccountManager, DomainAccountManager.class);
      Preconditions.checkBuilderRequirement(apiServicesComponent, ApiServicesComponent.class);
      Preconditions.checkBuilderRequirement(applicationComponentV2, ApplicationComponentV2.class);
      Preconditions.checkBuilderRequirement(utilityComponent, UtilityComponent.class);
      Preconditions.checkBuilderRequirement(deviceInfo, DeviceInfo.class);
      // Each build() makes fresh instances of the eight modules, so separately built components
      // never share module state. The arguments are passed by position. Putting the modules, the
      // components, the account manager and the device info in any other order would not
      // type-check, and any two of the same type could be swapped without an error.
      return new ModelsComponentV2Impl(new LoggingModule(), new SearchCriteriaDataStoreModule(), new ViewedListingsDataStoreModule(), new SegmentModule(), new BranchModule(), new OwnersDataStoreModule(), new TealiumModule(), new WebViewUseCaseModule(), applicationComponentV2, apiServicesComponent, utilityComponent, domainAccountManager, deviceInfo);
    }
  }
}
