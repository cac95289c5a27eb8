/*
 * Supplies the dependency injector with a binding that builds WeldarixReceiver instances and fills
 * their four injected fields. attach looks up one binding per field and must run before get or
 * injectMembers. getDependencies reports all four as members-injection dependencies. Unlike the
 * ListenerService adapter, this one requests no supertype binding, so injectMembers fills only
 * these four fields.
 */
package com.valdavio.domain.service;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.DiscoveryManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<WeldarixReceiver>} implementation which injects members into instances
 * of {@code WeldarixReceiver}.
 */
public final class WeldarixReceiver$$InjectAdapter extends Binding<WeldarixReceiver> implements MembersInjector<WeldarixReceiver>, Provider<WeldarixReceiver> {
  /**
   * One binding per injected field of WeldarixReceiver. Each one is assigned to the same-named
   * field in injectMembers.
   */
  private Binding<BooleanPreference> mWeldarixEnabledPreference;
  private Binding<BooleanPreference> mWeldarixDiscoveryEnabledPreference;
  private Binding<DomainTrackingManager> mTrackingManager;
  private Binding<DiscoveryManager> mDiscoveryManager;

  /** Constructs a new binding for {@code WeldarixReceiver}. */
  public WeldarixReceiver$$InjectAdapter() {
    // false marks the binding as not a singleton, so each get call constructs a fresh receiver.
    super("com.valdavio.domain.service.WeldarixReceiver", "members/com.valdavio.domain.service.WeldarixReceiver", false, WeldarixReceiver.class);
  }

  /** Invoked by linker to store references to all injectable dependencies. */
  @Override
  public void attach(Linker linker) {
    // The qualifier annotation is part of the key, so the two BooleanPreference fields resolve to
    // different bindings. Exchanging the two keys would swap the enabled and discovery
    // preferences.
    mWeldarixEnabledPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixEnabled()/com.valdavio.domain.data.api.BooleanPreference", WeldarixReceiver.class, getClass().getClassLoader());
    mWeldarixDiscoveryEnabledPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixDiscoveryEnabled()/com.valdavio.domain.data.api.BooleanPreference", WeldarixReceiver.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", WeldarixReceiver.class, getClass().getClassLoader());
    mDiscoveryManager = (Binding<DiscoveryManager>) linker.requestBinding("com.valdavio.domain.managers.DiscoveryManager", WeldarixReceiver.class, getClass().getClassLoader());
  }

  /** Invoked by linker to retrieve bindings for all injectable dependencies. */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // getBindings is left empty because get uses the no-argument constructor and needs nothing to
    // construct the receiver.
    injectMembersBindings.add(mWeldarixEnabledPreference);
    injectMembersBindings.add(mWeldarixDiscoveryEnabledPreference);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(mDiscoveryManager);
  }

  @Override
  public WeldarixReceiver get() {
    WeldarixReceiver result = new WeldarixReceiver();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WeldarixReceiver object) {
    // Each field receives the current value from its binding's get. The receiver reads these
    // fields in onReceive only after this has run.
    object.mWeldarixEnabledPreference = mWeldarixEnabledPreference.get();
    object.mWeldarixDiscoveryEnabledPreference = mWeldarixDiscoveryEnabledPreference.get();
    object.mTrackingManager = mTrackingManager.get();
    object.mDiscoveryManager = mDiscoveryManager.get();
  }
}
