/*
 * Assembles the object graph for the off-market property details screen. A builder collects a
 * view, a weakly held activity, the application, a context and two parent components. The
 * implementation then wires providers of three kinds: ones that wrap those inputs, ones that
 * forward to the parent components' accessors, and module factories that build objects.
 * Construction runs initialize and then defineInjection, and the second step reads providers
 * stored by the first. Five bindings go through DoubleCheck, so the view state, the mediator, both
 * interaction objects and the bottom-sheet interaction are each created once per component and
 * shared by presenter(), viewState() and mediator().
 */
package au.com.obtedex.feature.offmarketlisting;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import au.com.obtedex.common.SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidePreferencePropertyShareClickTimes$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceOffMarketPropertySurveyClicked$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPreferenceOnboardingForOffMarketPrompted$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.BottomSheetDisplayContentModel;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.FCMTokenModel;
import au.com.obtedex.common.model.GooglePlacesModel;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.common.model.ModelsObservablesV2_EnquiryModelFactory;
import au.com.obtedex.common.model.ModelsObservablesV2_ViewStateFactory;
import au.com.obtedex.common.model.PropertyAlertPreferenceModel;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.searchservice.SearchModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.common.view.StatusLabelHelperImpl;
import au.com.obtedex.common.view.StatusLabelHelperImpl_Factory;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfig;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl;
import au.com.obtedex.common.websiteconfig.DomainHomeLoansWebsiteConfigImpl_Factory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlFactory;
import au.com.obtedex.common.websiteconfig.WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory;
import au.com.obtedex.feature.PropertyDetailsFeatureImpl;
import au.com.obtedex.feature.PropertyDetailsFeatureImpl_Factory;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteraction;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl;
import au.com.obtedex.feature.bottomsheet.ShowBottomSheetInteractionImpl_Factory;
import au.com.obtedex.feature.messagedialog.MessageModel;
import au.com.obtedex.feature.offmarketlisting.model.OffMarketPropertyModel;
import au.com.obtedex.feature.offmarketlisting.presenter.OffMarketPropertyDetailsPresenter;
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsView;
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsViewInteractionsImpl;
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsViewInteractionsImpl_Factory;
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsViewMediatorImpl;
import au.com.obtedex.feature.offmarketlisting.view.OffMarketPropertyDetailsViewMediatorImpl_Factory;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.PropertyDetailsFeature;
import au.com.obtedex.feature.propertydetails.PropertyDetailsLogger;
import au.com.obtedex.feature.propertydetails.PropertyDetailsViewStateImpl;
import au.com.obtedex.feature.propertydetails.PropertyDetailsViewStateImpl_Factory;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel;
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState;
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsInteractionsImpl;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsInteractionsImpl_Factory;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView;
import au.com.obtedex.feature.qafeaturerelease.QaFeatureReleaseManager;
import au.com.obtedex.feature.shortlist.model.ShortlistMapBoundsModel;
import au.com.obtedex.firebaseabtesting.AbTestManager;
import au.com.obtedex.firebaseabtesting.FirebaseAbTestingManager;
import au.com.obtedex.firebaseabtesting.MockAbTestManager;
import au.com.obtedex.trackingv2.DomainTrackingContext;
import au.com.obtedex.util.ImageLoadHelper;
import au.com.obtedex.util.ImageLoadHelperImpl_Factory;
import au.com.obtedex.util.MapLoadHelper;
import au.com.obtedex.util.MapLoadHelperImpl_Factory;
import au.com.obtedex.util.UtilsModule_ImageLoaderFactory;
import au.com.obtedex.util.UtilsModule_MapLoaderFactory;
import au.com.obtedex.util.UtilsModule_ProvideAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideCalenderManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory;
import au.com.obtedex.util.UtilsModule_ProvideFirebaseRemoteConfigFactory;
import au.com.obtedex.util.UtilsModule_ProvideGsonFactory;
import au.com.obtedex.util.UtilsModule_ProvidesMockAbTestManagerFactory;
import au.com.obtedex.util.UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory;

import com.valdavio.domain.DomainApplication;
import com.valdavio.domain.data.BackgroundWorkExecutorManager_Factory;
import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.lite.tracking.GaTrackingManager;
import com.valdavio.domain.managers.CalendarManager;
import com.valdavio.domain.permissions.PermissionsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

