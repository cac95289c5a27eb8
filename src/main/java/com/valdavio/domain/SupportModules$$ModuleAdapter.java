/*
 * Tells the Dagger 1 linker what SupportModules provides. getBindings registers five bindings,
 * each keyed by its type's name, with a @Named qualifier added for the preferences. Each binding
 * works in three steps: attach asks the linker for the one dependency its module method takes,
 * getDependencies reports that dependency, and get calls the module method with the dependency's
 * value. attach must therefore run before get. The module instance is whichever one is passed to
 * getBindings, such as the one newModule makes.
 */
package com.valdavio.domain;

import android.content.SharedPreferences;

import au.com.obtedex.analytics.core.TrackingManager;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.inspectionplanner.AccountInterface;
import com.valdavio.domain.managers.FeedPreferenceManager;
import com.valdavio.domain.managers.SharedPreferenceAccountStorage;
import com.valdavio.domain.tracking.groupstatv2.MobileInfo;
import com.valdavio.domain.tracking.groupstatv2.MobileInfoFactory;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

/**
 * A manifest of {@code @Provides} methods for {@link SupportModules}.
 */
public final class SupportModules$$ModuleAdapter extends ModuleAdapter<SupportModules> {
  /**
   * All three are empty: the module names no injection entry points, no classes with static
   * injections and no included modules.
   */
  private static final String[] INJECTS = { };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public SupportModules$$ModuleAdapter() {
    // The flags match @Module(library = true, complete = false). The module may rely on bindings
    // it does not provide itself, such as the preferences and MobileInfoFactory, and it overrides
    // no other bindings.
    super(com.valdavio.domain.SupportModules.class, INJECTS, STATIC_INJECTIONS, false /*overrides*/, INCLUDES, false /*complete*/, true /*library*/);
  }

  @Override public SupportModules newModule() {
    // Returns a fresh module on each call. SupportModules has no fields, so every instance gives
    // the same bindings.
    return new SupportModules();
  }

  @Override public void getBindings(BindingsGroup map, SupportModules module) {
    map.contributeProvidesBinding("com.valdavio.domain.data.api.BooleanPreference", new ProvideUserInEUstatusProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.inspectionplanner.AccountInterface", new ProvideAccountInterfaceProvidesAdapter(module));
    map.contributeProvidesBinding("au.com.obtedex.analytics.core.TrackingManager", new ProvideTrackingManagerProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.tracking.groupstatv2.MobileInfo", new ProvideMobileInfoProvidesAdapter(module));
    map.contributeProvidesBinding("com.valdavio.domain.managers.FeedPreferenceManager", new ProvideFeedPreferenceManagerProvidesAdapter(module));
  }

  public static final class ProvideUserInEUstatusProvidesAdapter extends ProvidesBinding<BooleanPreference> implements Provider<BooleanPreference> {
    private final SupportModules module;
    private Binding<SharedPreferences> globalPreferences;

    public ProvideUserInEUstatusProvidesAdapter(SupportModules module) {
      // The true argument marks this binding as singleton, matching @Singleton on
      // provideUserInEUstatus. The last two arguments name the module and its providing method.
      super("com.valdavio.domain.data.api.BooleanPreference", true, "com.valdavio.domain.SupportModules", "provideUserInEUstatus");
      this.module = module;
      // Marks the binding as coming from a library module, as the module's library = true does.
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // The key carries the @Named qualifier of the module method's parameter, so only preferences
      // bound under PREFERENCES_GLOBAL satisfy it. Until attach runs, this field is null and get
      // would throw.
      globalPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", SupportModules.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      // Reports the preferences as what get needs, so the graph knows this binding depends on
      // them.
      getBindings.add(globalPreferences);
    }

    @Override public BooleanPreference get() {
      // The module wraps the preferences in a BooleanPreference under the key
      // PREFERENCE_USER_IN_EU, with false as the default.
      return module.provideUserInEUstatus(globalPreferences.get());
    }
  }

  public static final class ProvideAccountInterfaceProvidesAdapter extends ProvidesBinding<AccountInterface> implements Provider<AccountInterface> {
    private final SupportModules module;
    private Binding<SharedPreferenceAccountStorage> accountStorage;

    public ProvideAccountInterfaceProvidesAdapter(SupportModules module) {
      // true again, matching @Singleton on provideAccountInterface.
      super("com.valdavio.domain.inspectionplanner.AccountInterface", true, "com.valdavio.domain.SupportModules", "provideAccountInterface");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      accountStorage = (Binding<SharedPreferenceAccountStorage>) linker.requestBinding("com.valdavio.domain.managers.SharedPreferenceAccountStorage", SupportModules.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(accountStorage);
    }

    @Override public AccountInterface get() {
      return module.provideAccountInterface(accountStorage.get());
    }
  }

  public static final class ProvideTrackingManagerProvidesAdapter extends ProvidesBinding<TrackingManager> implements Provider<TrackingManager> {
    private final SupportModules module;
    private Binding<com.valdavio.domain.tracking.TrackingManager> trackingManager;

    public ProvideTrackingManagerProvidesAdapter(SupportModules module) {
      // false, because provideTrackingManager has no @Singleton, so each get goes back to the
      // module. MobileInfo and FeedPreferenceManager below are bound the same way.
      super("au.com.obtedex.analytics.core.TrackingManager", false, "com.valdavio.domain.SupportModules", "provideTrackingManager");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // Links the analytics library's TrackingManager key to the app's own TrackingManager
      // binding, which the module returns unchanged.
      trackingManager = (Binding<com.valdavio.domain.tracking.TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", SupportModules.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(trackingManager);
    }

    @Override public TrackingManager get() {
      return module.provideTrackingManager(trackingManager.get());
    }
  }

  public static final class ProvideMobileInfoProvidesAdapter extends ProvidesBinding<MobileInfo> implements Provider<MobileInfo> {
    private final SupportModules module;
    private Binding<MobileInfoFactory> factory;

    public ProvideMobileInfoProvidesAdapter(SupportModules module) {
      super("com.valdavio.domain.tracking.groupstatv2.MobileInfo", false, "com.valdavio.domain.SupportModules", "provideMobileInfo");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      factory = (Binding<MobileInfoFactory>) linker.requestBinding("com.valdavio.domain.tracking.groupstatv2.MobileInfoFactory", SupportModules.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(factory);
    }

    @Override public MobileInfo get() {
      // Calls factory.create() through the module on every get, since this binding is not
      // singleton.
      return module.provideMobileInfo(factory.get());
    }
  }

  public static final class ProvideFeedPreferenceManagerProvidesAdapter extends ProvidesBinding<FeedPreferenceManager> implements Provider<FeedPreferenceManager> {
    private final SupportModules module;
    private Binding<SharedPreferences> feedPreferences;

    public ProvideFeedPreferenceManagerProvidesAdapter(SupportModules module) {
      super("com.valdavio.domain.managers.FeedPreferenceManager", false, "com.valdavio.domain.SupportModules", "provideFeedPreferenceManager");
      this.module = module;
      setLibrary(true);
    }

    @Override @SuppressWarnings("unchecked") public void attach(Linker linker) {
      // Same scheme with the PREFERENCES_FEED qualifier, so the feed's preferences, not the global
      // ones, back the FeedPreferenceManager.
      feedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_FEED)/android.content.SharedPreferences", SupportModules.class, getClass().getClassLoader());
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(feedPreferences);
    }

    @Override public FeedPreferenceManager get() {
      return module.provideFeedPreferenceManager(feedPreferences.get());
    }
  }
}
