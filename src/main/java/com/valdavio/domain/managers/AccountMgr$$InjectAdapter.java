/*
 * Builds AccountMgr for Dagger 1's runtime graph. The linker first calls attach, which looks up
 * one binding per constructor dependency by its key string. getDependencies then reports those
 * bindings so the graph can be checked and linked, and get pulls a value from each one to call the
 * constructor. attach must run before get, because every binding field stays null until then.
 */
package com.valdavio.domain.managers;

import android.app.Application;
import android.content.SharedPreferences;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.StringPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.rest.AdapterApiService;
import com.valdavio.domain.ui.InboxHelper;
import com.squareup.otto.Bus;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} for {@link AccountMgr} that constructs it from its injected dependencies.
 */
public final class AccountMgr$$InjectAdapter extends Binding<AccountMgr> implements Provider<AccountMgr> {
  /**
   * Each field holds the binding for one AccountMgr constructor parameter. attach fills them all,
   * and get reads them all.
   */
  private Binding<Application> application;
  private Binding<Bus> bus;
  private Binding<InboxHelper> inboxHelper;
  private Binding<SharedPreferences> accountSharedPreferences;
  private Binding<StringPreference> notificationKeyPref;
  private Binding<AdapterApiService> adapterApiService;
  private Binding<SharedPreferenceAccountStorage> sharedPreferenceAccountStorage;
  private Binding<DomainTrackingManager> trackingManager;
  private Binding<String> googleApiServerClientId;
  private Binding<SharedPreferences> sharedPreferences;
  private Binding<ShortcutManager> shortcutManager;
  private Binding<AbTestManager> abTestManager;

  public AccountMgr$$InjectAdapter() {
    // The provide key is the class name, and the members key is the same name prefixed with
    // "members/". The true flag marks the binding as a singleton, matching @Singleton on
    // AccountMgr, so the graph keeps one instance.
    super("com.valdavio.domain.managers.AccountMgr", "members/com.valdavio.domain.managers.AccountMgr", true, AccountMgr.class);
  }

  /**
   * Used internally link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override public void attach(Linker linker) {
    // Every request passes AccountMgr.class as the object that requires the binding, which is used
    // when reporting unresolved keys. It also passes this adapter's class loader for loading the
    // target type.
    application = (Binding<Application>) linker.requestBinding("android.app.Application", AccountMgr.class, getClass().getClassLoader());
    bus = (Binding<Bus>) linker.requestBinding("com.squareup.otto.Bus", AccountMgr.class, getClass().getClassLoader());
    inboxHelper = (Binding<InboxHelper>) linker.requestBinding("com.valdavio.domain.ui.InboxHelper", AccountMgr.class, getClass().getClassLoader());
    // A qualified key has the form "@annotation(values)/type". It must match the qualifier on the
    // matching provider exactly, or the lookup fails at link time.
    accountSharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_ACCOUNT)/android.content.SharedPreferences", AccountMgr.class, getClass().getClassLoader());
    notificationKeyPref = (Binding<StringPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceGcmNotificationKey()/com.valdavio.domain.data.api.StringPreference", AccountMgr.class, getClass().getClassLoader());
    adapterApiService = (Binding<AdapterApiService>) linker.requestBinding("com.valdavio.domain.rest.AdapterApiService", AccountMgr.class, getClass().getClassLoader());
    sharedPreferenceAccountStorage = (Binding<SharedPreferenceAccountStorage>) linker.requestBinding("com.valdavio.domain.managers.SharedPreferenceAccountStorage", AccountMgr.class, getClass().getClassLoader());
    trackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", AccountMgr.class, getClass().getClassLoader());
    googleApiServerClientId = (Binding<String>) linker.requestBinding("@com.valdavio.domain.data.GoogleApiServerClientId()/java.lang.String", AccountMgr.class, getClass().getClassLoader());
    sharedPreferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=DomainMain)/android.content.SharedPreferences", AccountMgr.class, getClass().getClassLoader());
    shortcutManager = (Binding<ShortcutManager>) linker.requestBinding("com.valdavio.domain.managers.ShortcutManager", AccountMgr.class, getClass().getClassLoader());
    abTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", AccountMgr.class, getClass().getClassLoader());
  }

  /**
   * Visits all the Binding dependencies of this type.
   *
   * @param getBindings the visitor to which to report bindings for {@code @Inject}-annotation constructors.
   * @param injectMembersBindings the visitor to which to report bindings for {@code @Inject}-annotated fields.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All twelve bindings go into getBindings because AccountMgr receives every dependency through
    // its constructor. injectMembersBindings is left empty since no fields are injected.
    getBindings.add(application);
    getBindings.add(bus);
    getBindings.add(inboxHelper);
    getBindings.add(accountSharedPreferences);
    getBindings.add(notificationKeyPref);
    getBindings.add(adapterApiService);
    getBindings.add(sharedPreferenceAccountStorage);
    getBindings.add(trackingManager);
    getBindings.add(googleApiServerClientId);
    getBindings.add(sharedPreferences);
    getBindings.add(shortcutManager);
    getBindings.add(abTestManager);
  }

  /**
   * Returns a fully-injected instance of this binding's type.
   */
  @Override public AccountMgr get() {
    // The argument order must follow the constructor's parameter order. The two SharedPreferences
    // arguments share a type, so swapping them would still compile but would hand AccountMgr the
    // wrong preference file.
    AccountMgr result = new AccountMgr(application.get(), bus.get(), inboxHelper.get(), accountSharedPreferences.get(), notificationKeyPref.get(), adapterApiService.get(), sharedPreferenceAccountStorage.get(), trackingManager.get(), googleApiServerClientId.get(), sharedPreferences.get(), shortcutManager.get(), abTestManager.get());
    return result;
  }

}
