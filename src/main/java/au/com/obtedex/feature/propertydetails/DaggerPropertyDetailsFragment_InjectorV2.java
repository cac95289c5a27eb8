/*
 * Builds the object graph for the property details screen, using Dagger's runtime helpers. A
 * caller obtains a Builder from builder(), supplies all seven inputs, and calls build(). build()
 * returns an InjectorV2Impl whose initialize() wires a chain of providers from those inputs and
 * from the shared models and tracking components. The fragment then pulls the presenter, view
 * state, mediator and review objects through the accessor methods. Providers wrapped in
 * DoubleCheck create one instance per injector, so the view state, view interactions, mediator and
 * review objects are shared by every accessor and by the presenter.
 */
package au.com.obtedex.feature.propertydetails;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;

import au.com.obtedex.common.SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidePreferencePropertyShareClickTimes$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory;
import au.com.obtedex.common.TrackingComponentV2;
import au.com.obtedex.common.model.BottomSheetDisplayContentModel;
import au.com.obtedex.common.model.DomainAccountModel;
import au.com.obtedex.common.model.FCMTokenModel;
import au.com.obtedex.common.model.GooglePlacesModel;
import au.com.obtedex.common.model.ModelsComponentV2;
import au.com.obtedex.common.model.ModelsObservablesV2_ViewStateFactory;
import au.com.obtedex.common.model.PropertyAlertPreferenceModel;
import au.com.obtedex.common.model.discoverycontent.DiscoveryContentModel;
import au.com.obtedex.common.model.savedsearch.SavedSearchModel;
import au.com.obtedex.common.model.schooldetailsv2.SelectedSchoolDetailsModel;
import au.com.obtedex.common.model.shortlist.ShortlistModel;
import au.com.obtedex.common.view.InspectionDateTimeViewHelper;
import au.com.obtedex.common.view.PriceUpdateDateTimeViewHelper;
import au.com.obtedex.common.view.StatusLabelHelperImpl;
import au.com.obtedex.common.view.StatusLabelHelperImpl_Factory;
import au.com.obtedex.common.view.TravelTimeViewHelperImpl;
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
import au.com.obtedex.feature.fcm.model.NotificationModel;
import au.com.obtedex.feature.inappreview.InAppReviewModel;
import au.com.obtedex.feature.inappreview.InAppReviewModelImpl;
import au.com.obtedex.feature.inappreview.InAppReviewModelImpl_Factory;
import au.com.obtedex.feature.inappreview.InAppReviewViewState;
import au.com.obtedex.feature.inappreview.InAppReviewViewStateImpl_Factory;
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelper;
import au.com.obtedex.feature.inappreview.PropertyDetailsInAppReviewHelperImpl_Factory;
import au.com.obtedex.feature.messagedialog.MessageModel;
import au.com.obtedex.feature.projectdetails.SelectedProjectModel;
import au.com.obtedex.feature.propertydetails.model.EnquiryModel;
import au.com.obtedex.feature.propertydetails.model.InspectionAuctionModel;
import au.com.obtedex.feature.propertydetails.model.PropertyDetailsViewState;
import au.com.obtedex.feature.propertydetails.model.PropertyTravelTimesModel;
import au.com.obtedex.feature.propertydetails.model.SelectedPropertyModel;
import au.com.obtedex.feature.propertydetails.model.UserNoteModel;
import au.com.obtedex.feature.propertydetails.presenter.PropertyDetailsPresenter;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsInteractionsImpl;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsInteractionsImpl_Factory;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsView;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsViewMediator;
import au.com.obtedex.feature.propertydetails.view.PropertyDetailsViewMediator_Factory;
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
 * Entry point holding only the static builder() factory and two nested classes. No state lives at
 * this level, so each injector built from it is fully independent of any other.
 */
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerPropertyDetailsFragment_InjectorV2 {
  // Private so the class is never instantiated; builder() is the only way in.
  private DaggerPropertyDetailsFragment_InjectorV2() {
  }

  // Returns a brand new Builder on every call, so two fragments building injectors at the same
  // time never share half-filled state.
  public static PropertyDetailsFragment.InjectorV2.Builder builder() {
    return new Builder();
  }

  // Collects the seven inputs the injector needs. Each setter rejects null at once with a
  // NullPointerException from Preconditions.checkNotNull, rather than failing later inside
  // build(). A setter called twice simply overwrites the earlier value. Every setter returns this
  // so the calls can be chained in any order before build().
  private static final class Builder implements PropertyDetailsFragment.InjectorV2.Builder {
    private View view;

    /**
     * Holds the activity only through a WeakReference, so this builder and the injector it
     * produces do not by themselves keep the activity reachable.
     */
    private WeakReference<Activity> weakActivity;

    /**
     * Passed to the module methods that need an application, such as the shared preference and
     * permissions factories.
     */
    private DomainApplication application;

    private ModelsComponentV2 modelsComponentV2;

    private TrackingComponentV2 trackingComponentV2;

    /**
     * Held strongly, unlike the activity and fragment, and later wrapped in an InstanceFactory for
     * the bottom sheet interaction.
     */
    private Context context;

    /**
     * Second WeakReference input, for the fragment; it reaches only the view mediator.
     */
    private WeakReference<Fragment> fragmentRef;

    /**
     * Null is rejected here with a NullPointerException; the value is kept until build() hands it
     * to the injector.
     */
    @Override
    public Builder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Takes the WeakReference itself, not the activity, so a reference whose target has already
     * been cleared is still accepted as non-null.
     */
    @Override
    public Builder weakActivity(WeakReference<Activity> activity) {
      this.weakActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    /**
     * The parameter name differs from the setter name, but it is stored as the application used by
     * all application-scoped module calls.
     */
    @Override
    public Builder application(DomainApplication appComponent) {
      this.application = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder modelsComponent(ModelsComponentV2 modelsComponent) {
      this.modelsComponentV2 = Preconditions.checkNotNull(modelsComponent);
      return this;
    }

    @Override
    public Builder trackingComponent(TrackingComponentV2 trackingComponent) {
      this.trackingComponentV2 = Preconditions.checkNotNull(trackingComponent);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder fragmentRef(WeakReference<Fragment> fragmentRef) {
      this.fragmentRef = Preconditions.checkNotNull(fragmentRef);
      return this;
    }

    /**
     * Verifies that every setter was called, throwing IllegalStateException for the first missing
     * value in the order listed. Both WeakReference checks report the same class name, so a
     * missing fragmentRef produces the same message text as a missing weakActivity. Build() does
     * not reset the fields. Calling it twice therefore yields two separate injectors over the same
     * inputs, each with its own scoped instances.
     */
    @Override
    public PropertyDetailsFragment.InjectorV2 build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      Preconditions.checkBuilderRequirement(weakActivity, WeakReference.class);
      Preconditions.checkBuilderRequirement(application, DomainApplication.class);
      Preconditions.checkBuilderRequirement(modelsComponentV2, ModelsComponentV2.class);
      Preconditions.checkBuilderRequirement(trackingComponentV2, TrackingComponentV2.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(fragmentRef, WeakReference.class);
      // The constructor takes the two components first and then the remaining inputs, an order
      // that differs from the setters; the arguments are matched by position.
      return new InjectorV2Impl(modelsComponentV2, trackingComponentV2, view, weakActivity, application, context, fragmentRef);
    }
  }

  // Holds the wired providers and answers the fragment's accessor calls. Scoped objects are
  // created lazily on the first get() and reused afterwards. Unscoped objects, and everything
  // built by the private helper methods, are created again on each request.
  private static final class InjectorV2Impl implements PropertyDetailsFragment.InjectorV2 {
    /**
     * Four inputs are kept as fields because the private helpers and presenter() call module
     * methods and component methods directly instead of going through providers. The view, context
     * and fragment reference live only inside their providers.
     */
    private final DomainApplication application;

    /**
     * Read directly by presenter(), the accessors and propertyDetailsFeatureImpl(). Each read
     * calls the component again, so whatever that component returns at that moment is used.
     */
    private final ModelsComponentV2 modelsComponentV2;

    /**
     * Used only by firebaseAbTestingManager() outside initialize(); the provider graph reaches it
     * through GaTrackingManagerProvider instead.
     */
    private final TrackingComponentV2 trackingComponentV2;

    /**
     * Passed straight into each PropertyDetailsFeatureImpl built by propertyDetailsFeatureImpl(),
     * separate from weakActivityProvider, which wraps the same reference.
     */
    private final WeakReference<Activity> weakActivity;

    private final InjectorV2Impl injectorV2Impl = this;

    /**
     * Unscoped: every get() calls the module method again with the application. It is the root for
     * the web and bounce URL preferences, the view state, the mock A/B flag and the interactions.
     */
    private Provider<SharedPreferences> provideGlobalSharedPreferences$DomainNew_prodReleaseProvider;

    /**
     * Unscoped user preferences, feeding the auto calendar flag, the share click counter and the
     * next steps dismissal set.
     */
    private Provider<SharedPreferences> provideUserSharedPreferences$DomainNew_prodReleaseProvider;

    /**
     * The web URL is read in two steps: a StringPreference over the global preferences, then a
     * String derived from that preference. Both are unscoped, so the String is recomputed whenever
     * a dependant asks for it.
     */
    private Provider<StringPreference> providesWebBaseUrlPreferenceProvider;

    private Provider<String> providesWebBaseUrlProvider;

    /**
     * The bounce URL follows the same two-step pattern as the web URL, also over the global
     * preferences.
     */
    private Provider<StringPreference> providesBounceBaseUrlPreferenceProvider;

    private Provider<String> providesBounceBaseUrlProvider;

    /**
     * Built from the user preferences together with the application, and consumed only by the
     * calendar manager provider.
     */
    private Provider<BooleanPreference> provideAutoCalendar$DomainNew_prodReleaseProvider;

    private Provider<PermissionsManager> providesPermissionsManager$DomainNew_prodReleaseProvider;

    /**
     * Combines the application, the auto calendar flag, the permissions manager and a background
     * executor. The interactions are its only consumer here.
     */
    private Provider<CalendarManager> provideCalenderManagerProvider;

    private Provider<DomainApplication> applicationProvider;

    /**
     * The concrete home loans website config, built from the two URL providers. It is exposed only
     * through the interface-typed provider below.
     */
    private Provider<DomainHomeLoansWebsiteConfigImpl> domainHomeLoansWebsiteConfigImplProvider;

    private Provider<DomainHomeLoansWebsiteConfig> providesDomainHomeLoansWebsiteConfigProvider;

    /**
     * Unscoped logger provider used by the interactions and the mediator. presenter() instead
     * builds its own logger via propertyDetailsLogger().
     */
    private Provider<PropertyDetailsLogger> providePropertyDetailsLogger$DomainNew_prodReleaseProvider;

    private Provider<MessageModel> messageModelProvider;

    /**
     * Reads the tracking context from the models component on each get(). It is shared by the
     * bottom sheet interaction, the interactions and the in-app review model.
     */
    private Provider<DomainTrackingContext> trackingContextProvider;

    private Provider<FCMTokenModel> fcmTokenModelProvider;

    private Provider<SelectedProjectModel> selectedProjectModelProvider;

    private Provider<Context> contextProvider;

    /**
     * Reads the bottom sheet display content model lazily from the models component; the bottom
     * sheet interaction is its only consumer.
     */
    private Provider<BottomSheetDisplayContentModel> bottomSheetDisplayModelProvider;

    private Provider<PropertyAlertPreferenceModel> propertyAlertPreferenceModelProvider;

    private Provider<SavedSearchModel> savedSearchModelProvider;

    private Provider<DiscoveryContentModel> discoveryContentModelProvider;

    private Provider<ShowBottomSheetInteractionImpl> showBottomSheetInteractionImplProvider;

    /**
     * Scoped with DoubleCheck, so every dependant asking for ShowBottomSheetInteraction within
     * this injector gets the same instance.
     */
    private Provider<ShowBottomSheetInteraction> bindsBottomSheetInteractionProvider;

    /**
     * Unscoped factory for the concrete view state. It must only be read through the scoped
     * provider below, or a second, separate view state would appear.
     */
    private Provider<PropertyDetailsViewStateImpl> propertyDetailsViewStateImplProvider;

    /**
     * The single view state of this injector, shared by viewState(), observables(), the
     * interactions and the mediator. This sharing is how state written by one of them becomes
     * visible to the others.
     */
    private Provider<PropertyDetailsViewState> propertyDetailsViewState$DomainNew_prodReleaseProvider;

    private Provider<ShortlistModel> shortlistModelProvider;

    private Provider<EnquiryModel> enquiryModelProvider;

    private Provider<DomainAccountModel> accountModelProvider;

    private Provider<UserNoteModel> userNotesModelProvider;

    private Provider<PropertyTravelTimesModel> travelTimesModelProvider;

    private Provider<GooglePlacesModel> googlePlacesModelProvider;

    private Provider<InspectionAuctionModel> inspectionAuctionModelProvider;

    private Provider<ShortlistMapBoundsModel> shortlistMapBoundsModelProvider;

    private Provider<SelectedSchoolDetailsModel> selectedSchoolDetailsModelProvider;

    private Provider<GaTrackingManager> gaTrackingManagerProvider;

    private Provider<FirebaseAbTestingManager> provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider;

    private Provider<MockAbTestManager> providesMockAbTestManagerProvider;

    private Provider<BooleanPreference> provideMockAbTestingEnabled$DomainNew_prodReleaseProvider;

    /**
     * Built from the Firebase manager, the mock manager and the mock enabled flag, in the same way
     * as abTestManager(). Unscoped, so the feature and the in-app review model each receive their
     * own instance.
     */
    private Provider<AbTestManager> provideAbTestManagerProvider;

    private Provider<QaFeatureReleaseManager> qaFeatureReleaseManagerProvider;

    private Provider<WeakReference<Activity>> weakActivityProvider;

    /**
     * The feature provider chain used by the interactions. presenter() does not use it and builds
     * its feature through propertyDetailsFeatureImpl() instead.
     */
    private Provider<PropertyDetailsFeatureImpl> propertyDetailsFeatureImplProvider;

    private Provider<PropertyDetailsFeature> providePropertyDetailsFeature$DomainNew_prodReleaseProvider;

    /**
     * Integer preference over the user preferences, handed only to the interactions.
     */
    private Provider<IntegerPreference> providePreferencePropertyShareClickTimes$DomainNew_prodReleaseProvider;

    private Provider<StringSetPreference> providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseProvider;

    private Provider<PropertyDetailsInteractionsImpl> propertyDetailsInteractionsImplProvider;

    /**
     * Scoped, so the mediator and any other consumer within this injector share one set of view
     * interactions.
     */
    private Provider<PropertyDetailsView.Interactions> propertyDetailsViewInteractions$DomainNew_prodReleaseProvider;

    private Provider<ImageLoadHelper> imageLoaderProvider;

    private Provider<MapLoadHelper> mapLoaderProvider;

    private Provider<View> viewProvider;

    /**
     * Scoped in-app review helper. The same instance reaches both the mediator and presenter(),
     * because both read this provider.
     */
    private Provider<PropertyDetailsInAppReviewHelper> provideInAppReviewRequirements$DomainNew_prodReleaseProvider;

    private Provider<WeakReference<Fragment>> fragmentRefProvider;

    private Provider<PropertyDetailsViewMediator> propertyDetailsViewMediatorProvider;

    /**
     * Scoped mediator returned by mediator() and passed into every presenter(). The fragment and
     * each presenter therefore talk to the same delegation object.
     */
    private Provider<PropertyDetailsView.Delegation> propertyDetailsViewMediator$DomainNew_prodReleaseProvider;

    private Provider<InAppReviewModelImpl> inAppReviewModelImplProvider;

    /**
     * Scoped review model, so reviewModel() and presenter() observe the same instance.
     */
    private Provider<InAppReviewModel> provideInAppReviewModel$DomainNew_prodReleaseProvider;

    /**
     * Scoped review view state shared by reviewViewState() and presenter().
     */
    private Provider<InAppReviewViewState> provideInAppReviewController$DomainNew_prodReleaseProvider;

    /**
     * Only four of the seven inputs are stored as fields. initialize() receives all seven as
     * parameters and captures the rest inside providers.
     */
    private InjectorV2Impl(ModelsComponentV2 modelsComponentV2, TrackingComponentV2 trackingComponentV2, View viewParam, WeakReference<Activity> weakActivityParam, DomainApplication applicationParam, Context contextParam, WeakReference<Fragment> fragmentRefParam) {
      this.modelsComponentV2 = modelsComponentV2;
      this.application = applicationParam;
      this.trackingComponentV2 = trackingComponentV2;
      this.weakActivity = weakActivityParam;

      // Runs last so the field assignments above are already in place. No provider is created
      // before this call, and no accessor should be used before construction finishes.
      initialize(modelsComponentV2, trackingComponentV2, viewParam, weakActivityParam, applicationParam, contextParam, fragmentRefParam);

    }

    /**
     * Calls the global preferences module method directly on every use, bypassing the provider
     * field. Its only caller here is the mock A/B flag helper.
     */
    private SharedPreferences namedSharedPreferences() {
      return SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.provideGlobalSharedPreferences$DomainNew_prodRelease(application);
    }

    /**
     * Fetches the user preferences directly in the same way; namedStringSetPreference() is its
     * only caller.
     */
    private SharedPreferences namedSharedPreferences2() {
      return SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.provideUserSharedPreferences$DomainNew_prodRelease(application);
    }

    /**
     * Wraps the scoped view state in its Observables form. Each presenter thus gets an observable
     * view of the same state object that the mediator and the interactions use.
     */
    private PropertyDetailsViewState.Observables observables() {
      return ModelsObservablesV2_ViewStateFactory.viewState(propertyDetailsViewState$DomainNew_prodReleaseProvider.get());
    }

    /**
     * Builds a Firebase A/B manager on each call from the application, the tracking component's GA
     * manager and a remote config from the utils module. A null GA manager raises a
     * NullPointerException through checkNotNullFromComponent.
     */
    private FirebaseAbTestingManager firebaseAbTestingManager() {
      return UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.provideFirebaseAbTestingManager$DomainNew_prodRelease(application, Preconditions.checkNotNullFromComponent(trackingComponentV2.gaTrackingManager()), UtilsModule_ProvideFirebaseRemoteConfigFactory.provideFirebaseRemoteConfig());
    }

    /**
     * Builds a mock A/B manager on each call, using only the application.
     */
    private MockAbTestManager mockAbTestManager() {
      return UtilsModule_ProvidesMockAbTestManagerFactory.providesMockAbTestManager(application);
    }

    /**
     * Reads the mock A/B enabled flag from the global preferences, reached through
     * namedSharedPreferences().
     */
    private BooleanPreference useMockAbTestManagerBooleanPreference() {
      return SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.provideMockAbTestingEnabled$DomainNew_prodRelease(namedSharedPreferences(), application);
    }

    /**
     * Constructs all three inputs on every call before the module method receives them. Choosing
     * between the real and the mock manager happens inside UtilsModule, not in this class.
     */
    private AbTestManager abTestManager() {
      return UtilsModule_ProvideAbTestManagerFactory.provideAbTestManager(firebaseAbTestingManager(), mockAbTestManager(), useMockAbTestManagerBooleanPreference());
    }

    /**
     * Creates a new PropertyDetailsFeatureImpl every time, with a fresh A/B manager and Gson plus
     * the QA feature release manager from the models component. The presenter's feature object is
     * therefore never the one held by the view interactions.
     */
    private PropertyDetailsFeatureImpl propertyDetailsFeatureImpl() {
      return new PropertyDetailsFeatureImpl(abTestManager(), Preconditions.checkNotNullFromComponent(modelsComponentV2.qaFeatureReleaseManager()), UtilsModule_ProvideGsonFactory.provideGson(), weakActivity);
    }

    /**
     * Adapts the concrete feature to the PropertyDetailsFeature interface through the module
     * method. It is called once per presenter() invocation.
     */
    private PropertyDetailsFeature propertyDetailsFeature() {
      return PropertyDetailsModuleV2_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory.providePropertyDetailsFeature$DomainNew_prodRelease(propertyDetailsFeatureImpl());
    }

    /**
     * Constructs a new PropertyDetailsLoggerImpl per call, so each presenter's logger is separate
     * from the one held by the mediator and the interactions.
     */
    private PropertyDetailsLogger propertyDetailsLogger() {
      return PropertyDetailsModuleV2_ProvidePropertyDetailsLogger$DomainNew_prodReleaseFactory.providePropertyDetailsLogger$DomainNew_prodRelease(new PropertyDetailsLoggerImpl());
    }

    /**
     * The next steps promotion dismissal set over the user preferences. presenter() builds it
     * afresh and receives a separate object from the one held by the interactions.
     */
    private StringSetPreference namedStringSetPreference() {
      return SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory.providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodRelease(namedSharedPreferences2());
    }

    /**
     * Wires every provider field. Order matters: each create() call stores the provider references
     * it receives at that moment. If a line ran before the providers it depends on were assigned,
     * it would capture null, and the resulting NullPointerException would only appear on the first
     * get().
     */
    private void initialize(final ModelsComponentV2 modelsComponentV2Param,
        final TrackingComponentV2 trackingComponentV2Param, final View viewParam,
        final WeakReference<Activity> weakActivityParam, final DomainApplication applicationParam,
        final Context contextParam, final WeakReference<Fragment> fragmentRefParam) {
      // Comes first because almost every later provider depends on the application.
      this.applicationProvider = InstanceFactory.create(applicationParam);
      // Global and user preferences come next, since the URL preferences, the calendar flag and
      // the view state all read from them.
      this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideGlobalSharedPreferences$DomainNew_prodReleaseFactory.create(this.applicationProvider);
      this.provideUserSharedPreferences$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideUserSharedPreferences$DomainNew_prodReleaseFactory.create(this.applicationProvider);
      // The preference provider must exist before the String provider built from it on the
      // following line; the bounce pair below repeats this pattern.
      this.providesWebBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesWebBaseUrlPreferenceFactory.create(this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesWebBaseUrlProvider = WebsiteConfigModule_ProvidesWebBaseUrlFactory.create(this.providesWebBaseUrlPreferenceProvider);
      this.providesBounceBaseUrlPreferenceProvider = WebsiteConfigModule_ProvidesBounceBaseUrlPreferenceFactory.create(this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesBounceBaseUrlProvider = WebsiteConfigModule_ProvidesBounceBaseUrlFactory.create(this.providesBounceBaseUrlPreferenceProvider);
      // The auto calendar preference needs the user preferences and the application. It also has
      // to be assigned before the calendar manager on the next lines captures it.
      this.provideAutoCalendar$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideAutoCalendar$DomainNew_prodReleaseFactory.create(this.provideUserSharedPreferences$DomainNew_prodReleaseProvider, this.applicationProvider);
      this.providesPermissionsManager$DomainNew_prodReleaseProvider = UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory.create(this.applicationProvider);
      // The executor is created from its own factory here and not stored in a field, so the
      // calendar manager is its only holder.
      this.provideCalenderManagerProvider = UtilsModule_ProvideCalenderManagerFactory.create(this.applicationProvider, this.provideAutoCalendar$DomainNew_prodReleaseProvider, this.providesPermissionsManager$DomainNew_prodReleaseProvider, BackgroundWorkExecutorManager_Factory.create());
      // Both URL providers are complete at this point. The concrete config is then exposed under
      // its interface on the next line.
      this.domainHomeLoansWebsiteConfigImplProvider = DomainHomeLoansWebsiteConfigImpl_Factory.create(this.providesWebBaseUrlProvider, this.providesBounceBaseUrlProvider);
      this.providesDomainHomeLoansWebsiteConfigProvider = WebsiteConfigModule_ProvidesDomainHomeLoansWebsiteConfigFactory.create(domainHomeLoansWebsiteConfigImplProvider);
      this.providePropertyDetailsLogger$DomainNew_prodReleaseProvider = PropertyDetailsModuleV2_ProvidePropertyDetailsLogger$DomainNew_prodReleaseFactory.create(PropertyDetailsLoggerImpl_Factory.create());
      // These component-backed providers defer each lookup until get(), so a model is fetched from
      // the models component only when a dependant is actually built.
      this.messageModelProvider = new MessageModelProvider(modelsComponentV2Param);
      this.trackingContextProvider = new TrackingContextProvider(modelsComponentV2Param);
      this.fcmTokenModelProvider = new FcmTokenModelProvider(modelsComponentV2Param);
      this.selectedProjectModelProvider = new SelectedProjectModelProvider(modelsComponentV2Param);
      // Context is wrapped just before the bottom sheet interaction, which is its only consumer.
      this.contextProvider = InstanceFactory.create(contextParam);
      this.bottomSheetDisplayModelProvider = new BottomSheetDisplayModelProvider(modelsComponentV2Param);
      this.propertyAlertPreferenceModelProvider = new PropertyAlertPreferenceModelProvider(modelsComponentV2Param);
      this.savedSearchModelProvider = new SavedSearchModelProvider(modelsComponentV2Param);
      this.discoveryContentModelProvider = new DiscoveryContentModelProvider(modelsComponentV2Param);
      // Six dependencies are passed by position and must follow the factory's parameter order. The
      // context, the four models and the tracking context must all already be assigned.
      this.showBottomSheetInteractionImplProvider = ShowBottomSheetInteractionImpl_Factory.create(this.contextProvider, this.bottomSheetDisplayModelProvider, this.propertyAlertPreferenceModelProvider, this.savedSearchModelProvider, this.discoveryContentModelProvider, this.trackingContextProvider);
      // DoubleCheck caches the first instance under a lock, so later gets return it even when
      // called from different threads.
      this.bindsBottomSheetInteractionProvider = DoubleCheck.provider(PropertyDetailsModuleV2_BindsBottomSheetInteractionFactory.create(showBottomSheetInteractionImplProvider));
      // The view state reads the global preferences. It is scoped on the next line, and every
      // later consumer captures that scoped provider.
      this.propertyDetailsViewStateImplProvider = PropertyDetailsViewStateImpl_Factory.create(this.provideGlobalSharedPreferences$DomainNew_prodReleaseProvider);
      this.propertyDetailsViewState$DomainNew_prodReleaseProvider = DoubleCheck.provider(PropertyDetailsModuleV2_PropertyDetailsViewState$DomainNew_prodReleaseFactory.create(propertyDetailsViewStateImplProvider));
      this.shortlistModelProvider = new ShortlistModelProvider(modelsComponentV2Param);
      this.enquiryModelProvider = new EnquiryModelProvider(modelsComponentV2Param);
      this.accountModelProvider = new AccountModelProvider(modelsComponentV2Param);
      this.userNotesModelProvider = new UserNotesModelProvider(modelsComponentV2Param);
      this.travelTimesModelProvider = new TravelTimesModelProvider(modelsComponentV2Param);
      this.googlePlacesModelProvider = new GooglePlacesModelProvider(modelsComponentV2Param);
      this.inspectionAuctionModelProvider = new InspectionAuctionModelProvider(modelsComponentV2Param);
      this.shortlistMapBoundsModelProvider = new ShortlistMapBoundsModelProvider(modelsComponentV2Param);
      this.selectedSchoolDetailsModelProvider = new SelectedSchoolDetailsModelProvider(modelsComponentV2Param);
      // The GA manager is read from the tracking component, not from the models component.
      this.gaTrackingManagerProvider = new GaTrackingManagerProvider(trackingComponentV2Param);
      this.provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider = UtilsModule_ProvideFirebaseAbTestingManager$DomainNew_prodReleaseFactory.create(applicationProvider, gaTrackingManagerProvider, UtilsModule_ProvideFirebaseRemoteConfigFactory.create());
      this.providesMockAbTestManagerProvider = UtilsModule_ProvidesMockAbTestManagerFactory.create(applicationProvider);
      this.provideMockAbTestingEnabled$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvideMockAbTestingEnabled$DomainNew_prodReleaseFactory.create(provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, applicationProvider);
      this.provideAbTestManagerProvider = UtilsModule_ProvideAbTestManagerFactory.create(provideFirebaseAbTestingManager$DomainNew_prodReleaseProvider, providesMockAbTestManagerProvider, provideMockAbTestingEnabled$DomainNew_prodReleaseProvider);
      this.qaFeatureReleaseManagerProvider = new QaFeatureReleaseManagerProvider(modelsComponentV2Param);
      // Wraps the same WeakReference that the constructor stored. Consumers that call get() on the
      // reference receive null once the activity has been collected.
      this.weakActivityProvider = InstanceFactory.create(weakActivityParam);
      // Gson comes from its own factory here. Each new feature therefore gets whatever Gson
      // instance the module provides on that call.
      this.propertyDetailsFeatureImplProvider = PropertyDetailsFeatureImpl_Factory.create(provideAbTestManagerProvider, qaFeatureReleaseManagerProvider, UtilsModule_ProvideGsonFactory.create(), weakActivityProvider);
      this.providePropertyDetailsFeature$DomainNew_prodReleaseProvider = PropertyDetailsModuleV2_ProvidePropertyDetailsFeature$DomainNew_prodReleaseFactory.create(propertyDetailsFeatureImplProvider);
      this.providePreferencePropertyShareClickTimes$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidePreferencePropertyShareClickTimes$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      this.providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseProvider = SharePreferencesModule_ProvidesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseFactory.create(provideUserSharedPreferences$DomainNew_prodReleaseProvider);
      // Passes 25 providers by position, so inserting or reordering a dependency means matching
      // the factory's parameter list exactly. Every provider listed is assigned earlier in
      // initialize(), which is what lets this line run here.
      this.propertyDetailsInteractionsImplProvider = PropertyDetailsInteractionsImpl_Factory.create(propertyDetailsViewState$DomainNew_prodReleaseProvider, shortlistModelProvider, enquiryModelProvider, accountModelProvider, userNotesModelProvider, travelTimesModelProvider, googlePlacesModelProvider, inspectionAuctionModelProvider, shortlistMapBoundsModelProvider, selectedSchoolDetailsModelProvider, providePropertyDetailsFeature$DomainNew_prodReleaseProvider, providePreferencePropertyShareClickTimes$DomainNew_prodReleaseProvider, providesPropertyNextStepsPromotionDismissedPref$DomainNew_prodReleaseProvider, provideGlobalSharedPreferences$DomainNew_prodReleaseProvider, providesPermissionsManager$DomainNew_prodReleaseProvider, provideCalenderManagerProvider, UtilsModule_ProvideGsonFactory.create(), providesDomainHomeLoansWebsiteConfigProvider, weakActivityProvider, providePropertyDetailsLogger$DomainNew_prodReleaseProvider, messageModelProvider, trackingContextProvider, fcmTokenModelProvider, selectedProjectModelProvider, bindsBottomSheetInteractionProvider);
      // Scoping here turns the unscoped interactions factory into one shared instance, which the
      // mediator captures next.
      this.propertyDetailsViewInteractions$DomainNew_prodReleaseProvider = DoubleCheck.provider(PropertyDetailsModuleV2_PropertyDetailsViewInteractions$DomainNew_prodReleaseFactory.create(propertyDetailsInteractionsImplProvider));
      this.imageLoaderProvider = UtilsModule_ImageLoaderFactory.create(ImageLoadHelperImpl_Factory.create());
      this.mapLoaderProvider = UtilsModule_MapLoaderFactory.create(MapLoadHelperImpl_Factory.create());
      this.viewProvider = InstanceFactory.create(viewParam);
      // Scoped before the mediator line because the mediator and presenter() must both read this
      // same helper instance.
      this.provideInAppReviewRequirements$DomainNew_prodReleaseProvider = DoubleCheck.provider(PropertyDetailsModuleV2_ProvideInAppReviewRequirements$DomainNew_prodReleaseFactory.create(PropertyDetailsInAppReviewHelperImpl_Factory.create()));
      this.fragmentRefProvider = InstanceFactory.create(fragmentRefParam);
      // Eleven providers are passed by position. The StatusLabelHelperImpl factory is cast to a
      // raw Provider to satisfy the parameter type, and the class-level rawtypes and unchecked
      // suppression covers that cast.
      this.propertyDetailsViewMediatorProvider = PropertyDetailsViewMediator_Factory.create(propertyDetailsViewInteractions$DomainNew_prodReleaseProvider, imageLoaderProvider, mapLoaderProvider, propertyDetailsViewState$DomainNew_prodReleaseProvider, viewProvider, providePropertyDetailsLogger$DomainNew_prodReleaseProvider, (Provider) StatusLabelHelperImpl_Factory.create(), enquiryModelProvider, travelTimesModelProvider, provideInAppReviewRequirements$DomainNew_prodReleaseProvider, fragmentRefProvider);
      // Assigned after all of the mediator's dependencies; mediator() and presenter() read this
      // field.
      this.propertyDetailsViewMediator$DomainNew_prodReleaseProvider = DoubleCheck.provider(PropertyDetailsModuleV2_PropertyDetailsViewMediator$DomainNew_prodReleaseFactory.create(propertyDetailsViewMediatorProvider));
      // The review model depends on the activity reference, the A/B manager and the tracking
      // context. All three were assigned above.
      this.inAppReviewModelImplProvider = InAppReviewModelImpl_Factory.create(weakActivityProvider, provideAbTestManagerProvider, trackingContextProvider);
      this.provideInAppReviewModel$DomainNew_prodReleaseProvider = DoubleCheck.provider(PropertyDetailsModuleV2_ProvideInAppReviewModel$DomainNew_prodReleaseFactory.create(inAppReviewModelImplProvider));
      // The review view state takes no dependencies, so its position among the lines is free as
      // long as it comes before any accessor call.
      this.provideInAppReviewController$DomainNew_prodReleaseProvider = DoubleCheck.provider(PropertyDetailsModuleV2_ProvideInAppReviewController$DomainNew_prodReleaseFactory.create(InAppReviewViewStateImpl_Factory.create()));
    }

    /**
     * Builds a new presenter on every call from 25 arguments in positional order. Most models are
     * fetched from the models component on each call, and any null throws a NullPointerException.
     * The view helpers, feature, logger and dismissal preference are created fresh each time. The
     * mediator, review model, review view state and review helper come from scoped providers, so
     * they are shared by all presenters and with the fragment's own accessors.
     */
    @Override
    public PropertyDetailsPresenter presenter() {
      return new PropertyDetailsPresenter(Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedPropertyModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.propertyBasedUserDataModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.travelTimesModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.shortlistModel()), observables(), Preconditions.checkNotNullFromComponent(modelsComponentV2.enquiryModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.accountModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.googlePlacesModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.inspectionAuctionModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.userNotesModel()), Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationsModel()), propertyDetailsViewMediator$DomainNew_prodReleaseProvider.get(), new TravelTimeViewHelperImpl(), new PriceUpdateDateTimeViewHelper(), new InspectionDateTimeViewHelper(), propertyDetailsFeature(), propertyDetailsLogger(), new StatusLabelHelperImpl(), Preconditions.checkNotNullFromComponent(modelsComponentV2.trackingContext()), Preconditions.checkNotNullFromComponent(modelsComponentV2.messageModel()), provideInAppReviewModel$DomainNew_prodReleaseProvider.get(), provideInAppReviewController$DomainNew_prodReleaseProvider.get(), provideInAppReviewRequirements$DomainNew_prodReleaseProvider.get(), namedStringSetPreference(), Preconditions.checkNotNullFromComponent(modelsComponentV2.bottomSheetDisplayModel()));
    }

    /**
     * Reads the selected property model live from the models component and rejects null, with no
     * caching here.
     */
    @Override
    public SelectedPropertyModel selectedPropertyDetailsModel() {
      return Preconditions.checkNotNullFromComponent(modelsComponentV2.selectedPropertyModel());
    }

    /**
     * Returns the scoped view state. The first call creates it, and every later call returns the
     * same object that presenter() observes.
     */
    @Override
    public PropertyDetailsViewState viewState() {
      return propertyDetailsViewState$DomainNew_prodReleaseProvider.get();
    }

    /**
     * Calls the permissions module method on every invocation rather than reusing the provider
     * field, so nothing is cached by this class.
     */
    @Override
    public PermissionsManager permissionManager() {
      return UtilsModule_ProvidesPermissionsManager$DomainNew_prodReleaseFactory.providesPermissionsManager$DomainNew_prodRelease(application);
    }

    /**
     * Returns the scoped mediator, the same instance passed into each presenter().
     */
    @Override
    public PropertyDetailsView.Delegation mediator() {
      return propertyDetailsViewMediator$DomainNew_prodReleaseProvider.get();
    }

    /**
     * Fetched live from the models component, the same source presenter() uses for its
     * notifications argument.
     */
    @Override
    public NotificationModel notificationModel() {
      return Preconditions.checkNotNullFromComponent(modelsComponentV2.notificationsModel());
    }

    /**
     * Shares the scoped review model with presenter(); the first caller triggers creation.
     */
    @Override
    public InAppReviewModel reviewModel() {
      return provideInAppReviewModel$DomainNew_prodReleaseProvider.get();
    }

    /**
     * Shares the scoped review view state with presenter() in the same way.
     */
    @Override
    public InAppReviewViewState reviewViewState() {
      return provideInAppReviewController$DomainNew_prodReleaseProvider.get();
    }

    /**
     * Adapts one models component method to a Provider. Each get() calls the component again
     * instead of caching, and a null result throws a NullPointerException. The model providers
     * below all follow this pattern for their own component method.
     */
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

    /**
     * Also used directly by presenter() through modelsComponentV2.trackingContext(); this adapter
     * serves only the provider graph.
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

    /**
     * Supplies the FCM token model only to the view interactions.
     */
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

    /**
     * Used by the bottom sheet interaction. presenter() reads the same component method directly.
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
     * The shortlist model is fetched on each get() from the component; it reaches the interactions
     * through this adapter.
     */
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

    /**
     * The travel times model is consumed by both the interactions and the mediator, each through
     * its own get() call on this adapter.
     */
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

    /**
     * The only adapter backed by the tracking component. It feeds the Firebase A/B manager
     * provider, and a null GA manager fails at the moment that provider is resolved.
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

    /**
     * Backs the feature provider chain; propertyDetailsFeatureImpl() reads the same component
     * method directly.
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
  }
}
