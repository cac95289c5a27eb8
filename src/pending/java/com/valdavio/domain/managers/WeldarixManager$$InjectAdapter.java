/*
 * Lets Dagger's linker build WeldarixManager. attach resolves four bindings: the tracking manager
 * by type, the two BooleanPreferences by keys that carry their qualifier annotation, and the
 * search service by type. getDependencies lists the tracking manager as a construction dependency
 * and the other three as field-injection dependencies. get constructs the manager with the
 * tracking manager, then injectMembers fills the three fields. attach must run before get or
 * injectMembers, because the binding fields stay null until then.
 */
package com.valdavio.domain.managers;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.service.SearchService;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code @Inject} adapter for {@link com.valdavio.domain.managers.WeldarixManager}.
 */
public final class WeldarixManager$$InjectAdapter extends Binding<WeldarixManager> implements MembersInjector<WeldarixManager>, Provider<WeldarixManager> {
  private Binding<DomainTrackingManager> trackingManagerBinding;
  private Binding<BooleanPreference> weldarixEnabledPreferenceBinding;
  private Binding<BooleanPreference> weldarixCalendarCreatePreferenceBinding;
  private Binding<SearchService> searchServiceBinding;

  public WeldarixManager$$InjectAdapter() {
    // The true flag makes this a singleton binding, in line with @Singleton on WeldarixManager.
    super("com.valdavio.domain.managers.WeldarixManager", "members/com.valdavio.domain.managers.WeldarixManager", true, WeldarixManager.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override public void attach(Linker linker) {
    trackingManagerBinding = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", WeldarixManager.class, getClass().getClassLoader());
    // Both preferences share the BooleanPreference type. The "@Qualifier()/" prefix in each key is
    // what tells them apart, so the two keys must match the annotations on the target fields.
    weldarixEnabledPreferenceBinding = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixEnabled()/com.valdavio.domain.data.api.BooleanPreference", WeldarixManager.class, getClass().getClassLoader());
    weldarixCalendarCreatePreferenceBinding = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixCalendarCreateEnabled()/com.valdavio.domain.data.api.BooleanPreference", WeldarixManager.class, getClass().getClassLoader());
    searchServiceBinding = (Binding<SearchService>) linker.requestBinding("com.valdavio.domain.service.SearchService", WeldarixManager.class, getClass().getClassLoader());
  }

  /**
   * {@inheritDoc}
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The sets are split by how each value is used: getBindings for the constructor argument,
    // injectMembersBindings for fields set after construction.
    getBindings.add(trackingManagerBinding);
    injectMembersBindings.add(weldarixEnabledPreferenceBinding);
    injectMembersBindings.add(weldarixCalendarCreatePreferenceBinding);
    injectMembersBindings.add(searchServiceBinding);
  }

  /**
   * {@inheritDoc}
   */
  @Override public WeldarixManager get() {
    WeldarixManager result = new WeldarixManager(trackingManagerBinding.get());
    // The fields are set only after the constructor returns, so the constructor cannot use the two
    // preferences or the search service.
    injectMembers(result);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  @Override public void injectMembers(WeldarixManager object) {
    // These writes require the three fields to stay non-private and in this package.
    object.mWeldarixEnabledPreference = weldarixEnabledPreferenceBinding.get();
    object.mWeldarixCalendarCreatePreference = weldarixCalendarCreatePreferenceBinding.get();
    object.mSearchService = searchServiceBinding.get();
  }
}
