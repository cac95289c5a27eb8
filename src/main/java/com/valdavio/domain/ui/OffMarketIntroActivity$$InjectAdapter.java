package com.valdavio.domain.ui;

import com.valdavio.domain.data.api.IntegerPreference;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@code Binding<OffMarketIntroActivity>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Injecting the annotated fields.
 * <li>Copying around the generated object graph.
 * </ul>
 *
 * @generated
 */
public final class OffMarketIntroActivity$$InjectAdapter extends Binding<OffMarketIntroActivity> implements MembersInjector<OffMarketIntroActivity>, Provider<OffMarketIntroActivity> {
  private Binding<IntegerPreference> mIntroLastShownInVersion;
  private Binding<BaseIntroActivity> supertype;

  public OffMarketIntroActivity$$InjectAdapter() {
    super("com.valdavio.domain.ui.OffMarketIntroActivity", "members/com.valdavio.domain.ui.OffMarketIntroActivity", false, OffMarketIntroActivity.class);
  }
  @Override public void attach(Linker linker) {
    mIntroLastShownInVersion = (Binding<IntegerPreference>) linker.requestBinding("@com.valdavio.domain.features.PreferenceOffMarketIntroVersion()/com.valdavio.domain.data.api.IntegerPreference", OffMarketIntroActivity.class, getClass().getClassLoader());
    supertype = (Binding<BaseIntroActivity>) linker.requestBinding("members/com.valdavio.domain.ui.BaseIntroActivity", OffMarketIntroActivity.class, getClass().getClassLoader(), false, true);
  }
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(mIntroLastShownInVersion);
    injectMembersBindings.add(supertype);
  }
  @Override public OffMarketIntroActivity get() {
    OffMarketIntroActivity result = new OffMarketIntroActivity();
    injectMembers(result);
    return result;
  }
  @Override public void injectMembers(OffMarketIntroActivity object) {
    object.mIntroLastShownInVersion = mIntroLastShownInVersion.get();
    supertype.injectMembers(object);
  }
}