/**
 * The outer class holds no state. Its private constructor blocks instances, and builder() is the
 * only way in, so every graph starts from a Builder that must be fully populated before build().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerOffMarketPropertyDetailsFragment_InjectorV2 {
  private DaggerOffMarketPropertyDetailsFragment_InjectorV2() {
  }

  // Each call returns a new, empty Builder, so two screens never share half-set inputs. All six
  // setters must run before build(), in any order.
  public static OffMarketPropertyDetailsFragment.InjectorV2.Builder builder() {
    return new Builder();
  }

  // Keeps the six inputs until build(). The fields start null, and each setter rejects null before
  // storing. Calling the same setter twice simply replaces the earlier value, and each setter
  // returns this so calls can be chained.
  private static final class Builder implements OffMarketPropertyDetailsFragment.InjectorV2.Builder {
    private View view;

    /**
     * Only the Activity inside the reference is held weakly. The reference object itself is kept
     * strongly and later wrapped by weakActivityProvider, so consumers calling get() on it can
     * receive null once the activity has been collected.
     */
    private WeakReference<Activity> weakActivity;

    private DomainApplication application;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    private Context context;

    @Override
    public Builder view(View view) {
      // checkNotNull throws a NullPointerException here, so a null argument fails at the setter
      // call rather than surfacing later inside build() or on first use of the graph.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder weakActivity(WeakReference<Activity> weakActivity) {
      this.weakActivity = Preconditions.checkNotNull(weakActivity);
      return this;
    }

    @Override
    public Builder application(DomainApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponentV2) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponentV2);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponentV2) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponentV2);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public OffMarketPropertyDetailsFragment.InjectorV2 build() {
      // Each check throws an IllegalStateException naming the type whose setter never ran. The
      // checks run in this order, so if both the view and the context are missing, the message
      // names View because it is checked first.
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      // The constructor takes the two components first, unlike the setter order. Every input is
      // known to be non-null at this point, because the setters reject null and the checks above
      // reject unset fields.
      return new InjectorV2Impl(modelsComponentV2, trackingComponentV2, view, weakActivity, application, context);
    }
  }

  // Holds the wired providers for one screen instance. Provider fields are filled once during
  // construction and never reassigned. Provider calls that no DoubleCheck wraps create a new
  // object each time, while DoubleCheck providers create their object on first get() and return
  // that same object afterwards.
  private static final class InjectorV2Impl implements OffMarketPropertyDetailsFragment.InjectorV2 {
    private Provider<DomainApplication> applicationProvider;

    /**
     * Stored directly, alongside applicationProvider, because the private helper methods below
     * build their objects from the application without going through a Provider.
     */
    private final DomainApplication application;

    private Provider<SharedPreferences> provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<AbTestManager> provideAbTestManagerProvider;

    private Provider<SharedPreferences> provideUserSharedPreferences$DomainNew_prodReleaseProvider;

    private Provider<String> providesWebBaseUrlProvider;

    private Provider<String> providesBounceBaseUrlProvider;

    private Provider<DomainHomeLoansWebsiteConfig> providesDomainHomeLoansWebsiteConfigProvider;

    private Provider<Context> contextProvider;

    private final InjectorV2Impl injectorV2Impl = this;

    private Provider<DomainAccountModel> accountModelProvider;

    private Provider<ShortlistModel> shortlistModelProvider;

    private Provider<UserNoteModel> userNotesModelProvider;

    private Provider<PropertyTravelTimesModel> travelTimesModelProvider;

    private Provider<GooglePlacesModel> googlePlacesModelProvider;

    private Provider<InspectionAuctionModel> inspectionAuctionModelProvider;

    private Provider<PropertyDetailsViewStateImpl> propertyDetailsViewStateImplProvider;

    /**
     * Memoized through DoubleCheck. The first get() builds the view state, and every later
     * consumer receives that same instance: viewState(), observables(), both interaction
     * implementations and any presenter created by this component.
     */
    private Provider<PropertyDetailsViewState> propertyDetailsViewState$DomainNew_prodReleaseProvider;

    private Provider<PropertyDetailsLogger> provideOffMarketPropertyDetailsLogger$DomainNew_prodReleaseProvider;

    private Provider<WeakReference<Activity>> weakActivityProvider;

    private Provider<PropertyDetailsView.Interactions> propertyDetailsViewInteractions$DomainNew_prodReleaseProvider;

    private Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

    private Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

    /**
     * The two parent components are kept because presenter(), offMarketPropertyDetailsModel() and
     * the helper methods query them on every call instead of caching what they return.
     */
    private final ModelsComponentV2 modelsComponentV2;

    private final TrackingComponentV2 trackingComponentV2;

    private Provider<CalendarManager> provideCalenderManagerProvider;

    private Provider<StringPreference> providesWebBaseUrlPreferenceProvider;

    private Provider<StringPreference> providesBounceBaseUrlPreferenceProvider;

    private Provider<PropertyDetailsFeatureImpl> propertyDetailsFeatureImplProvider;

    private Provider<PropertyDetailsFeature> providePropertyDetailsFeature$DomainNew_prodReleaseProvider;

    private Provider<IntegerPreference> providePreferencePropertyShareClickTimes$DomainNew_prodReleaseProvider;

    private Provider<StringSetPreference> providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseProvider;

    private Provider<PermissionsManager> providesPermissionsManager$DomainNew_prodReleaseProvider;

    private Provider<BooleanPreference> provideAutoCalendar$DomainNew_prodReleaseProvider;

    private Provider<DomainHomeLoansWebsiteConfigImpl> domainHomeLoansWebsiteConfigImplProvider;

    private Provider<MessageModel> messageModelProvider;

    private Provider<BottomSheetDisplayContentModel> bottomSheetDisplayModelProvider;

    private Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider;

    private Provider<SavedSearchModel> savedSearchModelProvider;

    private Provider<DiscoveryContentModel> discoveryContentModelProvider;

    private Provider<DomainTrackingContext> trackingContextProvider;

    private Provider<ShowBottomSheetInteractionImpl> showBottomSheetInteractionImplProvider;

    private Provider<ShowBottomSheetInteraction> bindsBottomSheetInteractionProvider;

    private Provider<FCMTokenModel> fcmTokenModelProvider;

    private Provider<SelectedProjectModel> selectedProjectModelProvider;

    private Provider<PropertyDetailsInteractionsImpl> propertyDetailsInteractionsImplProvider;

    private Provider<EnquiryModel> enquiryModelProvider;

    private Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

    private Provider<SearchModel> searchModelProvider;

    private Provider<OffMarketPropertyDetailsViewInteractionsImpl> offMarketPropertyDetailsViewInteractionsImplProvider;

    private Provider<OffMarketPropertyDetailsView.Interactions> offMarketPropertyDetailsViewInteractions$DomainNew_prodReleaseProvider;

    private Provider<View> viewProvider;

    private Provider<ImageLoadHelper> imageLoaderProvider;

    private Provider<MapLoadHelper> mapLoaderProvider;

    private Provider<OffMarketPropertyDetailsViewMediatorImpl> offMarketPropertyDetailsViewMediatorImplProvider;

    private Provider<OffMarketPropertyDetailsView.Mediator> offMarketPropertyDetailsViewMediator$DomainNew_prodReleaseProvider;

    /**
     * Assigns the three fields that the helper methods read, then wires the providers. Wiring only
     * creates factories and adapters, so no bound object such as the mediator or view state exists
     * until a provider's get() is first called.
     */
    private InjectorV2Impl(ModelsComponentV2 modelsComponentV2,
        TrackingComponentV2 trackingComponentV2, View viewParam,
        WeakReference<Activity> weakActivityParam, DomainApplication applicationParam,
        Context contextParam) {
      this.modelsComponentV2 = modelsComponentV2;
      this.application = applicationParam;
      this.trackingComponentV2 = trackingComponentV2;
      initialize(modelsComponentV2, trackingComponentV2, viewParam, weakActivityParam, applicationParam, contextParam);
    }

    /**
     * Builds a new AB-testing manager on every call, combining the application, the tracking
     * component's GaTrackingManager and a remote-config instance. If the tracking component
     * returns null, checkNotNullFromComponent throws a NullPointerException here.
     */
    private FirebaseAbTestingManager firebaseAbTestingManager() {
      return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(application, Preconditions.checkNotNullFromComponent(trackingComponentV2.gaTrackingManager()), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig());
    }

    private MockAbTestManager mockAbTestManager() {
      return UtilsModule_ProvidesMockAbTestManagerFactory.providesMockAbTestManager(application);
    }

    /**
     * The global preferences back the mock-testing flag, the website base URLs and the property
     * view state. The user preferences below back the per-user flags and counters.
     */
    private SharedPreferences globalSharedPreferences() {
      return SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(application);
    }

    /**
     * The flag controlling the mock manager is read through the global preferences. Each call
     * re-obtains both the preferences and the preference wrapper.
     */
    private BooleanPreference useMockAbTestManagerBooleanPreference() {
      return SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.provideMockAbTestingEnabled$DomainNew_prodRelease(globalSharedPreferences(), application);
    }

    /**
     * Combines the remote-config manager, the mock manager and the flag into one AbTestManager.
     * Each input is rebuilt per call, so nothing is cached between successive presenter() calls.
     */
    private AbTestManager abTestManager() {
      return UtilsModule_ProvideAbTestManagerFactory.provideAbTestManager(firebaseAbTestingManager(), mockAbTestManager(), useMockAbTestManagerBooleanPreference());
    }

    private SharedPreferences userSharedPreferences() {
      return SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.provideUserSharedPreferences$DomainNew_prodRelease(application);
    }

    /**
     * Both off-market flags are BooleanPreference wrappers over the user preferences, not the
     * global ones. Clearing the user preferences therefore resets them without touching the
     * AB-testing flag.
     */
    private BooleanPreference offMarketPropertySurveyClickedPreference() {
      return SharePreferencesModule_ProvidesPreferenceOffMarketPropertySurveyClicked$DomainNew_prodReleaseFactory.providesPreferenceOffMarketPropertySurveyClicked$DomainNew_prodRelease(userSharedPreferences());
    }

    private BooleanPreference onboardingForOffMarketPromptedPreference() {
      return SharePreferencesModule_ProvidesPreferenceOnboardingForOffMarketPrompted$DomainNew_prodReleaseFactory.providesPreferenceOnboardingForOffMarketPrompted$DomainNew_prodRelease(userSharedPreferences());
    }

    /**
     * Created per presenter() call from four inputs: the AB test manager, the component's QA
     * feature-release manager (null-checked), and the survey-clicked and onboarding-prompted
     * preferences.
     */
    private OffMarketPropertyDetailsFeatureImpl offMarketPropertyDetailsFeatureImpl() {
      return new OffMarketPropertyDetailsFeatureImpl(abTestManager(), Preconditions.checkNotNullFromComponent(modelsComponentV2.qaFeatureReleaseManager()), offMarketPropertySurveyClickedPreference(), onboardingForOffMarketPromptedPreference());
    }

    /**
     * Passes the concrete implementation through the module's provide method, which yields it
     * typed as the OffMarketPropertyDetailsFeature interface that the presenter expects.
     */
    private OffMarketPropertyDetailsFeature offMarketPropertyDetailsFeature() {
      return OffMarketPropertyDetailsFeatureModule_ProvideOffMarketPropertyDetailsFeatureFactory.provideOffMarketPropertyDetailsFeature(offMarketPropertyDetailsFeatureImpl());
    }

    /**
     * Derives the observables from the memoized view state, so the presenter watches the same
     * instance that viewState() returns and the interaction classes update.
     */
    private PropertyDetailsViewState.Observables observables() {
      return ModelsObservablesV2_ViewStateFactory.viewState(propertyDetailsViewState$DomainNew_prodReleaseProvider.get());
    }

    /**
     * Fetches the enquiry model from the component at call time and wraps it as observables. A
     * null model fails here with a NullPointerException.
     */
    private EnquiryModel.Observables enquiryModelObservables() {
      return ModelsObservablesV2_EnquiryModelFactory.enquiryModel(Preconditions.checkNotNullFromComponent(modelsComponentV2.enquiryModel()));
    }

    /**
     * Assignment order matters because later factories capture earlier provider fields by value.
     * For example, the global-preferences factory needs applicationProvider, and the AB-test chain
     * needs both, so reordering these lines would hand null providers to the factories.
     */
    private void initialize(final ModelsComponentV2 modelsComponentV2,
        final TrackingComponentV2 trackingComponentV2, final View viewParam,
        final WeakReference<Activity> weakActivityParam, final DomainApplication applicationParam,
        final Context contextParam) {
      // InstanceFactory returns the same application object on every get(), unlike the factories
      // built from it.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(applicationProvider);
      // Wires the AB-test chain as providers rather than the helper methods above.
      // GaTrackingManagerProvider defers the tracking component lookup until an AbTestManager is
      // actually requested.
      Provider<AbTestManager> provideAbTestManagerProvider = UtilsModule_ProvideAbTestManagerFactory.create(UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.create(applicationProvider, new GaTrackingManagerProvider(trackingComponentV2), UtilsModule_ProvideFirebaseRemoteConfigFactory.create()), UtilsModule_ProvidesMockAbTestManagerFactory.create(applicationProvider), SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, applicationProvider));
      this.provideAbTestManagerProvider = provideAbTestManagerProvider;
      this.provideUserSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.create(applicationProvider);
      // The URL chain runs global preferences, then a StringPreference, then a URL string. None of
      // its links is memoized, so each request for the home-loans config walks the chain again
      // rather than reusing a stored URL.
      this.providesWebBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesWebBaseUrlProvider = WebsiteConfigModule_ProvidesWebBaseUrlFactory.create(providesWebBaseUrlPreferenceProvider);
      this.providesBounceBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      Provider<String> providesBounceBaseUrlProvider = WebsiteConfigModule_ProvidesBounceBaseUrlFactory.create(providesBounceBaseUrlPreferenceProvider);
      this.providesBounceBaseUrlProvider = providesBounceBaseUrlProvider;
      // The concrete config takes the web URL and the bounce URL, and the next line exposes it
      // under the DomainHomeLoansWebsiteConfig interface for the interactions implementation.
      this.domainHomeLoansWebsiteConfigImplProvider = DomainHomeLoansWebsiteConfigImpl_Factory.create(providesWebBaseUrlProvider, providesBounceBaseUrlProvider);
      Provider<DomainHomeLoansWebsiteConfig> providesDomainHomeLoansWebsiteConfigProvider = WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory.create(domainHomeLoansWebsiteConfigImplProvider);
      this.providesDomainHomeLoansWebsiteConfigProvider = providesDomainHomeLoansWebsiteConfigProvider;
      // Wraps a logger factory in the module's provide method. No DoubleCheck is applied, so each
      // consumer asking this provider gets its own PropertyDetailsLogger.
      this.provideOffMarketPropertyDetailsLogger$DomainNew_prodReleaseProvider = OffMarketPropertyDetailsModule_ProvideOffMarketPropertyDetailsLogger$DomainNew_prodReleaseFactory.create(OffMarketPropertyDetailsLogger_Factory.create());
      // These adapters forward to modelsComponentV2 lazily. Creating them here calls none of the
      // component's accessors.
      this.messageModelProvider = new MessageModelProvider(modelsComponentV2);
      this.trackingContextProvider = new TrackingContextProvider(modelsComponentV2);
      this.fcmTokenModelProvider = new FcmTokenModelProvider(modelsComponentV2);
      this.selectedProjectModelProvider = new SelectedProjectModelProvider(modelsComponentV2);
      // The context is held strongly for as long as this component stays reachable, and it is
      // supplied to the bottom-sheet interaction.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.bottomSheetDisplayModelProvider = new BottomSheetDisplayModelProvider(modelsComponentV2);
      this.propertyAlertPreferenceModelProvider = new PropertyAlertPreferenceModelProvider(modelsComponentV2);
      this.savedSearchModelProvider = new SavedSearchModelProvider(modelsComponentV2);
      this.discoveryContentModelProvider = new DiscoveryContentModelProvider(modelsComponentV2);
      // The implementation factory is not memoized on its own. Wrapping its binding in DoubleCheck
      // on the next line makes exactly one ShowBottomSheetInteraction per component, shared by
      // every PropertyDetailsInteractionsImpl it creates.
      Provider<ShowBottomSheetInteractionImpl> showBottomSheetInteractionImplProvider = ShowBottomSheetInteractionImpl_Factory.create(contextProvider, bottomSheetDisplayModelProvider, propertyAlertPreferenceModelProvider, savedSearchModelProvider, discoveryContentModelProvider, trackingContextProvider);
      this.showBottomSheetInteractionImplProvider = showBottomSheetInteractionImplProvider;
      this.bindsBottomSheetInteractionProvider = DoubleCheck.provider(OffMarketPropertyDetailsModule_BindsBottomSheetInteractionFactory.create(showBottomSheetInteractionImplProvider));
      // Model adapters consumed by the property-details interactions in defineInjection. They must
      // exist before defineInjection runs, because the interactions factory captures these
      // references.
      this.enquiryModelProvider = new EnquiryModelProvider(modelsComponentV2);
      this.accountModelProvider = new AccountModelProvider(modelsComponentV2);
      this.shortlistModelProvider = new ShortlistModelProvider(modelsComponentV2);
      this.userNotesModelProvider = new UserNotesModelProvider(modelsComponentV2);
      this.travelTimesModelProvider = new TravelTimesModelProvider(modelsComponentV2);
      this.googlePlacesModelProvider = new GooglePlacesModelProvider(modelsComponentV2);
      this.inspectionAuctionModelProvider = new InspectionAuctionModelProvider(modelsComponentV2);
      this.shortlistMapBoundsModelProvider = new ShortlistMapBoundsModelProvider(modelsComponentV2);
      this.selectedSchoolDetailsModelProvider = new SelectedSchoolDetailsModelProvider(modelsComponentV2);
      // The calendar manager gets its own auto-calendar preference and permissions-manager
      // factories, separate from the fields set in defineInjection. Because none of them is
      // memoized, both paths produce equivalent new objects on each request.
      this.provideCalenderManagerProvider = UtilsModule_ProvideCalenderManagerFactory.create(applicationProvider, SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider, applicationProvider), UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory.create(applicationProvider), BackgroundWorkExecutorManager_Factory.create());
      // Runs last because it reads providers assigned above, such as the shortlist, calendar and
      // bottom-sheet providers. Calling it earlier would pass null providers into the factories it
      // builds.
      defineInjection(modelsComponentV2, viewParam, weakActivityParam);
    }

    private void defineInjection(final ModelsComponentV2 modelsComponentV2, final View viewParam,
        final WeakReference<Activity> weakActivityParam) {
      // The view state reads the global preferences and is then memoized, so that
      // preference-backed state is created once per component.
      this.propertyDetailsViewStateImplProvider = PropertyDetailsViewStateImpl_Factory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.propertyDetailsViewState$DomainNew_prodReleaseProvider = DoubleCheck.provider(OffMarketPropertyDetailsModule_PropertyDetailsViewState$DomainNew_prodReleaseFactory.create(propertyDetailsViewStateImplProvider));
      this.weakActivityProvider = InstanceFactory.create(weakActivityParam);
      // The feature implementation receives the AB test manager provider, a fresh adapter over the
      // component's QA feature-release manager, a Gson provider and the weak activity. Each get()
      // creates a new PropertyDetailsFeatureImpl.
      this.propertyDetailsFeatureImplProvider = PropertyDetailsFeatureImpl_Factory.create(provideAbTestManagerProvider, new QaFeatureReleaseManagerProvider(modelsComponentV2), UtilsModule_ProvideGsonFactory.create(), weakActivityProvider);
      this.providePropertyDetailsFeature$DomainNew_prodReleaseProvider = OffMarketPropertyDetailsModule_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory.create(propertyDetailsFeatureImplProvider);
      // The share-click counter, the dismissed-promotion string set and the auto-calendar flag all
      // sit on the user preferences, so they are per user rather than global.
      this.providePreferencePropertyShareClickTimes$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidePreferencePropertyShareClickTimes$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesPermissionsManager$DomainNew_prodReleaseProvider = UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory.create(applicationProvider);
      this.provideAutoCalendar$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider, applicationProvider);
      // Captures twenty-five providers in the order the factory declares, so the argument order
      // must match that factory exactly. It includes the memoized view state and bottom-sheet
      // interaction, which are therefore shared with every other consumer here.
      Provider<PropertyDetailsInteractionsImpl> propertyDetailsInteractionsImplProvider = PropertyDetailsInteractionsImpl_Factory.create(propertyDetailsViewState$DomainNew_prodReleaseProvider, shortlistModelProvider, enquiryModelProvider, accountModelProvider, userNotesModelProvider, travelTimesModelProvider, googlePlacesModelProvider, inspectionAuctionModelProvider, shortlistMapBoundsModelProvider, selectedSchoolDetailsModelProvider, providePropertyDetailsFeature$DomainNew_prodReleaseProvider, providePreferencePropertyShareClickTimes$DomainNew_prodReleaseProvider, providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, providesPermissionsManager$DomainNew_prodReleaseProvider, provideCalenderManagerProvider, UtilsModule_ProvideGsonFactory.create(), providesDomainHomeLoansWebsiteConfigProvider, weakActivityProvider, provideOffMarketPropertyDetailsLogger$DomainNew_prodReleaseProvider, messageModelProvider, trackingContextProvider, fcmTokenModelProvider, selectedProjectModelProvider, bindsBottomSheetInteractionProvider);
      this.propertyDetailsInteractionsImplProvider = propertyDetailsInteractionsImplProvider;
      // Memoized, so the single PropertyDetailsInteractionsImpl is reused by the off-market
      // interactions and by anything else holding this provider.
      this.propertyDetailsViewInteractions$DomainNew_prodReleaseProvider = DoubleCheck.provider(OffMarketPropertyDetailsModule_PropertyDetailsViewInteractions$DomainNew_prodReleaseFactory.create(propertyDetailsInteractionsImplProvider));
      // This adapter is a second instance alongside the one created inline above, and both forward
      // to the same component accessor. The mediator factory uses this one.
      this.qaFeatureReleaseManagerProvider = new QaFeatureReleaseManagerProvider(modelsComponentV2);
      this.searchModelProvider = new SearchModelProvider(modelsComponentV2);
      // The off-market interactions wrap the shared property-details interactions and the same
      // view state. Off-market handling therefore changes state that the general property-details
      // code also sees.
      this.offMarketPropertyDetailsViewInteractionsImplProvider = OffMarketPropertyDetailsViewInteractionsImpl_Factory.create(enquiryModelProvider, accountModelProvider, propertyDetailsViewState$DomainNew_prodReleaseProvider, weakActivityProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, propertyDetailsViewInteractions$DomainNew_prodReleaseProvider, searchModelProvider, trackingContextProvider);
      this.offMarketPropertyDetailsViewInteractions$DomainNew_prodReleaseProvider = DoubleCheck.provider(OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewInteractions$DomainNew_prodReleaseFactory.create(offMarketPropertyDetailsViewInteractionsImplProvider));
      // The view is wrapped as a fixed instance for the mediator. Like the context, it stays
      // reachable as long as this component is.
      this.viewProvider = InstanceFactory.create(viewParam);
      this.imageLoaderProvider = UtilsModule_ImageLoaderFactory.create(ImageLoadHelperImpl_Factory.create());
      this.mapLoaderProvider = UtilsModule_MapLoaderFactory.create(MapLoadHelperImpl_Factory.create());
      // The status-label factory is passed through a raw Provider cast, which the class-level
      // rawtypes and unchecked suppressions allow. The logger factory is used directly here, so
      // the mediator's logger is separate from the one the interactions receive.
      this.offMarketPropertyDetailsViewMediatorImplProvider = OffMarketPropertyDetailsViewMediatorImpl_Factory.create(offMarketPropertyDetailsViewInteractions$DomainNew_prodReleaseProvider, viewProvider, accountModelProvider, imageLoaderProvider, mapLoaderProvider, OffMarketPropertyDetailsLogger_Factory.create(), (Provider) StatusLabelHelperImpl_Factory.create(), enquiryModelProvider, qaFeatureReleaseManagerProvider);
      // Memoized, so mediator() and every presenter() from this component receive the same
      // mediator. Its first get() builds the whole chain: mediator implementation, off-market
      // interactions, property-details interactions and view state.
      this.offMarketPropertyDetailsViewMediator$DomainNew_prodReleaseProvider = DoubleCheck.provider(OffMarketPropertyDetailsModule_OffMarketPropertyDetailsViewMediator$DomainNew_prodReleaseFactory.create(offMarketPropertyDetailsViewMediatorImplProvider));
    }

    /**
     * Returns a new presenter on each call, yet the mediator and view state inside it are the
     * shared memoized instances. The status helper, logger and feature are new per call. Each of
     * the four models taken from modelsComponentV2 throws a NullPointerException if the component
     * returns null.
     */
    @Override
    public OffMarketPropertyDetailsPresenter presenter() {
      return new OffMarketPropertyDetailsPresenter(Preconditions.checkNotNullFromComponent(modelsComponentV2.offMarketPropertyModel()), offMarketPropertyDetailsViewMediator$DomainNew_prodReleaseProvider.get(), new StatusLabelHelperImpl(), offMarketPropertyDetailsFeature(), new OffMarketPropertyDetailsLogger(), Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel()), observables(), enquiryModelObservables(), Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext()), Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationsModel()));
    }

    /**
     * Queries the component on every call instead of caching, so it returns whatever model the
     * component hands out at that moment, null-checked.
     */
    @Override
    public OffMarketPropertyModel offMarketPropertyDetailsModel() {
      return Preconditions.checkNotNullFromComponent(modelsComponentV2.offMarketPropertyModel());
    }

    /**
     * The first call to viewState() or observables() creates the view state, and every later call
     * returns that same object.
     */
    @Override
    public PropertyDetailsViewState viewState() {
      return propertyDetailsViewState$DomainNew_prodReleaseProvider.get();
    }

    /**
     * Returns the same mediator object that presenter() passes into each presenter it builds.
     */
    @Override
    public OffMarketPropertyDetailsView.Mediator mediator() {
      return offMarketPropertyDetailsViewMediator$DomainNew_prodReleaseProvider.get();
    }

    /**
     * Each adapter below holds the parent component and calls the matching accessor inside get().
     * The lookup therefore happens only when a consumer needs the model, and a null return throws
     * a NullPointerException at that point rather than while wiring.
     */
    private static final class AccountModelProvider implements Provider<DomainAccountModel> {
      private final ModelsComponentV2 modelsComponentV2;

      AccountModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public DomainAccountModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel());
      }
    }

    /**
     * Supplies the bottom-sheet display model, which the bottom-sheet interaction receives when
     * its single memoized instance is first built.
     */
    private static final class BottomSheetDisplayModelProvider implements Provider<BottomSheetDisplayContentModel> {
      private final ModelsComponentV2 modelsComponentV2;

      BottomSheetDisplayModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public BottomSheetDisplayContentModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel());
      }
    }

    private static final class DiscoveryContentModelProvider implements Provider<DiscoveryContentModel> {
      private final ModelsComponentV2 modelsComponentV2;

      DiscoveryContentModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public DiscoveryContentModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.discoveryContentModel());
      }
    }

    /**
     * Shared by both interaction implementations and the mediator. Each of them calls get()
     * separately, so they hold whatever the component returns at their own construction time.
     */
    private static final class EnquiryModelProvider implements Provider<EnquiryModel> {
      private final ModelsComponentV2 modelsComponentV2;

      EnquiryModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public EnquiryModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.enquiryModel());
      }
    }

    private static final class FcmTokenModelProvider implements Provider<FCMTokenModel> {
      private final ModelsComponentV2 modelsComponentV2;

      FcmTokenModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public FCMTokenModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.fcmTokenModel());
      }
    }

    /**
     * The only adapter over the tracking component. It feeds the remote-config AB-testing manager,
     * and trackingComponentV2 is first queried when an AbTestManager is requested.
     */
    private static final class GaTrackingManagerProvider implements Provider<GaTrackingManager> {
      private final TrackingComponentV2 trackingComponentV2;

      GaTrackingManagerProvider(TrackingComponentV2 trackingComponentV2) {
        this.trackingComponentV2 = trackingComponentV2;
      }

      @Override
      public GaTrackingManager get() {
        return Preconditions.checkNotNullFromComponent(trackingComponentV2.gaTrackingManager());
      }
    }

    private static final class GooglePlacesModelProvider implements Provider<GooglePlacesModel> {
      private final ModelsComponentV2 modelsComponentV2;

      GooglePlacesModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public GooglePlacesModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.googlePlacesModel());
      }
    }

    private static final class InspectionAuctionModelProvider implements Provider<InspectionAuctionModel> {
      private final ModelsComponentV2 modelsComponentV2;

      InspectionAuctionModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public InspectionAuctionModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.inspectionAuctionModel());
      }
    }

    private static final class MessageModelProvider implements Provider<MessageModel> {
      private final ModelsComponentV2 modelsComponentV2;

      MessageModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public MessageModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.messageModel());
      }
    }

    private static final class PropertyAlertPreferenceModelProvider implements Provider<PropertyAlertPreferenceModel> {
      private final ModelsComponentV2 modelsComponentV2;

      PropertyAlertPreferenceModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public PropertyAlertPreferenceModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.propertyAlertPreferenceModel());
      }
    }

    /**
     * Instantiated twice during wiring, once inline for the feature implementation and once stored
     * in qaFeatureReleaseManagerProvider. Both delegate to the same accessor, so they behave
     * identically.
     */
    private static final class QaFeatureReleaseManagerProvider implements Provider<QaFeatureReleaseManager> {
      private final ModelsComponentV2 modelsComponentV2;

      QaFeatureReleaseManagerProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public QaFeatureReleaseManager get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.qaFeatureReleaseManager());
      }
    }

    private static final class SavedSearchModelProvider implements Provider<SavedSearchModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SavedSearchModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public SavedSearchModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.savedSearchModel());
      }
    }

    /**
     * Used only by the off-market interactions implementation. The property-details interactions
     * receive no search model.
     */
    private static final class SearchModelProvider implements Provider<SearchModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SearchModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public SearchModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.searchModel());
      }
    }

    private static final class SelectedProjectModelProvider implements Provider<SelectedProjectModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SelectedProjectModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public SelectedProjectModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedProjectModel());
      }
    }

    private static final class SelectedSchoolDetailsModelProvider implements Provider<SelectedSchoolDetailsModel> {
      private final ModelsComponentV2 modelsComponentV2;

      SelectedSchoolDetailsModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public SelectedSchoolDetailsModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedSchoolDetailsModel());
      }
    }

    private static final class ShortlistMapBoundsModelProvider implements Provider<ShortlistMapBoundsModel> {
      private final ModelsComponentV2 modelsComponentV2;

      ShortlistMapBoundsModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public ShortlistMapBoundsModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.shortlistMapBoundsModel());
      }
    }

    private static final class ShortlistModelProvider implements Provider<ShortlistModel> {
      private final ModelsComponentV2 modelsComponentV2;

      ShortlistModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public ShortlistModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.shortlistModel());
      }
    }

    /**
     * The tracking context reaches the bottom-sheet interaction, the property-details interactions
     * and the off-market interactions through this adapter, while presenter() fetches it from the
     * component directly.
     */
    private static final class TrackingContextProvider implements Provider<DomainTrackingContext> {
      private final ModelsComponentV2 modelsComponentV2;

      TrackingContextProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public DomainTrackingContext get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext());
      }
    }

    private static final class TravelTimesModelProvider implements Provider<PropertyTravelTimesModel> {
      private final ModelsComponentV2 modelsComponentV2;

      TravelTimesModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public PropertyTravelTimesModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.travelTimesModel());
      }
    }

    /**
     * Supplies the user-notes model to the property-details interactions. Like the other adapters,
     * it caches nothing and calls the accessor again on every get().
     */
    private static final class UserNotesModelProvider implements Provider<UserNoteModel> {
      private final ModelsComponentV2 modelsComponentV2;

      UserNotesModelProvider(ModelsComponentV2 modelsComponentV2) {
        this.modelsComponentV2 = modelsComponentV2;
      }

      @Override
      public UserNoteModel get() {
        return Preconditions.checkNotNullFromComponent(modelsComponentV2.userNotesModel());
      }
    }
  }
}
