/*
 * Registers FeaturesModule's provider methods with Dagger 1's runtime graph, one nested
 * ProvidesBinding per method, each filed under a key string of the form "@Qualifier()/type".
 * getBindings builds one adapter per key and gives each the same FeaturesModule instance, so every
 * adapter calls into that one module object. Before any get(), the linker calls attach on each
 * adapter to look up its inputs: a named SharedPreferences store (PREFERENCES_GLOBAL,
 * PREFERENCES_USER or PREFERENCES_ACCOUNT), Application, PermissionsManager, or, in one case,
 * another binding from this module. getDependencies reports those inputs for graph checks, and
 * get() resolves them and forwards them to the matching FeaturesModule method, returning its
 * result unchanged.
 */
package com.valdavio.domain.features;

import android.app.Application;
import android.content.SharedPreferences;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.EnumPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.data.api.LongPreference;
import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.data.api.StringSetPreference;
import com.valdavio.domain.onboarding.UserIntentChoice;
import com.valdavio.domain.permissions.PermissionsManager;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * Lets Dagger 1's runtime learn what FeaturesModule provides without reflecting over it. As a
 * ModuleAdapter<FeaturesModule>, the graph asks it for a module instance through newModule and for
 * bindings through getBindings. The rest of the class is the nested adapters, one per provider
 * method, each wrapping a single call into the module.
 */
public final class FeaturesModule$$ModuleAdapter extends ModuleAdapter<FeaturesModule> {
  /**
   * No entry-point types are listed, so this module declares no classes to be injected. It only
   * contributes provider bindings to a graph whose roots come from other modules.
   */
  private static final String[] INJECTS = { };
  /**
   * Empty, so no class gets static field injection on behalf of this module.
   */
  private static final Class<?>[] STATIC_INJECTIONS = { };
  /**
   * No other modules are pulled in. Every input the adapters request, such as the named
   * SharedPreferences stores, Application and PermissionsManager, must come from some other module
   * in the same graph.
   */
  private static final Class<?>[] INCLUDES = { };

