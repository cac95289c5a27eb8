/*
 * Dagger binding that creates IntroActivity and injects its fields. injectMembers sets the
 * intro-version preference and the A/B test manager. It then hands the object to the supertype
 * binding, so BaseIntroActivity's own injected fields are filled too. get builds a new instance
 * each time and runs the same injection.
 */
package com.valdavio.domain.ui;

import au.com.obtedex.firebaseabtesting.AbTestManager;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class IntroActivity$$InjectAdapter extends Binding<IntroActivity> implements MembersInjector<IntroActivity>, Provider<IntroActivity> {
  private Binding<IntegerPreference> mIntroLastShownInVersion;
  private Binding<AbTestManager> mAbTestManager;
  private Binding<BaseIntroActivity> supertype;

  public IntroActivity$$InjectAdapter() {
    super("com.valdavio.domain.ui.IntroActivity", "members/com.valdavio.domain.ui.IntroActivity", false, IntroActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    // The key carries the PreferenceIntroVersion qualifier before the type name, so it selects
    // that particular IntegerPreference rather than an unqualified one.
    mIntroLastShownInVersion = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", IntroActivity.class, getClass().getClassLoader());
    mAbTestManager = (Binding<AbTestManager>) linker.requestBinding("au.com.obtedex.firebaseabtesting.AbTestManager", IntroActivity.class, getClass().getClassLoader());
    // Requests the members-injection key of the parent class BaseIntroActivity, not a provider
    // binding.
    supertype = (Binding<BaseIntroActivity>) linker.requestBinding("members/com.valdavio.domain.ui.BaseIntroActivity", IntroActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mIntroLastShownInVersion);
    injectMembersBindings.add(mAbTestManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public IntroActivity get() {
    IntroActivity result = new IntroActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(IntroActivity object) {
    object.mIntroLastShownInVersion = mIntroLastShownInVersion.get();
    object.mAbTestManager = mAbTestManager.get();
    // Parent-class fields are injected after this class's own fields.
    supertype.injectMembers(object);
  }
}
