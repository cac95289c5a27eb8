package com.valdavio.domain.managers;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.List;
import java.util.Set;

import javax.inject.Provider;

/**
 * A binding to {@code DiscoveryManagerImpl}'s constructor. Dependency arguments may be
 * reassigned in {@code attach} for Dagger to inject transitive dependencies.
 */
public final class DiscoveryManagerImpl$$InjectAdapter extends Binding<DiscoveryManagerImpl>
    implements Provider<DiscoveryManagerImpl> {

  /**
   * Bindings for the four constructor arguments. They are filled in attach and read in get.
   */
  private Binding<Application> application;
  private Binding<SharedPreferences> preferences;
  private Binding<Boolean> discoveryEnabled;
  private Binding<List<DiscoveryFeature>> features;

  public DiscoveryManagerImpl$$InjectAdapter() {
    // IS_SINGLETON mirrors @Singleton on DiscoveryManagerImpl, so every injection shares one
    // instance.
    super("com.valdavio.domain.managers.DiscoveryManagerImpl", "members/com.valdavio.domain.managers.DiscoveryManagerImpl", IS_SINGLETON, DiscoveryManagerImpl.class);
  }

  /**
   * Links {@code bindings} to their injection parameters.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    application = (Binding<Application>) linker.requestBinding("android.app.Application", DiscoveryManagerImpl.class, getClass().getClassLoader());
    // Key strings must reproduce the qualifier exactly, including the Named value and the
    // FeatureToggleDiscovery annotation, or no binding is found when linking.
    preferences = (Binding<SharedPreferences>) linker.requestBinding("@javax.inject.Named(value=PREFERENCES_GLOBAL)/android.content.SharedPreferences", DiscoveryManagerImpl.class, getClass().getClassLoader());
    discoveryEnabled = (Binding<Boolean>) linker.requestBinding("@com.valdavio.domain.features.FeatureToggleDiscovery()/java.lang.Boolean", DiscoveryManagerImpl.class, getClass().getClassLoader());
    features = (Binding<List<DiscoveryFeature>>) linker.requestBinding("java.util.List<com.valdavio.domain.managers.DiscoveryFeature>", DiscoveryManagerImpl.class, getClass().getClassLoader());
  }

  /**
   * Upon injection, this method will collect all {@code dagger.MembersInjector}s for {@code
   * DiscoveryManagerImpl}'s injectable members.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are declared so they are linked before get runs. There are no injected fields, so
    // injectMembersBindings stays empty.
    getBindings.add(application);
    getBindings.add(preferences);
    getBindings.add(discoveryEnabled);
    getBindings.add(features);
  }

  /**
   * This method will be called by Dagger when it wants to create a new instance
   * of {@code DiscoveryManagerImpl}. This method should use its bound fields to
   * satisfy the dependencies of {@code DiscoveryManagerImpl},
   */
  @Override public DiscoveryManagerImpl get() {
    // Arguments follow the constructor's parameter order.
    DiscoveryManagerImpl result = new DiscoveryManagerImpl(application.get(), preferences.get(), discoveryEnabled.get(), features.get());
    return result;
  }

}