  /**
   * Passes the module class and the three empty arrays up to ModuleAdapter. overrides=false makes
   * a key here that clashes with another module's key a conflict, not a replacement.
   * complete=false lets the adapters request SharedPreferences, Application and
   * PermissionsManager, which this module never provides. library=true stops bindings that nothing
   * injects from being reported as unused.
   */
  public FeaturesModule$$ModuleAdapter() {
    super(com.valdavio.domain.features.FeaturesModule.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  /**
   * Used when the graph is built without a caller-supplied FeaturesModule, so FeaturesModule needs
   * an accessible no-argument constructor. The instance made here is the one that getBindings
   * passes to every nested adapter.
   */
  @Override public FeaturesModule newModule() {
    return new FeaturesModule();
  }

  /**
   * Adds one binding per provider method to the graph's map. Each key string must match, character
   * for character, both the key passed to super(...) in its adapter and the key a consumer
   * requests. A misspelt qualifier or type still compiles but fails at link time with no binding
   * for the requested key. Every adapter receives the same module reference, so any per-instance
   * state in FeaturesModule is shared by all of them.
   */
  @Override public void getBindings(BindingsGroup map, FeaturesModule module) {
    // A key joins the qualifier's fully qualified annotation name, written with an empty argument
    // list, to the provided type after a slash. PreferenceStringSetFences and
    // PreferenceStringSetShownFences are different qualifiers, so both StringSetPreference keys
    // coexist.
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceStringSetFences()/com.valdavio.domain.data.api.StringSetPreference", new ProvideFencesSetProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceStringSetShownFences()/com.valdavio.domain.data.api.StringSetPreference", new ProvideShownFencesSetProvidesAdapter(module));
    // This qualifier comes from com.valdavio.domain.lite.preferences, not from the features
    // package. Consumers must annotate with that exact class.
    map.contributeProvidesBinding("@com.valdavio.domain.lite.preferences.PreferenceStringSetLocations()/com.valdavio.domain.data.api.StringSetPreference", new ProvideLocationSetProvidesAdapter(module));
    // The adapter class and module method keep the spelling Shorlist, while the key uses the
    // qualifier PreferenceToggleNewShortlist. Only the key matters to consumers.
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleNewShortlist()/com.valdavio.domain.data.api.BooleanPreference", new GetNewShorlistPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixDiscoveryEnabled()/com.valdavio.domain.data.api.BooleanPreference", new ProvideWeldarixDiscoveryEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixCalendarCreateEnabled()/com.valdavio.domain.data.api.BooleanPreference", new ProvideWeldarixCalendarCreateProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixEnabled()/com.valdavio.domain.data.api.BooleanPreference", new ProvideWeldarixEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleShowMapTransitRoutes()/com.valdavio.domain.data.api.BooleanPreference", new GetShowTransitOnMapToggleProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.FeatureToggleChaos()/com.valdavio.domain.data.api.BooleanPreference", new GetChaosEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleGeofence()/com.valdavio.domain.data.api.BooleanPreference", new GetGeofencePreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleGCM()/com.valdavio.domain.data.api.BooleanPreference", new GetGcmPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleGCMFeed()/com.valdavio.domain.data.api.BooleanPreference", new GetGcmFeedPreferenceProvidesAdapter(module));
    // StringPreference keys sit beside BooleanPreference keys because the type after the slash is
    // part of the key. A qualifier could even be reused with a different type without a clash.
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceGcmNotificationKey()/com.valdavio.domain.data.api.StringPreference", new GetNotificationKeyPreferenceProvidesAdapter(module));
    // The key spells out the type argument,
    // EnumPreference<com.valdavio.domain.onboarding.UserIntentChoice>. A consumer that asks for
    // the raw EnumPreference, or for one over another enum, won't match this binding.
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceUserIntentKey()/com.valdavio.domain.data.api.EnumPreference<com.valdavio.domain.onboarding.UserIntentChoice>", new GetUserIntentPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceInstallTrackingFired()/com.valdavio.domain.data.api.BooleanPreference", new GetIsInstallFiredProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOneClickSend()/com.valdavio.domain.data.api.BooleanPreference", new ProvideOneClickSendEnabledProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceSharedShortlistInterest()/com.valdavio.domain.data.api.BooleanPreference", new ProvideSharedShortlistPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOneClickPrompt()/com.valdavio.domain.data.api.BooleanPreference", new ProvideOneClickSendPromptProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.lite.preferences.PreferencePlacesTypes()/com.valdavio.domain.data.api.StringPreference", new ProvidePlacesTypesProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.lite.preferences.PreferenceFacebookPlacesTypes()/com.valdavio.domain.data.api.StringPreference", new ProvidesFacebookPlacesTypeProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceAutoCalendar()/com.valdavio.domain.data.api.BooleanPreference", new ProvideAutoCalendarProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleSendGcmDomain()/com.valdavio.domain.data.api.BooleanPreference", new GetSendGcmDomainPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleDeleteFcmInstance()/com.valdavio.domain.data.api.BooleanPreference", new GetDeleteFcmInstancePreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceTogglePlacesCard()/com.valdavio.domain.data.api.BooleanPreference", new GetShowPlacesCardProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceShowVendorAdvertising()/com.valdavio.domain.data.api.BooleanPreference", new IsShowVendorAdvertisingProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceTogglePostEnquiryCard()/com.valdavio.domain.data.api.BooleanPreference", new GetShowPostEnquiryCardProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleSchoolsCard()/com.valdavio.domain.data.api.BooleanPreference", new GetShowSchoolsCardProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleMarketInsightsCard()/com.valdavio.domain.data.api.BooleanPreference", new GetShowMarketInsightsCardProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceToggleDirectionsCard()/com.valdavio.domain.data.api.BooleanPreference", new GetShowDirectionsCardProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOnboardGalleryMap()/com.valdavio.domain.data.api.BooleanPreference", new ProvideShouldOnboardGalleryMapProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOnboardGalleryPhoto()/com.valdavio.domain.data.api.BooleanPreference", new ProvideShouldOnboardGalleryPhotoProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceSearchShowcase()/com.valdavio.domain.data.api.BooleanPreference", new ProvideDoNotShowcaseSearchActionProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceDrawerShown()/com.valdavio.domain.data.api.BooleanPreference", new ProvideHasSearchDrawerBeenShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceModeToggleShowcase()/com.valdavio.domain.data.api.BooleanPreference", new ProvideDoNotShowcaseModeToggleProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOffMarketShowcase()/com.valdavio.domain.data.api.BooleanPreference", new ProvideHasOffMarketShowcaseBeenShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOffMarketSeen()/com.valdavio.domain.data.api.BooleanPreference", new ProvideHasOffMarketBeenShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceWeldarixCheckedInBefore()/com.valdavio.domain.data.api.BooleanPreference", new ProvideHasWeldarixBeenCheckedInBeforeProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceWeldarixFeedbackShown()/com.valdavio.domain.data.api.BooleanPreference", new ProvideHasWeldarixFeedbackBeenShownProvidesAdapter(module));
    // IntegerPreference keys start here. PreferenceRateApp, PreferenceWeldarixDismissedCount and
    // the three intro-version qualifiers below each give a separate integer value under its own
    // key.
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceRateApp()/com.valdavio.domain.data.api.IntegerPreference", new ProvideRateAppPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceWeldarixDismissedCount()/com.valdavio.domain.data.api.IntegerPreference", new ProvideWeldarixDismissedProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", new ProvideShowIntroVersionProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOffMarketIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", new ProvideShowOffMarketIntroVersionProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceWeldarixIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", new ProvideShowWeldarixIntroVersionProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceRollingShareShowcase()/com.valdavio.domain.data.api.BooleanPreference", new ProvideRollingShareShowcaseShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceVendorShortlistShowcase()/com.valdavio.domain.data.api.BooleanPreference", new ProvideShareShortlistShowcaseShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceInitialEnquiryShown()/com.valdavio.domain.data.api.BooleanPreference", new ProvideInitialEnquiryShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOffMarketTermsAndConditionsVersion()/com.valdavio.domain.data.api.StringPreference", new ProvideShowOffMarketTermsAndConditionsProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceFirstTimeSignIn()/com.valdavio.domain.data.api.BooleanPreference", new ProvideFirstTimeSignInProvidesAdapter(module));
    // PreferenceOffMarketFeedback is used twice: here with BooleanPreference, and two lines down
    // with IntegerPreference. The differing type keeps the keys apart, so a consumer gets the
    // boolean or the integer value purely by the type it injects.
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOffMarketFeedback()/com.valdavio.domain.data.api.BooleanPreference", new ProvideShowOffMarketFeedbackProvidesAdapter(module));
    // This key provides a plain java.lang.Boolean, not a preference wrapper. Consumers get a value
    // computed when the binding's get() runs, not a handle they can read again later.
    map.contributeProvidesBinding("@com.valdavio.domain.features.ConfigTwoPaneDevice()/java.lang.Boolean", new ProvideTwoPaneCompatibleProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceOffMarketFeedback()/com.valdavio.domain.data.api.IntegerPreference", new ProvideOffMarketPropertyShownCountProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceShowOffMarketClaimCard()/com.valdavio.domain.data.api.BooleanPreference", new ProvideShowOffMarketClaimCardProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceLoginAccounts()/com.valdavio.domain.data.api.StringSetPreference", new ProvideLoginAccountsProvidesAdapter(module));
    // The year-class qualifier comes from com.valdavio.domain.basefeature.preferences. It is bound
    // twice: as an IntegerPreference here, and as a plain Integer on the next line. The Integer
    // binding is derived from this IntegerPreference binding, so the two entries depend on each
    // other.
    map.contributeProvidesBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference", new ProvideYearClassPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/java.lang.Integer", new ProvideYearClassProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceClaimedPropertyId()/com.valdavio.domain.data.api.LongPreference", new ProvideClaimedPropertyIdProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceClaimedPropertyAddress()/com.valdavio.domain.data.api.StringPreference", new ProvideClaimedPropertyAddressProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceAddOffMarketMockNotification()/com.valdavio.domain.data.api.BooleanPreference", new ProvideAddOffMarketMockNotificationProvidesAdapter(module));
    // The chat qualifiers belong to com.valdavio.domain.preferences, a third package in this map.
    map.contributeProvidesBinding("@com.valdavio.domain.preferences.PreferenceChatFeedbackFormShown()/com.valdavio.domain.data.api.BooleanPreference", new ProvideChatFeedbackFormShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.preferences.PreferenceChatRead()/com.valdavio.domain.data.api.BooleanPreference", new ProvideChatReadProvidesAdapter(module));
    // FeatureToggleOffMarketSnazzy, FeatureToggleDiscovery and FeatureToggleAnonUser provide plain
    // Boolean values, while FeatureToggleForceUpgrade and FeatureToggleChaos provide
    // BooleanPreference. The FeatureToggle prefix alone doesn't tell which type to inject.
    map.contributeProvidesBinding("@com.valdavio.domain.features.FeatureToggleOffMarketSnazzy()/java.lang.Boolean", new GetOffMarketNewDetailsToggleProvidesAdapter(module));
    // The only binding in this map that takes PermissionsManager as input; no SharedPreferences
    // store is involved.
    map.contributeProvidesBinding("@com.valdavio.domain.features.ConfigHasBluetoothPermission()/java.lang.Boolean", new HasBluetoothPermissionProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceWeldarixInlineOnboarding()/com.valdavio.domain.data.api.BooleanPreference", new ProvideShowWeldarixInlineOnbardingProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceHasNoShortlist()/com.valdavio.domain.data.api.BooleanPreference", new ProvideHasNoShortlistsProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.FeatureToggleDiscovery()/java.lang.Boolean", new ProvideDiscoveryToggleProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.FeatureToggleAnonUser()/java.lang.Boolean", new ProvideAnonUserToggleProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.FeatureToggleForceUpgrade()/com.valdavio.domain.data.api.BooleanPreference", new ProvideForceUpgradeToggleProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceHpgNotificationSeen()/com.valdavio.domain.data.api.BooleanPreference", new ProvideHpgNotificationSeenProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceChatButtonShowcased()/com.valdavio.domain.data.api.BooleanPreference", new ProvideChatButtonShowcasedProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceAuctionResults()/com.valdavio.domain.data.api.BooleanPreference", new ProvideAuctionResultsPreferenceProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceLastAuctionResults()/com.valdavio.domain.data.api.StringPreference", new ProvideLastAuctionResultsProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceAuctionResultsPromptShown()/com.valdavio.domain.data.api.BooleanPreference", new ProvideAuctionResultsPromptShownProvidesAdapter(module));
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceWeldarixFormEmailField()/com.valdavio.domain.data.api.BooleanPreference", new ProvideIsWeldarixFormEmailEnabledProvidesAdapter(module));
    // The last contribution. A new provider method on FeaturesModule needs both a line here and a
    // matching nested adapter whose super key equals this line's key.
    map.contributeProvidesBinding("@com.valdavio.domain.features.PreferenceStatisticsV2()/com.valdavio.domain.data.api.BooleanPreference", new ProvideStatV2EnabledProvidesAdapter(module));
  }

  /**
   * Binding for PreferenceStatisticsV2 over the global store. Every adapter below has the same
   * shape: a final module reference set at construction, one Binding field per input that stays
   * null until attach, getDependencies reporting those inputs, and get() resolving them and
   * forwarding them to a single FeaturesModule method.
   */
  public static final class ProvideStatV2EnabledProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    /**
     * The FeaturesModule instance handed in by getBindings; the adapter never creates its own.
     */
    private final FeaturesModule module;
    /**
     * Handle to the SharedPreferences binding, filled in by attach. Calling get() before attach
     * would dereference null.
     */
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideStatV2EnabledProvidesAdapter(FeaturesModule module) {
      // The arguments are: the key this binding answers to; false, for not singleton; and the
      // module class name and method name, which show up in diagnostics. Because the binding isn't
      // singleton, each injection triggers a fresh call to provideStatV2Enabled instead of reusing
      // a cached result.
      super("@com.valdavio.domain.features.PreferenceStatisticsV2()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideStatV2Enabled");
      this.module = module;
      // Marks the binding as library, so the unused-binding check skips it when nothing injects
      // PreferenceStatisticsV2.
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Looks up the store by its Named key. requiredBy, here FeaturesModule.class, names the
      // requester in the linker's error if no module binds that key. The class loader is the one
      // the linker uses if it has to create a binding for the key on demand.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Only provision-time inputs go into getBindings. injectMembersBindings stays empty because
      // the provided value gets no field injection here.
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Resolves the store on every call and passes it straight to the module. The adapter adds no
      // caching, null check or default of its own.
      return module.provideStatV2Enabled(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceWeldarixFormEmailField, read from the global store. It needs only
   * SharedPreferences, unlike the adapters that also take Application.
   */
  public static final class ProvideIsWeldarixFormEmailEnabledProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideIsWeldarixFormEmailEnabledProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceWeldarixFormEmailField()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideIsWeldarixFormEmailEnabled");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Requests PREFERENCES_GLOBAL, not PREFERENCES_USER. Changing the Named value would hand
      // provideIsWeldarixFormEmailEnabled a different store, and values saved through the old one
      // would no longer be reachable from this binding.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // One input, so one entry; the graph check fails here only if the global store has no
      // provider.
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Forwards the global store to provideIsWeldarixFormEmailEnabled and returns whatever that
      // method builds.
      return module.provideIsWeldarixFormEmailEnabled(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceAuctionResultsPromptShown over the per-user store. It is one of the
   * two-input adapters: the PREFERENCES_USER SharedPreferences and the Application are both handed
   * to provideAuctionResultsPromptShown, store first.
   */
  public static final class ProvideAuctionResultsPromptShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    /**
     * The Application binding, keyed by the bare type name with no qualifier. Like the store
     * handle, it stays null until attach.
     */
    private Binding<Application> context;

    public ProvideAuctionResultsPromptShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceAuctionResultsPromptShown()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideAuctionResultsPromptShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Both lookups go through the same linker within one attach. Their order doesn't affect the
      // result, but get() must pass the values in the order the module method declares its
      // parameters.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      // Both inputs are reported, so the graph check fails if either the user store or Application
      // has no provider.
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Store first, Application second, matching provideAuctionResultsPromptShown's parameter
      // order. Swapping them would not compile, since the types differ.
      return module.provideAuctionResultsPromptShown(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceLastAuctionResults: a StringPreference, not a BooleanPreference, over
   * the per-user store plus Application. The two neighbouring auction-results bindings request the
   * same store key.
   */
  public static final class ProvideLastAuctionResultsProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideLastAuctionResultsProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceLastAuctionResults()/com.valdavio.domain.data.api.StringPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideLastAuctionResults");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same PREFERENCES_USER key as the other auction-results adapters, so all three values are
      // built over whichever SharedPreferences that key provides.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      // The Application dependency is reported even though the type of the value is a string
      // preference; every input the module method takes must be listed here.
      getBindings.add(context);
    }

    @Override public StringPreference get() {
      // Returns the module's StringPreference as is; no value is read or checked here.
      return module.provideLastAuctionResults(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceAuctionResults over the per-user store plus Application; the flag
   * counterpart of the last-results string and the prompt-shown flag.
   */
  public static final class ProvideAuctionResultsPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideAuctionResultsPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceAuctionResults()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideAuctionResultsPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, under the same key as the other two auction-results adapters.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Since the binding isn't singleton, each injection reaches provideAuctionResultsPreference
      // with freshly resolved inputs.
      return module.provideAuctionResultsPreference(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceChatButtonShowcased, over the global store plus Application. Its
   * qualifier is in the features package, while the two chat bindings keyed under
   * com.valdavio.domain.preferences use the same store without Application.
   */
  public static final class ProvideChatButtonShowcasedProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideChatButtonShowcasedProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceChatButtonShowcased()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideChatButtonShowcased");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_GLOBAL, the same store key that ProvideChatReadProvidesAdapter and
      // ProvideChatFeedbackFormShownProvidesAdapter request.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      // Application is listed second here and passed second in get(), matching the module
      // signature.
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Forwards the global store and Application to provideChatButtonShowcased.
      return module.provideChatButtonShowcased(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceHpgNotificationSeen over the global store plus Application.
   */
  public static final class ProvideHpgNotificationSeenProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideHpgNotificationSeenProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceHpgNotificationSeen()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideHpgNotificationSeen");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global, not per-user, store; the module method receives whatever that key provides.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns the module's BooleanPreference unchanged; each call builds the inputs again.
      return module.provideHpgNotificationSeen(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for FeatureToggleForceUpgrade over the global store plus Application. Unlike
   * FeatureToggleAnonUser, FeatureToggleDiscovery and FeatureToggleOffMarketSnazzy, it returns a
   * BooleanPreference handle, so consumers can read the flag later instead of holding a value
   * fixed at injection.
   */
  public static final class ProvideForceUpgradeToggleProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideForceUpgradeToggleProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.FeatureToggleForceUpgrade()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideForceUpgradeToggle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store plus Application, the same pair the other FeatureToggle bindings in this
      // module request, except the snazzy one's sibling Boolean toggles, which use the same pair
      // too.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // The returned BooleanPreference is whatever provideForceUpgradeToggle builds; nothing here
      // reads its current value.
      return module.provideForceUpgradeToggle(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for FeatureToggleAnonUser, yielding a java.lang.Boolean. A Boolean is immutable, so
   * each consumer keeps the value it got at injection. Getting a fresh answer means injecting
   * again, or injecting a Provider<Boolean> and calling get(), which runs provideAnonUserToggle
   * anew.
   */
  public static final class ProvideAnonUserToggleProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideAnonUserToggleProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.FeatureToggleAnonUser()/java.lang.Boolean", false, "com.valdavio.domain.features.FeaturesModule", "provideAnonUserToggle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store plus Application, passed in that order to provideAnonUserToggle.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public Boolean get() {
      // If provideAnonUserToggle returns null, that null reaches consumers unchanged; nothing here
      // supplies a default.
      return module.provideAnonUserToggle(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for FeatureToggleDiscovery, a plain Boolean over the global store and Application. It
   * is a different key from PreferenceToggleWeldarixDiscoveryEnabled, which is a BooleanPreference
   * over the per-user store.
   */
  public static final class ProvideDiscoveryToggleProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideDiscoveryToggleProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.FeatureToggleDiscovery()/java.lang.Boolean", false, "com.valdavio.domain.features.FeaturesModule", "provideDiscoveryToggle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same global store and Application pair as the anon-user toggle.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public Boolean get() {
      // Each injection runs provideDiscoveryToggle again and hands out the Boolean it returns at
      // that moment.
      return module.provideDiscoveryToggle(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceHasNoShortlist over the per-user store plus Application. The adapter and
   * method use the plural Shortlists while the qualifier is singular; consumers need the singular
   * qualifier.
   */
  public static final class ProvideHasNoShortlistsProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideHasNoShortlistsProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceHasNoShortlist()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideHasNoShortlists");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, so this flag is built over the same store key as the other
      // shortlist-related user values such as PreferenceSharedShortlistInterest.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns the module's BooleanPreference; the adapter itself never reads the flag.
      return module.provideHasNoShortlists(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceWeldarixInlineOnboarding over the per-user store. Only SharedPreferences
   * is needed.
   */
  public static final class ProvideShowWeldarixInlineOnbardingProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShowWeldarixInlineOnbardingProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceWeldarixInlineOnboarding()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShowWeldarixInlineOnbarding");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER: unlike the form-email, feedback-shown and checked-in Weldarix flags,
      // this one uses the per-user store.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Single input, forwarded unchanged to provideShowWeldarixInlineOnbarding, a method name
      // that is called with that spelling.
      return module.provideShowWeldarixInlineOnbarding(sharedPreferences.get());
    }
  }

  /**
   * Binding for ConfigHasBluetoothPermission: a plain Boolean computed by hasBluetoothPermission
   * from PermissionsManager. The answer is captured when each consumer is injected, so an object
   * injected before the permission changes keeps the earlier value.
   */
  public static final class HasBluetoothPermissionProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final FeaturesModule module;
    /**
     * Handle to PermissionsManager, the only non-SharedPreferences, non-Application input in this
     * module.
     */
    private Binding<PermissionsManager> permissionsManager;

    public HasBluetoothPermissionProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.ConfigHasBluetoothPermission()/java.lang.Boolean", false, "com.valdavio.domain.features.FeaturesModule", "hasBluetoothPermission");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PermissionsManager is requested without a qualifier. This module doesn't provide it, which
      // is one reason the module is declared incomplete.
      permissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // If no module in the graph binds PermissionsManager, the graph check fails on this
      // dependency.
      getBindings.add(permissionsManager);
    }

    @Override public Boolean get() {
      // Each call resolves PermissionsManager and asks hasBluetoothPermission for a fresh Boolean.
      return module.hasBluetoothPermission(permissionsManager.get());
    }
  }

  /**
   * Binding for FeatureToggleOffMarketSnazzy, a plain Boolean over the global store plus
   * Application. The method name getOffMarketNewDetailsToggle differs from the qualifier name;
   * consumers see only the qualifier.
   */
  public static final class GetOffMarketNewDetailsToggleProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetOffMarketNewDetailsToggleProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.FeatureToggleOffMarketSnazzy()/java.lang.Boolean", false, "com.valdavio.domain.features.FeaturesModule", "getOffMarketNewDetailsToggle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, like the other Boolean-valued FeatureToggle bindings.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public Boolean get() {
      // The Boolean is computed per injection; a consumer that wants the current value later must
      // ask again through a Provider.
      return module.getOffMarketNewDetailsToggle(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceChatRead over the global store. Its qualifier is from
   * com.valdavio.domain.preferences even though the module is in features.
   */
  public static final class ProvideChatReadProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideChatReadProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.preferences.PreferenceChatRead()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideChatRead");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_GLOBAL, the same store key as the chat feedback-form flag and the chat-button
      // showcase flag.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Only the store is passed; provideChatRead takes no Application, unlike
      // provideChatButtonShowcased.
      return module.provideChatRead(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceChatFeedbackFormShown, also in com.valdavio.domain.preferences, over the
   * global store.
   */
  public static final class ProvideChatFeedbackFormShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideChatFeedbackFormShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.preferences.PreferenceChatFeedbackFormShown()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideChatFeedbackFormShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, under the same key as ProvideChatReadProvidesAdapter.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns provideChatFeedbackFormShown's result unchanged.
      return module.provideChatFeedbackFormShown(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceAddOffMarketMockNotification over the global store only.
   */
  public static final class ProvideAddOffMarketMockNotificationProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideAddOffMarketMockNotificationProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceAddOffMarketMockNotification()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideAddOffMarketMockNotification");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store; the module method takes no Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Each injection calls provideAddOffMarketMockNotification again with the resolved store.
      return module.provideAddOffMarketMockNotification(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceClaimedPropertyAddress over PREFERENCES_ACCOUNT, the third store this
   * module uses. Only this binding, the claimed-property id and the off-market terms version
   * request that store.
   */
  public static final class ProvideClaimedPropertyAddressProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideClaimedPropertyAddressProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceClaimedPropertyAddress()/com.valdavio.domain.data.api.StringPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideClaimedPropertyAddress");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Account store. Changing the Named value to the user or global store would hand the module
      // a different SharedPreferences, separating the address from the claimed id.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_ACCOUNT)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringPreference get() {
      // Returns the StringPreference built by provideClaimedPropertyAddress.
      return module.provideClaimedPropertyAddress(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceClaimedPropertyId, the only LongPreference in this module, over the
   * account store alongside the claimed address.
   */
  public static final class ProvideClaimedPropertyIdProvidesAdapter extends ProvidesBinding<LongPreference> implements Provider<LongPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideClaimedPropertyIdProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceClaimedPropertyId()/com.valdavio.domain.data.api.LongPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideClaimedPropertyId");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same PREFERENCES_ACCOUNT key as the address adapter, so id and address are built over the
      // same provided store.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_ACCOUNT)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public LongPreference get() {
      // Returns the module's LongPreference unchanged; no id is read or validated here.
      return module.provideClaimedPropertyId(sharedPreferences.get());
    }
  }

  /**
   * Binding for the plain Integer under DevicePreferenceYearClass. Its only input is another
   * binding from this module, the IntegerPreference under the same qualifier. Requesting the
   * Integer therefore pulls in ProvideYearClassPreferenceProvidesAdapter and, through it, the
   * global store.
   */
  public static final class ProvideYearClassProvidesAdapter extends ProvidesBinding<Integer> implements Provider<Integer> {
    private final FeaturesModule module;
    /**
     * Holds the IntegerPreference binding, not a SharedPreferences. The two year-class keys differ
     * only in the type after the slash.
     */
    private Binding<IntegerPreference> yearClassPreference;

    public ProvideYearClassProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/java.lang.Integer", false, "com.valdavio.domain.features.FeaturesModule", "provideYearClass");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // The requested key must equal the one ProvideYearClassPreferenceProvidesAdapter passes to
      // super:
      // "@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference".
      // If the two drift apart, linking fails with no provider for that key.
      yearClassPreference = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reporting the IntegerPreference binding lets the graph check follow the chain Integer to
      // IntegerPreference to the global SharedPreferences.
      getBindings.add(yearClassPreference);
    }

    @Override public Integer get() {
      // Each call first resolves the IntegerPreference, which runs provideYearClassPreference
      // again because neither binding is singleton, then asks provideYearClass to turn it into an
      // Integer.
      return module.provideYearClass(yearClassPreference.get());
    }
  }

  /**
   * Binding for the IntegerPreference under DevicePreferenceYearClass, over the global store. It
   * can be injected on its own and is also the input of the Integer year-class binding.
   */
  public static final class ProvideYearClassPreferenceProvidesAdapter extends ProvidesBinding<IntegerPreference> implements Provider<IntegerPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideYearClassPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.basefeature.preferences.DevicePreferenceYearClass()/com.valdavio.domain.data.api.IntegerPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideYearClassPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store; the Integer year-class value therefore also comes from this store, through
      // this binding.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public IntegerPreference get() {
      // Returns the IntegerPreference from provideYearClassPreference; it is the value the Integer
      // adapter unwraps.
      return module.provideYearClassPreference(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceLoginAccounts, a StringSetPreference over the per-user store. Of the
   * string-set bindings here, this and the locations set use the per-user store, while both fence
   * sets use the global one.
   */
  public static final class ProvideLoginAccountsProvidesAdapter extends ProvidesBinding<StringSetPreference> implements Provider<StringSetPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideLoginAccountsProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceLoginAccounts()/com.valdavio.domain.data.api.StringSetPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideLoginAccounts");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, under the same key as the locations set.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringSetPreference get() {
      // Returns the module's StringSetPreference; nothing here touches the set's contents.
      return module.provideLoginAccounts(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceShowOffMarketClaimCard over the per-user store. The claimed-property id
   * and address it presumably relates to use the account store, a different key.
   */
  public static final class ProvideShowOffMarketClaimCardProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShowOffMarketClaimCardProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceShowOffMarketClaimCard()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShowOffMarketClaimCard");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER, not PREFERENCES_ACCOUNT, so this flag and the claimed-property values
      // are built over different stores.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Forwards the store to provideShowOffMarketClaimCard and returns its result.
      return module.provideShowOffMarketClaimCard(sharedPreferences.get());
    }
  }

  /**
   * Binding for the IntegerPreference under PreferenceOffMarketFeedback, over the global store.
   * The same qualifier also keys a BooleanPreference in
   * ProvideShowOffMarketFeedbackProvidesAdapter, which requests the same store key.
   */
  public static final class ProvideOffMarketPropertyShownCountProvidesAdapter extends ProvidesBinding<IntegerPreference> implements Provider<IntegerPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideOffMarketPropertyShownCountProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOffMarketFeedback()/com.valdavio.domain.data.api.IntegerPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideOffMarketPropertyShownCount");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, the same as the boolean off-market feedback binding.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public IntegerPreference get() {
      // The method name provideOffMarketPropertyShownCount doesn't appear in the key; a consumer
      // reaches this value only by injecting IntegerPreference qualified with
      // PreferenceOffMarketFeedback.
      return module.provideOffMarketPropertyShownCount(sharedPreferences.get());
    }
  }

  /**
   * Binding for ConfigTwoPaneDevice: a plain Boolean computed from Application alone, with no
   * store. provideTwoPaneCompatible runs once per injection.
   */
  public static final class ProvideTwoPaneCompatibleProvidesAdapter extends ProvidesBinding<Boolean> implements Provider<Boolean> {
    private final FeaturesModule module;
    /**
     * Application is this adapter's only input; there is no SharedPreferences field.
     */
    private Binding<Application> context;

    public ProvideTwoPaneCompatibleProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.ConfigTwoPaneDevice()/java.lang.Boolean", false, "com.valdavio.domain.features.FeaturesModule", "provideTwoPaneCompatible");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // A single dependency, so the graph check for this key depends only on Application being
      // bound.
      getBindings.add(context);
    }

    @Override public Boolean get() {
      // Returns the Boolean from provideTwoPaneCompatible; a null would pass through unchanged.
      return module.provideTwoPaneCompatible(context.get());
    }
  }

  /**
   * Binding for the BooleanPreference under PreferenceOffMarketFeedback, over the global store.
   * Injecting IntegerPreference with the same qualifier gives the count binding instead, so the
   * type chosen decides which value a consumer gets.
   */
  public static final class ProvideShowOffMarketFeedbackProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShowOffMarketFeedbackProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOffMarketFeedback()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShowOffMarketFeedback");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, the same key as the integer off-market feedback binding.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns provideShowOffMarketFeedback's result unchanged.
      return module.provideShowOffMarketFeedback(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceFirstTimeSignIn over the per-user store.
   */
  public static final class ProvideFirstTimeSignInProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideFirstTimeSignInProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceFirstTimeSignIn()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideFirstTimeSignIn");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER; the module method receives only this store.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Each injection calls provideFirstTimeSignIn anew with the resolved store.
      return module.provideFirstTimeSignIn(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceOffMarketTermsAndConditionsVersion, a StringPreference over the account
   * store. The method name starts with Show, but the value type is a string, not a flag.
   */
  public static final class ProvideShowOffMarketTermsAndConditionsProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShowOffMarketTermsAndConditionsProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOffMarketTermsAndConditionsVersion()/com.valdavio.domain.data.api.StringPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShowOffMarketTermsAndConditions");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Account store, the same key as the claimed-property bindings.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_ACCOUNT)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringPreference get() {
      // Returns the StringPreference built by provideShowOffMarketTermsAndConditions.
      return module.provideShowOffMarketTermsAndConditions(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceInitialEnquiryShown over the per-user store.
   */
  public static final class ProvideInitialEnquiryShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideInitialEnquiryShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceInitialEnquiryShown()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideInitialEnquiryShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store only; no Application is needed by provideInitialEnquiryShown.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns the module's BooleanPreference unchanged.
      return module.provideInitialEnquiryShown(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceVendorShortlistShowcase over the per-user store. The adapter and method
   * say ShareShortlist, but consumers must use the qualifier PreferenceVendorShortlistShowcase.
   */
  public static final class ProvideShareShortlistShowcaseShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShareShortlistShowcaseShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceVendorShortlistShowcase()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShareShortlistShowcaseShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, the same key as the rolling-share showcase flag.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Forwards the store to provideShareShortlistShowcaseShown.
      return module.provideShareShortlistShowcaseShown(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceRollingShareShowcase over the per-user store.
   */
  public static final class ProvideRollingShareShowcaseShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideRollingShareShowcaseShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceRollingShareShowcase()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideRollingShareShowcaseShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER, matching the other showcase flags in this group.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns provideRollingShareShowcaseShown's result as is.
      return module.provideRollingShareShowcaseShown(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceWeldarixIntroVersion: an IntegerPreference over the per-user store.
   */
  public static final class ProvideShowWeldarixIntroVersionProvidesAdapter extends ProvidesBinding<IntegerPreference> implements Provider<IntegerPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShowWeldarixIntroVersionProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceWeldarixIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShowWeldarixIntroVersion");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, the same as the off-market and general intro-version bindings.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public IntegerPreference get() {
      // Returns the IntegerPreference from provideShowWeldarixIntroVersion.
      return module.provideShowWeldarixIntroVersion(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceOffMarketIntroVersion, an IntegerPreference over the per-user store.
   */
  public static final class ProvideShowOffMarketIntroVersionProvidesAdapter extends ProvidesBinding<IntegerPreference> implements Provider<IntegerPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShowOffMarketIntroVersionProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOffMarketIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShowOffMarketIntroVersion");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same store key as the other intro-version bindings; only the qualifier separates their
      // values.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public IntegerPreference get() {
      // Returns provideShowOffMarketIntroVersion's IntegerPreference unchanged.
      return module.provideShowOffMarketIntroVersion(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceIntroVersion. Its qualifier differs from the Weldarix and off-market
   * intro versions, so all three coexist.
   */
  public static final class ProvideShowIntroVersionProvidesAdapter extends ProvidesBinding<IntegerPreference> implements Provider<IntegerPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShowIntroVersionProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShowIntroVersion");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, like the Weldarix and off-market intro versions.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public IntegerPreference get() {
      // Forwards to provideShowIntroVersion; the adapter doesn't compare versions itself.
      return module.provideShowIntroVersion(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceWeldarixDismissedCount: an IntegerPreference over the per-user store.
   */
  public static final class ProvideWeldarixDismissedProvidesAdapter extends ProvidesBinding<IntegerPreference> implements Provider<IntegerPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideWeldarixDismissedProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceWeldarixDismissedCount()/com.valdavio.domain.data.api.IntegerPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideWeldarixDismissed");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, unlike the Weldarix feedback and checked-in flags, which use the global
      // one.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public IntegerPreference get() {
      // Returns the IntegerPreference from provideWeldarixDismissed; no count is read or changed
      // here.
      return module.provideWeldarixDismissed(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceRateApp, an IntegerPreference over the per-user store.
   */
  public static final class ProvideRateAppPreferenceProvidesAdapter extends ProvidesBinding<IntegerPreference> implements Provider<IntegerPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideRateAppPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceRateApp()/com.valdavio.domain.data.api.IntegerPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideRateAppPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER; the module method takes no Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public IntegerPreference get() {
      // Returns provideRateAppPreference's result unchanged.
      return module.provideRateAppPreference(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceWeldarixFeedbackShown. Unlike most Weldarix bindings here, it reads the
   * global store.
   */
  public static final class ProvideHasWeldarixFeedbackBeenShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideHasWeldarixFeedbackBeenShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceWeldarixFeedbackShown()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideHasWeldarixFeedbackBeenShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_GLOBAL, the same key as the Weldarix checked-in flag below.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Forwards the global store to provideHasWeldarixFeedbackBeenShown.
      return module.provideHasWeldarixFeedbackBeenShown(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceWeldarixCheckedInBefore over the global store.
   */
  public static final class ProvideHasWeldarixBeenCheckedInBeforeProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideHasWeldarixBeenCheckedInBeforeProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceWeldarixCheckedInBefore()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideHasWeldarixBeenCheckedInBefore");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, shared by key with the Weldarix feedback-shown flag.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns the BooleanPreference from provideHasWeldarixBeenCheckedInBefore.
      return module.provideHasWeldarixBeenCheckedInBefore(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceOffMarketSeen over the global store. The method name
   * provideHasOffMarketBeenShown differs from the qualifier, which is what consumers use.
   */
  public static final class ProvideHasOffMarketBeenShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideHasOffMarketBeenShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOffMarketSeen()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideHasOffMarketBeenShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store; the off-market showcase flag below requests the same key.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Each injection reruns provideHasOffMarketBeenShown with the resolved store.
      return module.provideHasOffMarketBeenShown(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceOffMarketShowcase over the global store. Its key differs from
   * PreferenceOffMarketSeen, so the two flags are separate bindings even though both use the
   * global store.
   */
  public static final class ProvideHasOffMarketShowcaseBeenShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideHasOffMarketShowcaseBeenShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOffMarketShowcase()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideHasOffMarketShowcaseBeenShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same global store key as the off-market seen flag.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns provideHasOffMarketShowcaseBeenShown's result unchanged.
      return module.provideHasOffMarketShowcaseBeenShown(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceModeToggleShowcase over the per-user store. The method name uses
   * DoNotShowcase while the qualifier has no such wording; what true means is set by
   * provideDoNotShowcaseModeToggle, not here.
   */
  public static final class ProvideDoNotShowcaseModeToggleProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideDoNotShowcaseModeToggleProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceModeToggleShowcase()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideDoNotShowcaseModeToggle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, the same key as the search showcase and drawer-shown flags.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Forwards the store to provideDoNotShowcaseModeToggle.
      return module.provideDoNotShowcaseModeToggle(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceDrawerShown over the per-user store; the method name
   * provideHasSearchDrawerBeenShown is longer than the qualifier.
   */
  public static final class ProvideHasSearchDrawerBeenShownProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideHasSearchDrawerBeenShownProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceDrawerShown()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideHasSearchDrawerBeenShown");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER, like the other search and showcase flags.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns the BooleanPreference from provideHasSearchDrawerBeenShown.
      return module.provideHasSearchDrawerBeenShown(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceSearchShowcase over the per-user store. As with the mode-toggle
   * showcase, the method is named DoNotShowcase while the qualifier isn't.
   */
  public static final class ProvideDoNotShowcaseSearchActionProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideDoNotShowcaseSearchActionProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceSearchShowcase()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideDoNotShowcaseSearchAction");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store only.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns provideDoNotShowcaseSearchAction's result unchanged.
      return module.provideDoNotShowcaseSearchAction(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceOnboardGalleryPhoto over the per-user store.
   */
  public static final class ProvideShouldOnboardGalleryPhotoProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShouldOnboardGalleryPhotoProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOnboardGalleryPhoto()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShouldOnboardGalleryPhoto");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER, the same key as the gallery-map onboarding flag.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Forwards the store to provideShouldOnboardGalleryPhoto.
      return module.provideShouldOnboardGalleryPhoto(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceOnboardGalleryMap, the map counterpart of the gallery-photo flag, also
   * over the per-user store.
   */
  public static final class ProvideShouldOnboardGalleryMapProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShouldOnboardGalleryMapProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOnboardGalleryMap()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShouldOnboardGalleryMap");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, shared by key with the gallery-photo flag.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns provideShouldOnboardGalleryMap's BooleanPreference.
      return module.provideShouldOnboardGalleryMap(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceToggleDirectionsCard over the per-user store plus Application. The card
   * toggles that follow (market insights, schools, post-enquiry, places) and the
   * vendor-advertising flag take the same two inputs.
   */
  public static final class GetShowDirectionsCardProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetShowDirectionsCardProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleDirectionsCard()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getShowDirectionsCard");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, then Application; get() passes them in that order.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns getShowDirectionsCard's BooleanPreference unchanged.
      return module.getShowDirectionsCard(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleMarketInsightsCard over the per-user store plus Application.
   */
  public static final class GetShowMarketInsightsCardProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetShowMarketInsightsCardProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleMarketInsightsCard()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getShowMarketInsightsCard");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Same two inputs as the directions-card toggle.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Forwards both inputs to getShowMarketInsightsCard.
      return module.getShowMarketInsightsCard(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleSchoolsCard over the per-user store plus Application.
   */
  public static final class GetShowSchoolsCardProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetShowSchoolsCardProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleSchoolsCard()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getShowSchoolsCard");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      // Both the store and Application are reported, so either one missing fails the graph check
      // for this key.
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns getShowSchoolsCard's result as is.
      return module.getShowSchoolsCard(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceTogglePostEnquiryCard over the per-user store plus Application. It is a
   * separate key from PreferenceInitialEnquiryShown.
   */
  public static final class GetShowPostEnquiryCardProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetShowPostEnquiryCardProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceTogglePostEnquiryCard()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getShowPostEnquiryCard");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store plus Application, like the other card toggles.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Each injection reruns getShowPostEnquiryCard with freshly resolved inputs.
      return module.getShowPostEnquiryCard(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceShowVendorAdvertising. Its method is named isShowVendorAdvertising, and
   * like the card toggles it takes the per-user store and Application.
   */
  public static final class IsShowVendorAdvertisingProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public IsShowVendorAdvertisingProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceShowVendorAdvertising()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "isShowVendorAdvertising");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, then Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns the BooleanPreference built by isShowVendorAdvertising.
      return module.isShowVendorAdvertising(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceTogglePlacesCard over the per-user store plus Application. It is a
   * separate key from the lite.preferences places-type strings further down, though those use the
   * same store key.
   */
  public static final class GetShowPlacesCardProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetShowPlacesCardProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceTogglePlacesCard()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getShowPlacesCard");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER and Application, matching the other card toggles.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns getShowPlacesCard's result unchanged.
      return module.getShowPlacesCard(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleDeleteFcmInstance over the global store plus Application.
   */
  public static final class GetDeleteFcmInstancePreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetDeleteFcmInstancePreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleDeleteFcmInstance()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getDeleteFcmInstancePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, like the send-domain toggle and the notification key, not the per-user store
      // used by the GCM and GCM-feed toggles.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Forwards both inputs to getDeleteFcmInstancePreference.
      return module.getDeleteFcmInstancePreference(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleSendGcmDomain over the global store plus Application.
   * PreferenceToggleGCM and PreferenceToggleGCMFeed use the per-user store, while this flag and
   * the notification key use the global one.
   */
  public static final class GetSendGcmDomainPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetSendGcmDomainPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleSendGcmDomain()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getSendGcmDomainPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, then Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns getSendGcmDomainPreference's result unchanged.
      return module.getSendGcmDomainPreference(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceAutoCalendar over the per-user store plus Application. It is a separate
   * key from the Weldarix calendar-create toggle, which uses the same store key.
   */
  public static final class ProvideAutoCalendarProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideAutoCalendarProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceAutoCalendar()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideAutoCalendar");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store and Application, passed in that order to provideAutoCalendar.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Each injection builds the inputs again and calls provideAutoCalendar.
      return module.provideAutoCalendar(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceFacebookPlacesTypes, a com.valdavio.domain.lite.preferences qualifier,
   * as a StringPreference over the per-user store. The method providesFacebookPlacesType is called
   * with that exact spelling.
   */
  public static final class ProvidesFacebookPlacesTypeProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvidesFacebookPlacesTypeProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.lite.preferences.PreferenceFacebookPlacesTypes()/com.valdavio.domain.data.api.StringPreference", false, "com.valdavio.domain.features.FeaturesModule", "providesFacebookPlacesType");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, the same key as PreferencePlacesTypes.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringPreference get() {
      // Returns the StringPreference from providesFacebookPlacesType.
      return module.providesFacebookPlacesType(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferencePlacesTypes, also a lite.preferences qualifier, as a StringPreference
   * over the per-user store.
   */
  public static final class ProvidePlacesTypesProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvidePlacesTypesProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.lite.preferences.PreferencePlacesTypes()/com.valdavio.domain.data.api.StringPreference", false, "com.valdavio.domain.features.FeaturesModule", "providePlacesTypes");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER only; no Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringPreference get() {
      // Returns providePlacesTypes's result unchanged.
      return module.providePlacesTypes(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceOneClickPrompt over the per-user store; a separate key from the
   * one-click send flag.
   */
  public static final class ProvideOneClickSendPromptProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideOneClickSendPromptProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOneClickPrompt()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideOneClickSendPrompt");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, shared by key with the one-click send flag.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Forwards the store to provideOneClickSendPrompt.
      return module.provideOneClickSendPrompt(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceSharedShortlistInterest over the per-user store; the method name is
   * provideSharedShortlistPreference.
   */
  public static final class ProvideSharedShortlistPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideSharedShortlistPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceSharedShortlistInterest()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideSharedShortlistPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER, like the other shortlist-related user flags.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns provideSharedShortlistPreference's BooleanPreference.
      return module.provideSharedShortlistPreference(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceOneClickSend over the per-user store; the prompt flag is a separate key.
   */
  public static final class ProvideOneClickSendEnabledProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideOneClickSendEnabledProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceOneClickSend()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideOneClickSendEnabled");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store only.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns provideOneClickSendEnabled's result unchanged.
      return module.provideOneClickSendEnabled(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceInstallTrackingFired over the per-user store plus Application; the
   * method is getIsInstallFired.
   */
  public static final class GetIsInstallFiredProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetIsInstallFiredProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceInstallTrackingFired()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getIsInstallFired");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, then Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Each injection reruns getIsInstallFired with fresh inputs.
      return module.getIsInstallFired(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceUserIntentKey: an EnumPreference<UserIntentChoice> over the per-user
   * store plus Application. The enum type appears both in this class's type parameters and in the
   * key string, so both must change together if the enum changes.
   */
  public static final class GetUserIntentPreferenceProvidesAdapter extends ProvidesBinding<EnumPreference<UserIntentChoice>> implements Provider<EnumPreference<UserIntentChoice>> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetUserIntentPreferenceProvidesAdapter(FeaturesModule module) {
      // The key's type part repeats the type argument in fully qualified form. The linker compares
      // it as text, so a consumer's request must produce exactly this string.
      super("@com.valdavio.domain.features.PreferenceUserIntentKey()/com.valdavio.domain.data.api.EnumPreference<com.valdavio.domain.onboarding.UserIntentChoice>", false, "com.valdavio.domain.features.FeaturesModule", "getUserIntentPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, then Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public EnumPreference<UserIntentChoice> get() {
      // Returns the EnumPreference built by getUserIntentPreference; no enum value is read here.
      return module.getUserIntentPreference(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceGcmNotificationKey, a StringPreference over the global store plus
   * Application.
   */
  public static final class GetNotificationKeyPreferenceProvidesAdapter extends ProvidesBinding<StringPreference> implements Provider<StringPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetNotificationKeyPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceGcmNotificationKey()/com.valdavio.domain.data.api.StringPreference", false, "com.valdavio.domain.features.FeaturesModule", "getNotificationKeyPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, the same key as the send-domain and delete-instance toggles.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public StringPreference get() {
      // Returns getNotificationKeyPreference's StringPreference unchanged.
      return module.getNotificationKeyPreference(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleGCMFeed over the per-user store plus Application.
   */
  public static final class GetGcmFeedPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetGcmFeedPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleGCMFeed()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getGcmFeedPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, like PreferenceToggleGCM, not the global store used by the notification
      // key.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Forwards both inputs to getGcmFeedPreference.
      return module.getGcmFeedPreference(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleGCM over the per-user store plus Application.
   */
  public static final class GetGcmPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetGcmPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleGCM()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getGcmPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, then Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns getGcmPreference's result unchanged.
      return module.getGcmPreference(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleGeofence over the per-user store plus Application. The two fence
   * string sets use the global store instead.
   */
  public static final class GetGeofencePreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetGeofencePreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleGeofence()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getGeofencePreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER, unlike the fence sets' PREFERENCES_GLOBAL.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns getGeofencePreference's BooleanPreference.
      return module.getGeofencePreference(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for FeatureToggleChaos: a BooleanPreference over the global store plus Application,
   * like FeatureToggleForceUpgrade.
   */
  public static final class GetChaosEnabledProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public GetChaosEnabledProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.FeatureToggleChaos()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getChaosEnabled");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, then Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns getChaosEnabled's result unchanged.
      return module.getChaosEnabled(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleShowMapTransitRoutes over the global store only. Like
   * PreferenceToggleNewShortlist, and unlike most other PreferenceToggle bindings here, it takes
   * no Application.
   */
  public static final class GetShowTransitOnMapToggleProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public GetShowTransitOnMapToggleProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleShowMapTransitRoutes()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getShowTransitOnMapToggle");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store; the module method receives nothing else.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Forwards the store to getShowTransitOnMapToggle.
      return module.getShowTransitOnMapToggle(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceToggleWeldarixEnabled over the per-user store plus Application.
   */
  public static final class ProvideWeldarixEnabledProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideWeldarixEnabledProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleWeldarixEnabled()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideWeldarixEnabled");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, the same key as the calendar-create and discovery Weldarix toggles.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Store first, then Application, matching provideWeldarixEnabled.
      return module.provideWeldarixEnabled(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleWeldarixCalendarCreateEnabled over the per-user store plus
   * Application.
   */
  public static final class ProvideWeldarixCalendarCreateProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideWeldarixCalendarCreateProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleWeldarixCalendarCreateEnabled()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideWeldarixCalendarCreate");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store, then Application.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Returns provideWeldarixCalendarCreate's result unchanged.
      return module.provideWeldarixCalendarCreate(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleWeldarixDiscoveryEnabled over the per-user store plus Application.
   */
  public static final class ProvideWeldarixDiscoveryEnabledProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;
    private Binding<Application> context;

    public ProvideWeldarixDiscoveryEnabledProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleWeldarixDiscoveryEnabled()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideWeldarixDiscoveryEnabled");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Per-user store plus Application, like the other two Weldarix toggles.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
      context = (Binding<Application>) linker.requestBinding("android.app.Application", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
      getBindings.add(context);
    }

    @Override public BooleanPreference get() {
      // Each injection reruns provideWeldarixDiscoveryEnabled with fresh inputs.
      return module.provideWeldarixDiscoveryEnabled(sharedPreferences.get(), context.get());
    }
  }

  /**
   * Binding for PreferenceToggleNewShortlist over the global store only. The method is named
   * getNewShorlistPreference and is called with that spelling.
   */
  public static final class GetNewShorlistPreferenceProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public GetNewShorlistPreferenceProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceToggleNewShortlist()/com.valdavio.domain.data.api.BooleanPreference", false, "com.valdavio.domain.features.FeaturesModule", "getNewShorlistPreference");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, unlike the per-user store behind PreferenceHasNoShortlist.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public BooleanPreference get() {
      // Returns getNewShorlistPreference's BooleanPreference.
      return module.getNewShorlistPreference(sharedPreferences.get());
    }
  }

  /**
   * Binding for the locations string set keyed by the lite.preferences qualifier, over the
   * per-user store.
   */
  public static final class ProvideLocationSetProvidesAdapter extends ProvidesBinding<StringSetPreference> implements Provider<StringSetPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideLocationSetProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.lite.preferences.PreferenceStringSetLocations()/com.valdavio.domain.data.api.StringSetPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideLocationSet");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // PREFERENCES_USER, the same key as PreferenceLoginAccounts, not the global store used by
      // the fence sets.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_USER)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringSetPreference get() {
      // Returns provideLocationSet's StringSetPreference unchanged.
      return module.provideLocationSet(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceStringSetShownFences over the global store; a separate key from
   * PreferenceStringSetFences.
   */
  public static final class ProvideShownFencesSetProvidesAdapter extends ProvidesBinding<StringSetPreference> implements Provider<StringSetPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideShownFencesSetProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceStringSetShownFences()/com.valdavio.domain.data.api.StringSetPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideShownFencesSet");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, shared by key with the fences set.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringSetPreference get() {
      // Forwards the store to provideShownFencesSet.
      return module.provideShownFencesSet(sharedPreferences.get());
    }
  }

  /**
   * Binding for PreferenceStringSetFences over the global store; the first key contributed in
   * getBindings.
   */
  public static final class ProvideFencesSetProvidesAdapter extends ProvidesBinding<StringSetPreference> implements Provider<StringSetPreference> {
    private final FeaturesModule module;
    private Binding<SharedPreferences> sharedPreferences;

    public ProvideFencesSetProvidesAdapter(FeaturesModule module) {
      super("@com.valdavio.domain.features.PreferenceStringSetFences()/com.valdavio.domain.data.api.StringSetPreference", false, "com.valdavio.domain.features.FeaturesModule", "provideFencesSet");
      this.module = module;
      setLibrary(true);
    }

    @Override public void attach(Linker linker) {
      // Global store, the same key as the shown-fences set.
      sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", FeaturesModule.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sharedPreferences);
    }

    @Override public StringSetPreference get() {
      // Returns provideFencesSet's StringSetPreference; the set's contents are never read here.
      return module.provideFencesSet(sharedPreferences.get());
    }
  }
}
