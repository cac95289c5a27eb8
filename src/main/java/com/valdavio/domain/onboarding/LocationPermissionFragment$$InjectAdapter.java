/*
 * Supplies LocationPermissionFragment instances to the Dagger object graph and fills their
 * injected fields. attach resolves bindings for the permissions manager, the tracking manager and
 * the OnboardingFragment superclass members, and getDependencies reports them to the graph. get
 * builds a fragment through its no-argument constructor and then calls injectMembers, which sets
 * both fields before delegating to the superclass binding.
 */
package com.valdavio.domain.onboarding;

import com.valdavio.domain.permissions.PermissionsManager;
import com.valdavio.domain.tracking.TrackingManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} subclass that injects the members of {@link LocationPermissionFragment} subclasses
 * including injects members defined by superclasses.
 */
public final class LocationPermissionFragment$$InjectAdapter extends Binding<LocationPermissionFragment>
    implements MembersInjector<LocationPermissionFragment>, Provider<LocationPermissionFragment> {
  private Binding<PermissionsManager> mPermissionsManager;
  private Binding<TrackingManager> mTrackingManager;
  private Binding<OnboardingFragment> supertype;

  public LocationPermissionFragment$$InjectAdapter() {
    super("com.valdavio.domain.onboarding.LocationPermissionFragment", "members/com.valdavio.domain.onboarding.LocationPermissionFragment", false, LocationPermissionFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    mPermissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", LocationPermissionFragment.class, getClass().getClassLoader());
    mTrackingManager = (Binding<TrackingManager>) linker.requestBinding("com.valdavio.domain.tracking.TrackingManager", LocationPermissionFragment.class, getClass().getClassLoader());
    // Requested by its members key, so this binding fills the fields OnboardingFragment declares
    // rather than producing an OnboardingFragment instance.
    supertype = (Binding<OnboardingFragment>) linker.requestBinding("members/com.valdavio.domain.onboarding.OnboardingFragment", LocationPermissionFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go into the members set because they are only used while injecting fields, which
    // get also relies on.
    injectMembersBindings.add(mPermissionsManager);
    injectMembersBindings.add(mTrackingManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LocationPermissionFragment get() {
    LocationPermissionFragment result = new LocationPermissionFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LocationPermissionFragment object) {
    object.mPermissionsManager = mPermissionsManager.get();
    object.mTrackingManager = mTrackingManager.get();
    // Superclass fields are filled after this class's own two fields.
    supertype.injectMembers(object);
  }

}
