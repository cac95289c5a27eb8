/*
 * Supplies OnboardingActivity instances to the Dagger object graph and fills its injected fields.
 * attach looks up one binding per field, using qualifier-prefixed keys for the two preferences,
 * plus the members binding of BaseFragmentActivity. getDependencies hands all of them to the graph
 * as member-injection dependencies. injectMembers copies each binding's current value into the
 * matching field and then lets the superclass binding fill inherited fields; get creates an
 * activity with the no-argument constructor and injects it the same way.
 */
package com.valdavio.domain.onboarding;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.EnumPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.managers.AccountMgr;
import com.valdavio.domain.messenger.library.BaseFragmentActivity;
import com.valdavio.domain.permissions.PermissionsManager;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link Binding} subclass that injects the members of {@link OnboardingActivity} subclasses
 * including injects members defined by superclasses.
 */
public final class OnboardingActivity$$InjectAdapter extends Binding<OnboardingActivity>
    implements MembersInjector<OnboardingActivity>, Provider<OnboardingActivity> {
  private Binding<IntegerPreference> mLastShownInVersion;
  private Binding<PermissionsManager> mPermissionsManager;
  private Binding<EnumPreference<UserIntentChoice>> mUserIntentPreference;
  private Binding<AccountMgr> mAccountManager;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<BaseFragmentActivity> supertype;

  public OnboardingActivity$$InjectAdapter() {
    // Registering both the plain key and the members key lets one adapter serve both constructing
    // an activity and injecting an existing one.
    super("com.valdavio.domain.onboarding.OnboardingActivity", "members/com.valdavio.domain.onboarding.OnboardingActivity", false, OnboardingActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // The qualifier annotation is part of the key, so this resolves to the IntegerPreference bound
    // under PreferenceIntroVersion and not to an unqualified IntegerPreference.
    mLastShownInVersion = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", OnboardingActivity.class, getClass().getClassLoader());
    mPermissionsManager = (Binding<PermissionsManager>) linker.requestBinding("com.valdavio.domain.permissions.PermissionsManager", OnboardingActivity.class, getClass().getClassLoader());
    // The key also spells out the generic argument, so the binding must be provided for exactly
    // EnumPreference of UserIntentChoice under this qualifier.
    mUserIntentPreference = (Binding<EnumPreference<UserIntentChoice>>) linker.requestBinding("@com.valdavio.domain.features.PreferenceUserIntentKey()/com.valdavio.domain.data.api.EnumPreference<com.valdavio.domain.onboarding.UserIntentChoice>", OnboardingActivity.class, getClass().getClassLoader());
    mAccountManager = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", OnboardingActivity.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", OnboardingActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseFragmentActivity>) linker.requestBinding("members/com.valdavio.domain.messenger.library.BaseFragmentActivity", OnboardingActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding that attach requested must be listed here so the graph links it before
    // injectMembers calls get on it.
    injectMembersBindings.add(mLastShownInVersion);
    injectMembersBindings.add(mPermissionsManager);
    injectMembersBindings.add(mUserIntentPreference);
    injectMembersBindings.add(mAccountManager);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OnboardingActivity get() {
    OnboardingActivity result = new OnboardingActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OnboardingActivity object) {
    object.mLastShownInVersion = mLastShownInVersion.get();
    object.mPermissionsManager = mPermissionsManager.get();
    object.mUserIntentPreference = mUserIntentPreference.get();
    object.mAccountManager = mAccountManager.get();
    object.mAbTestManager = mAbTestManager.get();
    // Inherited fields are filled last, after the five declared here.
    supertype.injectMembers(object);
  }

}
