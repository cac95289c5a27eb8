/*
 * Builds and populates a WeldarixIntroActivity for Dagger's runtime graph. attach looks up six
 * field dependencies by key plus a members binding for BaseIntroActivity, and getDependencies
 * reports all seven for validation. injectMembers sets this class's six fields, then delegates to
 * the supertype binding so the base class's own injected fields are filled too. get builds the
 * activity with its no-argument constructor and then injects it; attach must have run first, or
 * every binding is still null.
 */
package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.BooleanPreference;
import com.valdavio.domain.data.api.IntegerPreference;
import com.valdavio.domain.lite.tracking.DomainTrackingManager;
import com.valdavio.domain.managers.AccountMgr;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * Dagger adapter to inject dependencies for {@link WeldarixIntroActivity}
 */
public final class WeldarixIntroActivity$$InjectAdapter extends Binding<WeldarixIntroActivity> implements MembersInjector<WeldarixIntroActivity>, Provider<WeldarixIntroActivity> {
  /**
   * Two IntegerPreference and two BooleanPreference bindings are told apart only by the qualifier
   * in their keys.
   */
  private Binding<IntegerPreference> mIntroLastShownInVersion;
  private Binding<BooleanPreference> mWeldarixAutoAddPreference;
  private Binding<BooleanPreference> mWeldarixEnabled;
  private Binding<IntegerPreference> mWeldarixDismissedCount;
  private Binding<AccountMgr> mAccountMgr;
  private Binding<DomainTrackingManager> mTrackingManager;
  /**
   * Injects the fields declared on BaseIntroActivity; only its injectMembers is called, never get.
   */
  private Binding<BaseIntroActivity> supertype;

  public WeldarixIntroActivity$$InjectAdapter() {
    super("com.valdavio.domain.ui.WeldarixIntroActivity", "members/com.valdavio.domain.ui.WeldarixIntroActivity", false, WeldarixIntroActivity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    mIntroLastShownInVersion = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceWeldarixIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", WeldarixIntroActivity.class, getClass().getClassLoader());
    mWeldarixAutoAddPreference = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixCalendarCreateEnabled()/com.valdavio.domain.data.api.BooleanPreference", WeldarixIntroActivity.class, getClass().getClassLoader());
    mWeldarixEnabled = (Binding<BooleanPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceToggleWeldarixEnabled()/com.valdavio.domain.data.api.BooleanPreference", WeldarixIntroActivity.class, getClass().getClassLoader());
    mWeldarixDismissedCount = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceWeldarixDismissedCount()/com.valdavio.domain.data.api.IntegerPreference", WeldarixIntroActivity.class, getClass().getClassLoader());
    mAccountMgr = (Binding<AccountMgr>) linker.requestBinding("com.valdavio.domain.managers.AccountMgr", WeldarixIntroActivity.class, getClass().getClassLoader());
    mTrackingManager = (Binding<DomainTrackingManager>) linker.requestBinding("com.valdavio.domain.lite.tracking.DomainTrackingManager", WeldarixIntroActivity.class, getClass().getClassLoader());
    // Requested under the members/ key with two extra flags, unlike the field bindings, because
    // only member injection of the base class is wanted, not construction.
    supertype = (Binding<BaseIntroActivity>) linker.requestBinding("members/com.valdavio.domain.ui.BaseIntroActivity", WeldarixIntroActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mIntroLastShownInVersion);
    injectMembersBindings.add(mWeldarixAutoAddPreference);
    injectMembersBindings.add(mWeldarixEnabled);
    injectMembersBindings.add(mWeldarixDismissedCount);
    injectMembersBindings.add(mAccountMgr);
    injectMembersBindings.add(mTrackingManager);
    // Including the supertype here lets the graph check the base class's dependencies along with
    // this class's own.
    injectMembersBindings.add(supertype);
  }

  @Override
  public WeldarixIntroActivity get() {
    // A fresh instance on every call, since the constructor passes false for the singleton flag.
    WeldarixIntroActivity result = new WeldarixIntroActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WeldarixIntroActivity object) {
    object.mIntroLastShownInVersion = mIntroLastShownInVersion.get();
    object.mWeldarixAutoAddPreference = mWeldarixAutoAddPreference.get();
    object.mWeldarixEnabled = mWeldarixEnabled.get();
    object.mWeldarixDismissedCount = mWeldarixDismissedCount.get();
    object.mAccountMgr = mAccountMgr.get();
    object.mTrackingManager = mTrackingManager.get();
    // Runs after the subclass fields are set, so base-class fields are assigned last.
    supertype.injectMembers(object);
  }
}
